/*
 * Drives the app's ad and billing rules through real screens under Robolectric, reading the
 * counters the screens keep in SharedPreferences to check when ads appear. The tests share the
 * app, its preferences and several static flags in AppConstants. Tests that change a flag
 * therefore restore it in finally, and added purchases are cleared the same way. The generate
 * helper is the common probe: it clicks Generate, tells whether an interstitial or the work came
 * first, waits for the output and asserts it.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdView
import app.text.AppConstants
import com.android.billingclient.api.Purchase
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.TextRepeaterActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Ads: interstitials by counter or interval, native ads, banner, app-open ad, and billing turning ads off. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Mode 0 is MODE_PRIVATE. The counter and purchase keys that the tests read and write live in
     * this file.
     */
    private val prefs get() = app.getSharedPreferences("font_style_app", 0)

    /** Presses Generate on a filled Text Repeater; true when the interstitial showed first. */
    private fun generate(screen: TextRepeaterActivity): Boolean {
        screen.binding.generateButton.performClick()
        // Sampled right after the click, before idling; exactly one of these two must hold, which
        // assertNotEquals checks.
        val straightOn = screen.binding.progressBar.visibility == View.VISIBLE
        val overlay = ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true
        idle(1)
        var waited = 0
        // Polls every 10 ms for at most 300 rounds, about 3 s, while the screen still reports
        // generating. The assert after it fails if the work takes longer than that.
        while (screen.generating && waited++ < 300) Thread.sleep(10).also { idle() }
        // "ab" repeated twice with neither checkbox touched gives "abab", so no separator is added
        // by default.
        assertEquals("abab", screen.binding.outputText.text.toString())
        assertNotEquals(straightOn, overlay)
        return overlay
    }

    private fun repeater(): TextRepeaterActivity = start(TextRepeaterActivity::class.java).apply {
        binding.textInput.setText("ab")
        binding.countInput.setText("2")
    }

    @Test
    fun everyNthPressShowsTheInterstitialOthersPassStraightOn() {
        online()
        val screen = repeater()
        // Reads -1 when a key was never written.
        val count = { key: String -> prefs.getInt(key, -1) }
        assertTrue(generate(screen)) // no count yet: the preloaded ad shows, then the text comes
        assertEquals(1, count("generate_count_key"))
        assertFalse(generate(screen)) // 2 of 2: straight on, next ad preloaded
        assertEquals(2, count("generate_count_key"))
        // The counter runs 1, 2, 1, and the ad shows on each press that lands on 1, so here an ad
        // comes every second press.
        assertTrue(generate(screen))
        assertEquals(1, count("generate_count_key"))
        // Preset so this press lands on 3. The counter persists in preferences, so the next screen
        // started begins from 3.
        prefs.edit().putInt("back_press_count_key", 2).apply()
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing) // below 3: leaves at once
        assertEquals(3, count("back_press_count_key"))
        val next = start(TextRepeaterActivity::class.java)
        next.onBackPressedDispatcher.onBackPressed()
        assertFalse(next.isFinishing) // at 3: the ad shows first
        idle(1)
        assertTrue(next.isFinishing)
        assertEquals(1, count("back_press_count_key"))
    }

    @Test
    fun intervalModeWaitsOutTheCooldownAfterAnAd() {
        // The flag is global, so the finally block resets it and retryDelaySeconds for later
        // tests.
        AppConstants.useIntervalMode = true
        try {
            online()
            val screen = repeater()
            val ads = screen.interstitialController
            assertTrue(generate(screen))
            assertFalse(ads.canShowInterstitial)
            // After an ad in interval mode the delay is 30 s. The test expects the cooldown to
            // still hold after idle(28) and to lift after one more idle(1), with the delay back at
            // 0.
            assertEquals(30L, AppConstants.retryDelaySeconds)
            screen.interstitialController.loadAd(screen)
            idle()
            assertFalse(generate(screen)) // an ad is loaded, but the cooldown holds it back
            idle(28)
            assertFalse(ads.canShowInterstitial)
            idle(1)
            assertTrue(ads.canShowInterstitial)
            assertEquals(0L, AppConstants.retryDelaySeconds)
            assertTrue(generate(screen))
            assertEquals(-1, prefs.getInt("generate_count_key", -1)) // counters are not used
        } finally {
            AppConstants.useIntervalMode = false
            AppConstants.retryDelaySeconds = 0L
        }
    }

    @Test
    fun nativeFrameAndBannerFillOnlyOnline() {
        // Started before online(), so this screen sees no connection.
        val offline = start(TextRepeaterActivity::class.java).binding.adContainer
        assertEquals(View.GONE, offline.visibility)
        assertEquals(0, offline.childCount)
        online()
        val frame = start(TextRepeaterActivity::class.java).binding.adContainer
        assertEquals(View.VISIBLE, frame.visibility)
        assertNotNull(frame.findViewById(R.id.copy_ad)) // the native ad view, small layout
        val banner = start(MainActivity::class.java).binding.adContainer
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.getChildAt(0) is AdView)
    }

    @Test
    fun billingQueryKeepsUnpaidAndATestPurchaseTurnsAdsOff() {
        online()
        // Preset to true so the test can see the billing query write false when no purchase is
        // found.
        prefs.edit().putBoolean("purchase_app", true).apply()
        val home = start(MainActivity::class.java)
        idle()
        assertFalse(prefs.getBoolean("purchase_app", true))
        assertEquals(View.VISIBLE, home.binding.toolbar.adsPurchaseButton.visibility)
        // Whatever is added to b2.b_2.purchases is removed in finally, or later tests would start
        // as paid users.
        b2.b_2.purchases.add(Purchase("""{"productId":"com.dalbera.repeat","purchaseState":0,"acknowledged":true,"purchaseToken":"t"}""", ""))
        try {
            val paid = start(MainActivity::class.java)
            idle()
            assertTrue(prefs.getBoolean("purchase_app", false))
            assertEquals(View.GONE, paid.binding.toolbar.adsPurchaseButton.visibility)
            val screen = repeater()
            assertEquals(View.GONE, screen.binding.adContainer.visibility)
            // With ads off, neither press shows an interstitial.
            assertFalse(generate(screen))
            assertFalse(generate(screen))
            val again = start(MainActivity::class.java)
            assertEquals(View.GONE, again.binding.adContainer.visibility) // no banner
            again.onBackPressedDispatcher.onBackPressed()
            // The exit dialog's ad frame is hidden as well.
            assertEquals(View.GONE, again.exitDialog!!.findViewById<View>(R.id.adFrame)!!.visibility)
        } finally {
            b2.b_2.purchases.clear()
        }
    }

    @Test
    fun appOpenAdShowsOnReturnWithinFourHoursUnlessSkippedAndOnExit() {
        online()
        val home = start(MainActivity::class.java)
        val manager = app.appOpenManager!!
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val loaded = manager.appOpenAd!!
        AppConstants.skipNextAppOpen = true // this return passes without the ad
        manager.onStart(ProcessLifecycleOwner.get()) // directly: earlier tests' managers still observe the process
        assertNull(manager.adPresenter)
        assertFalse(AppConstants.skipNextAppOpen)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val overlay = manager.adPresenter!!
        assertTrue(overlay.alertDialog1.isShowing)
        idle(1)
        assertNotSame(loaded, manager.appOpenAd) // shown and closed; the next one is loaded
        // Moves the load time back 14,400,000 ms (4 h), so the held ad counts as too old on the
        // next return.
        manager.loadTime -= 4 * 60 * 60 * 1000L
        val stale = manager.appOpenAd
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertSame(overlay, manager.adPresenter) // too old: not shown, a fresh one loads
        idle()
        assertNotSame(stale, manager.appOpenAd)
        assertTrue(manager.isAdAvailable())
        // Moves the process lifecycle to RESUMED before the exit press.
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        home.onBackPressedDispatcher.onBackPressed()
        home.exitDialog!!.findViewById<View>(R.id.txtExit)!!.performClick()
        // Tapping exit does not finish at once: the app-open ad shows first, and the activity
        // finishes only after idling.
        assertFalse(home.isFinishing)
        idle(1)
        assertNull(manager.appOpenAd) // shown on exit
        idle(1)
        assertTrue(home.isFinishing)
    }
}
