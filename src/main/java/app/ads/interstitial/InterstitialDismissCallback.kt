/*
 * Full-screen callback for an interstitial. It keeps AppConstants.isInterstitialShowing current,
 * clears the manager's spent ad and resumes the manager's pending callback. When showNext is set,
 * it also starts loading the next ad.
 */
package app.ads.interstitial

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.text.AppConstants

class InterstitialDismissCallback(
    val manager: InterstitialManager,
    val reloadAfterClose: Boolean,
    val showNext: Boolean,
    val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AppConstants.isInterstitialShowing = true
        // The ad is single-use; clearing it here also lets loadAd start a new request.
        manager.interstitialAd = null
    }

    override fun onAdDismissedFullScreenContent() {
        AppConstants.isInterstitialShowing = false
        manager.apply {
            interstitialAd = null
            pendingInterstitialCallback?.onComplete()

            // Interval cool-down. For example, with retryDelaySeconds at 0 and a step of 30,
            // showing is blocked for 30000 ms until loadInterstitialRunnable resets it.
            if (!reloadAfterClose && AppConstants.useIntervalMode) {
                canShowInterstitial = false
                AppConstants.retryDelaySeconds += AppConstants.retryDelayStep
                val delayMs = AppConstants.retryDelaySeconds * 1000L
                handler.postDelayed(loadInterstitialRunnable, delayMs)
            }

            if (showNext) loadAd(activity)
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        manager.apply {
            interstitialAd = null
            AppConstants.isInterstitialShowing = false
            pendingInterstitialCallback?.onComplete()
            if (showNext) loadAd(activity)
        }
    }
}
