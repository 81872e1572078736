/*
 * Calls two shared helpers directly. It checks that openPlayStore picks a store-app URI or a web
 * URL depending on which one the package manager can resolve, and that parseCount turns text into
 * a repeat count.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import app.text.AppConstants
import app.text.parseCount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared helpers' rules the screens' tests don't reach: the store fallback and a bad count. */
@RunWith(RobolectricTestRunner::class)
class AppConstantsTest {
    /**
     * Registers a handler for ACTION_VIEW on exactly this URI, so the test controls what can be
     * opened.
     */
    private fun handle(uri: String) = Uri.parse(uri).also {
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, it),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "handler"; name = "Handler" } })
    }

    @Test
    fun storePageFallsBackToTheWebWhenNoStoreAppHandlesIt() {
        // Makes Robolectric reject intents with no registered handler, so only resolvable URIs can
        // start.
        shadowOf(app).checkActivities(true)
        val activity = Robolectric.setupActivity(Activity::class.java)
        val web = handle("https://play.google.com/store/apps/details?id=a.b")
        AppConstants.openPlayStore(activity, "a.b")
        assertEquals(web, nextStarted(activity)!!.data)
        // Once a market: handler exists, it is preferred over the web URL.
        val market = handle("market://details?id=a.b")
        AppConstants.openPlayStore(activity, "a.b")
        assertEquals(market, nextStarted(activity)!!.data)
    }

    @Test
    fun badOrBlankCountIsZero() {
        // Blank, non-numeric and overflowing text (99999999999 exceeds Int.MAX_VALUE, 2147483647)
        // all give 0. Surrounding spaces are trimmed, so " 7 " gives 7.
        assertEquals(listOf(0, 0, 0, 0, 7), listOf("", "  ", "12a", "99999999999", " 7 ").map { it.parseCount() })
    }
}
