/*
 * Handles an app update check result for SplashActivity. A non-null AppUpdateInfo with
 * availability code 2 and an update intent for default options starts the update flow; anything
 * else, null included, loads the interstitial ad instead. A SendIntentException is only printed,
 * and no ad is loaded.
 */
package app.ui

import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity

/**
 * Starts the update flow for the received info when it applies,
 * otherwise continues with loading the interstitial ad.
 */
class ResolutionResultHandler(
    private val activity: SplashActivity
) : (Any?) -> Unit {
    
    override fun invoke(result: Any?) {
        val updateResult = result as AppUpdateInfo?
        if (updateResult != null && 
            updateResult.updateAvailability() == 2 && 
            updateResult.getUpdateIntent(AppUpdateOptions.defaultOptions()) != null) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(updateResult, activity)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        } else {
            activity.loadInterstitialAd()
        }
    }
}
