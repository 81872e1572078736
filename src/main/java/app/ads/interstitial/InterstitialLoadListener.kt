/*
 * Interstitial load callback that reopens canLoadInterstitial on either outcome. Only while the
 * manager is waiting for this result does it cancel the timeout and resume the caller. A failure
 * completes the pending callback, and a success goes through triggerIfPending.
 */
package app.ads.interstitial

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadListener(
    val activity: Activity,
    val manager: InterstitialManager
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        manager.apply {
            canLoadInterstitial = true
            // timeoutRunnable clears this flag when it fires first, so only one of the timeout and
            // this result resumes the caller.
            if (waitingForInterstitialResult) {
                try {
                    waitingForInterstitialResult = false
                    handler.removeCallbacks(timeoutRunnable)
                } catch (_: Exception) {
                }
                pendingInterstitialCallback?.onComplete()
            }
        }

    }

    override fun onAdLoaded(ad: InterstitialAd) {
        manager.apply {
            interstitialAd = ad
            canLoadInterstitial = true
            if (waitingForInterstitialResult) {
                try {
                    waitingForInterstitialResult = false
                    handler.removeCallbacks(timeoutRunnable)
                } catch (_: Exception) {
                }
                triggerIfPending(activity, true)
            }
        }
    }
}
