package app.ui

import app.ads.interstitial.AdCallback
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity

class ShowAdCallback(
    private val activity: MainActivity
) : AdCallback {
    override fun onFinish() {
        activity.isNavigating = true
        activity.releaseAdsAndDialog()
        // Flags navigation and releases the ads and dialog before the next step runs one second
        // later.
        activity.mHandler.postDelayed(
            androidx.appcompat.widget.o1_2(1, activity),
            1000L
        )
    }
}
