/*
 * The same exit sequence as a plain function: flag navigating, release ads and dialog, then after
 * 1000 ms destroy the banner, cancel the scope and finishAffinity.
 */
package app.ui

import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity
import kotlinx.coroutines.cancel

class ShowAdLambda(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.isNavigating = true
        activity.releaseAdsAndDialog()
        activity.mHandler.postDelayed(
            { activity.destroyBanner(); activity.coroutineScope.cancel(); activity.finishAffinity() },
            1000L
        )
    }
}
