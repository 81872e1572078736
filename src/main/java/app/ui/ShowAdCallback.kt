/*
 * When the ad completes, flags MainActivity as navigating and releases its ads and dialog; one
 * second later it destroys the banner, cancels the coroutine scope and calls finishAffinity.
 */
package app.ui

import app.ads.interstitial.AdCallback
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity
import kotlinx.coroutines.cancel

class ShowAdCallback(
    private val activity: MainActivity
) : AdCallback {
    override fun onComplete() {
        activity.isNavigating = true
        activity.releaseAdsAndDialog()
        activity.mHandler.postDelayed(
            { activity.destroyBanner(); activity.coroutineScope.cancel(); activity.finishAffinity() },
            1000L
        )
    }
}
