package app.ads.interstitial

import android.app.Activity
import app.settings.j_2
import n3.a_2
import n3.b_2

/**
 * Listener for callers waiting on a load; timeoutRunnable is cancelled before the pending callback
 * continues, so the wait ends only once.
 */
class InterstitialLoadListener(
    val activity: Activity,
    val manager: InterstitialManager
) : b_2() {

    override fun v(loadAdError: j_2) {
        manager.apply {
            canLoadInterstitial = true
            // A failed load while waiting lets the caller continue without an ad.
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

    override fun z(ad: Any) {
        manager.apply {
            val ad = ad as a_2
            interstitialAd = ad
            canLoadInterstitial = true
            if (waitingForInterstitialResult) {
                try {
                    waitingForInterstitialResult = false
                    handler.removeCallbacks(timeoutRunnable)
                } catch (_: Exception) {
                }
                // Shows the just-loaded ad with fromTimeout set.
                triggerIfPending(activity, true)
            }
        }
    }
}
