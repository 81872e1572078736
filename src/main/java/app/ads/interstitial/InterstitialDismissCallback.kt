package app.ads.interstitial

import android.app.Activity
import a1.a_2
import app.text.AppConstants

class InterstitialDismissCallback(
    val manager: InterstitialManager,
    val reloadAfterClose: Boolean,
    val showNext: Boolean,
    val activity: Activity
) : a_2() {
    override fun A() {
        AppConstants.isInterstitialShowing = true
        // Cleared as soon as shown so the manager cannot show the same ad again.
        manager.interstitialAd = null
    }

    override fun t() {
        AppConstants.isInterstitialShowing = false
        manager.apply {
            interstitialAd = null
            pendingInterstitialCallback?.onComplete()

            // Cooldown: each close adds retryDelayStep and loadInterstitialRunnable resets it to
            // 0; a step of 30 gives a 30000 ms wait.
            if (!reloadAfterClose && AppConstants.useIntervalMode) {
                canShowInterstitial = false
                AppConstants.retryDelaySeconds += AppConstants.retryDelayStep
                val delayMs = AppConstants.retryDelaySeconds * 1000L
                handler.postDelayed(loadInterstitialRunnable, delayMs)
            }

            if (showNext) loadAd(activity)
        }
    }

    /**
     * A failed show completes the callback but starts no cooldown.
     */
    override fun y(error: f3.a_2) {
        manager.apply {
            interstitialAd = null
            AppConstants.isInterstitialShowing = false
            pendingInterstitialCallback?.onComplete()
            if (showNext) loadAd(activity)
        }
    }
}
