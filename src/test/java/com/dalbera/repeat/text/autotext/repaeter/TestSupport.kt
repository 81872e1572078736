/*
 * Helpers shared by the Robolectric tests, acting on the one test application and the shadows of
 * its system services.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What the tests share: the app, a network, the WebView package, the main looper, clipboard and toasts. */
val app: AppClass get() = RuntimeEnvironment.getApplication() as AppClass

/**
 * Gives the active network internet capability, so a connectivity check sees the device online.
 */
fun online() {
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

fun installWebView() =
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.webview" })

/**
 * Advances the main looper's clock by the given seconds, running tasks that fall due; with 0 only
 * tasks already due run.
 */
fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/**
 * setup() creates, starts, resumes and shows the activity; the idle() then runs work it posted
 * meanwhile.
 */
fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
    Robolectric.buildActivity(type, intent).setup().get().also { idle() }

fun clipboardText(): String? =
    (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

/**
 * Pops the queue of started intents: each call gives the next one, or null when none is left.
 */
fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
