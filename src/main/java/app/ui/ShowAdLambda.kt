package app.ui

import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity

/**
 * Function form of ShowAdCallback, with the same one-second delayed step.
 */
class ShowAdLambda(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.isNavigating = true
        activity.releaseAdsAndDialog()
        activity.mHandler.postDelayed(
            androidx.emoji2.text.m_2(1, activity),
            1000L
        )
    }
}
