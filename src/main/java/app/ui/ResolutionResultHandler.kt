package app.ui

import android.content.IntentSender
import c6.a_2
import c6.c
import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity

/**
 * Starts the update flow for the received info when it applies,
 * otherwise continues with loading the interstitial ad.
 */
class ResolutionResultHandler(
    private val activity: SplashActivity
) : (Any?) -> Unit {
    
    /**
     * A null or non-matching result loads the interstitial; if starting the update flow throws,
     * the error is only printed and no ad is loaded.
     */
    override fun invoke(result: Any?) {
        val updateResult = result as a_2?
        if (updateResult != null && 
            updateResult.a == 2 && 
            updateResult.a(c.c()) != null) {
            try {
                activity.appUpdateManager.e(updateResult, activity)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        } else {
            activity.loadInterstitialAd()
        }
    }
}
