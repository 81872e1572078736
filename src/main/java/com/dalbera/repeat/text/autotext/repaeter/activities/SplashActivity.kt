/*
 * Runs the splash screen: a progress bar animates from 0 to 100 while the code checks that the
 * WebView package exists and that its provider loads, then asks the Play app update service for
 * update info. loadInterstitialAd is started from onActivityResult for request code 100. It then
 * loads, shows or times out an interstitial through interstitialController, and its completion
 * callback opens MainActivity and finishes this screen. The navigated, progressDone and
 * progressAnimator fields, and the controller flags, are shared across these calls. onPause,
 * onResume and onDestroy pause or resume the animator and clear or re-arm the controller's pending
 * state and queued timeout.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.animation.ValueAnimator
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.webkit.CookieManager
import app.ads.interstitial.AdCallback
import app.ads.interstitial.InterstitialLoadListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.dalbera.repeat.text.autotext.repaeter.AppClass
import com.dalbera.repeat.text.autotext.repaeter.R
import app.compat.CompatUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import app.ui.binding.ProgressDialogBinding
import app.text.AppConstants
import app.text.FirebaseTaskListener
import app.ui.FinishOnClickListener
import app.ui.MultiCallbackAdapter
import app.ui.MultiTaskCallback
import app.ui.ProgressUpdateListener
import app.ui.ResolutionResultHandler
import app.ui.SplashActivityBase
import app.ui.SplashCallback
import app.ui.SplashUpdateListener
import app.ui.WebViewUpdateListener

class SplashActivity : SplashActivityBase() {

    /**
     * Layout holder for the splash screen; onCreate sets its root as content, and the animator
     * listener and the ad callback write the progress bar and title text through it.
     */
    lateinit var binding: ProgressDialogBinding

    /**
     * Null until onCreate builds it; pauseProgressAnimator freezes it and onResume resumes it only
     * while progressDone is false.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * Guards the ad callback so MainActivity is started and this screen finished at most once,
     * even if onComplete fires more than once.
     */
    var navigated = false
    /**
     * Set when the ad callback forces the bar to 100, so onResume does not restart the paused
     * animator.
     */
    var progressDone = false
    /**
     * Created in onCreate before checkWebView uses it; onDestroy unregisters updateListener from
     * it.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * The same instance is registered in checkWebView and unregistered in onDestroy, so the
     * unregister call matches the registration.
     */
    val updateListener = SplashUpdateListener(this)
    @JvmField val resultLauncher = registerForActivityResult(StartActivityForResult(), MultiCallbackAdapter(0, this))

    override fun initViews() {
    }

    /**
     * Requires both the WebView package lookup and CookieManager.getInstance to succeed before the
     * update check runs: the info task gets SplashCallback for failure and ResolutionResultHandler
     * for success. If either step fails and retry is true, the check runs once more after 1000 ms
     * with retry false. With retry false it shows the dialog, so the call from onCreate with false
     * shows the dialog at once on failure.
     */
    fun checkWebView(retry: Boolean) {
        var webViewInstalled = false
        var webViewFound = false
        try {
            packageManager.getPackageInfo("com.google.android.webview", PackageManager.GET_ACTIVITIES)
            webViewFound = true
        } catch (_: PackageManager.NameNotFoundException) {
        }
        if (webViewFound) {
            // CookieManager throws when the WebView provider cannot be loaded
            var cookiesReady = false
            try {
                CookieManager.getInstance()
                cookiesReady = true
            } catch (_: Exception) {
            }
            if (cookiesReady) {
                try {
                    // Registration failures are swallowed so the update-info request below still
                    // goes out.
                    appUpdateManager.registerListener(updateListener)
                } catch (_: Exception) {
                }
                val updateInfoTask = appUpdateManager.appUpdateInfo
                val updateCallback = SplashCallback(0, this)
                updateInfoTask.addOnFailureListener(updateCallback)
                updateInfoTask.addOnSuccessListener(MultiTaskCallback(0, ResolutionResultHandler(this)))
                // Returning here skips the retry and dialog branch below, which is reached only
                // when WebView is missing or unusable.
                return
            }
        }
        if (retry) {
            mHandler.postDelayed({ checkWebView(false) }, 1000L)
        } else {
            try {
                // Repeats the lookup to choose the dialog text: package absent gives the install
                // message, package present but CookieManager failing gives the enable message.
                packageManager.getPackageInfo("com.google.android.webview", PackageManager.GET_ACTIVITIES)
                webViewInstalled = true
            } catch (_: PackageManager.NameNotFoundException) {
            }
            showWebViewDialog(!webViewInstalled)
        }
    }

    fun loadInterstitialAd() {
        val app = AppClass.instance as AppClass
        // SDK setup runs before the controller is used for loading.
        app.initializeSdks()

        val controller = interstitialController
        val host = activity
        val adsEnabledGlobal = AppConstants.interstitialEnabled

        // Set callback to trigger main activity once ad is closed
        controller.pendingInterstitialCallback = object : AdCallback {
            override fun onComplete() {
                pauseProgressAnimator()
                progressDone = true
                binding.progressBar.setProgress(100)
                binding.titleText.setText("100%")
                if (!navigated) {
                    navigated = true
                    startActivity(Intent(activity, MainActivity::class.java))
                    finish()
                }
            }
        }

        val mainHandler = controller.handler
        val cm = controller.internetController

        // Every branch below queues controller.timeoutRunnable or a show runnable with a delay:
        // 2000 ms here, 1000 ms when purchased, 1000 ms to show a ready ad, and 8000 ms while a
        // new ad loads.
        if (!adsEnabledGlobal || !cm.isNetworkAvailable()) {
            // Ads off or no network
            mainHandler.postDelayed(controller.timeoutRunnable, 2000L)
        } else {
            // Clearing waitingForInterstitialResult here means the guard below posts the 8000 ms
            // timeout on this call.
            controller.loadPendingInterstitialNext = false
            controller.waitingForInterstitialResult = false

            try {
                val ads = controller.preferences
                // Network is checked again here, so a connection lost since the first check also
                // takes the 1000 ms timeout.
                if (ads.isPurchased() || !cm.isNetworkAvailable()) {
                    mainHandler.postDelayed(controller.timeoutRunnable, 1000L)
                } else if (controller.interstitialAd != null) {
                    // Ad already loaded — show it
                    val showRunnable = Runnable { controller.triggerIfPending(host, true) }
                    // triggerIfPending gets the host activity and true after a 1000 ms delay.
                    mainHandler.postDelayed(showRunnable, 1000L)
                } else {
                    // Set 8-second timeout
                    if (!controller.waitingForInterstitialResult) {
                        controller.waitingForInterstitialResult = true
                        // The timeout bounds how long the screen waits for the load below to
                        // finish.
                        mainHandler.postDelayed(controller.timeoutRunnable, 8000L)
                    }
                    // Load new ad
                    if (controller.canLoadInterstitial) {
                        // The flag is cleared before the request, so another call made while this
                        // request is out starts no second load.
                        controller.canLoadInterstitial = false
                        val adUnitId = host.getString(R.string.admob_splash_interstitial_id)
                        val adRequest = AdRequest(AdRequest.Builder())
                        // InterstitialLoadListener receives the host and controller and handles
                        // the load result.
                        InterstitialAd.load(
                            host,
                            adUnitId,
                            adRequest,
                            InterstitialLoadListener(host, controller)
                        )
                    }
                }
            } catch (_: Exception) {
            }
        }

        // canFetchRemoteConfig is switched off before the fetch so this block is not re-entered. On an
        // exception it is restored, so a later call can try again.
        if (!i6.b_2.f0 && CompatUtils.canFetchRemoteConfig) {
            CompatUtils.canFetchRemoteConfig = false
            try {
                val remoteConfig = FirebaseApp.getInstance()
                    .get(RemoteConfigComponent::class.java)
                    .get("firebase")
                remoteConfig.ensureInitialized()
                // FirebaseTaskListener is given the config instance and handles the fetch result.
                remoteConfig.fetchAndActivate().addOnCompleteListener(FirebaseTaskListener(0, remoteConfig, null))
            } catch (_: Exception) {
                CompatUtils.canFetchRemoteConfig = true
                i6.b_2.f0 = false
            }
        }
    }

    /**
     * Does nothing when the animator is null or not running; called from the ad callback, onPause
     * and onDestroy.
     */
    fun pauseProgressAnimator() {
        // Pause progress so it freezes at current value
        progressAnimator?.let { anim ->
            if (anim.isRunning) {
                anim.pause()
            }
        }
    }

    /**
     * Returns at once if the activity is finishing or destroyed, because a dialog cannot be shown
     * then. The dialog is not cancelable, so the user must choose WebViewUpdateListener's action
     * or Cancel, which goes to FinishOnClickListener. Button colours and caps are set after show()
     * because AlertDialog creates its buttons only when shown.
     */
    fun showWebViewDialog(missing: Boolean) {
        try {
            if (isFinishing || isDestroyed) return
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Alert")
            builder.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_alert_webview))
            builder.setMessage(if (missing) "Webview is not installed. Please Install it to use the App." else "Webview is not enabled. Please enable it to use the App.")
            val actionText = if (missing) "Install" else "Enable"
            val listener = WebViewUpdateListener(this)
            builder.setPositiveButton(actionText, listener)
            builder.setNegativeButton("Cancel", FinishOnClickListener(this))
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.purple_500))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.negative_btn))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
        } catch (_: Exception) {
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    loadInterstitialAd()
                }
                1 -> {
                    loadInterstitialAd()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must exist before checkWebView at the end of onCreate registers a listener on it.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val controller = interstitialController
        // Drops any callback or flags the controller still holds, so nothing pending runs before
        // loadInterstitialAd installs this screen's callback.
        controller.pendingInterstitialCallback = null
        controller.loadPendingInterstitialNext = false
        controller.waitingForInterstitialResult = false

        // Apply theme-based colors
        val isDark = mySharedPref.isThemeEnabled()
        // The saved theme setting picks one of two colour pairs for the two-word title.
        if (isDark) {
            binding.messageText.setText(Html.fromHtml("<font color=#03A9F4>Text</font> <font color=#ffffff>Repeater</font>"))
        } else {
            binding.messageText.setText(Html.fromHtml("<font color=#0050A5>Text</font> <font color=#000000>Repeater</font>"))
        }

        // Start 0→100 animation over 11 seconds
        progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            // Runs for 11000 ms; ProgressUpdateListener pushes each frame's value into the
            // binding.
            duration = 11000
            val updateListener = ProgressUpdateListener(binding)
            addUpdateListener(updateListener)
            start()
        }
        // Called with retry false, so a WebView failure shows the dialog at once instead of
        // retrying.
        checkWebView(false)
    }

    /**
     * Stops the animator and removes the queued timeout so it cannot run after the screen is gone.
     * Each cleanup step has its own try block, so a failure in one does not skip the listener
     * unregistration.
     */
    override fun onDestroy() {
        pauseProgressAnimator()
        val controller = interstitialController
        try {
            controller.waitingForInterstitialResult = false
            controller.handler.removeCallbacks(controller.timeoutRunnable)
        } catch (_: Exception) {
        }
        try {
            appUpdateManager.unregisterListener(updateListener)
        } catch (_: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Sets loadPendingInterstitialNext so onResume re-triggers the interstitial, and removes the
     * queued timeout while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        pauseProgressAnimator()
        val controller = interstitialController
        controller.loadPendingInterstitialNext = true
        try {
            controller.waitingForInterstitialResult = false
            controller.handler.removeCallbacks(controller.timeoutRunnable)
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume progress animation only if not already done
        if (!progressDone) {
            progressAnimator?.let { anim ->
                if (anim.isPaused) {
                    anim.resume()
                }
            }
        }
        val controller = interstitialController
        val adsEnabledGlobal = AppConstants.interstitialEnabled
        // Runs only after a pause has set the flag and while no interstitial is showing; clearing
        // the flag limits it to one trigger per pause. onPause also clears
        // waitingForInterstitialResult, so after an ordinary pause the inner check passes and
        // triggerIfPending runs 1000 ms later with the global ads flag.
        if (controller.loadPendingInterstitialNext && !AppConstants.isInterstitialShowing) {
            controller.loadPendingInterstitialNext = false
            if (!controller.waitingForInterstitialResult) {
                val resumeRunnable = Runnable { controller.triggerIfPending(this, adsEnabledGlobal) }
                controller.handler.postDelayed(resumeRunnable, 1000L)
            }
        }
    }
}
