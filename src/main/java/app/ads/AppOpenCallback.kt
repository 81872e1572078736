/*
 * Full-screen callback for an app open ad. It keeps AppConstants.isAppOpenShowing in step with the
 * ad and turns the manager's presenter dialog background black while the ad is up. On close or on
 * show failure it clears manager.appOpenAd, dismisses the presenter and runs onFinished.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.text.AppConstants
import com.dalbera.repeat.text.autotext.repaeter.ads.AppOpenManager

class AppOpenCallback(
    val manager: AppOpenManager,
    val activity: Activity,
    val onFinished: () -> Unit
) : FullScreenContentCallback() {

    /**
     * The flag is set first; the outer try also covers errors from reading adPresenter.
     */
    override fun onAdShowedFullScreenContent() {
        AppConstants.isAppOpenShowing = true
        try {
            manager.adPresenter?.let {
                try {
                    it.alertDialog1.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onAdDismissedFullScreenContent() {
        // The consumed ad is cleared before onFinished runs, so any follow-up code sees no ad left
        // to show.
        manager.appOpenAd = null
        AppConstants.isAppOpenShowing = false
        try {
            manager.adPresenter?.dismiss(activity)
        } catch (e: Exception) {
        }
        onFinished()
    }

    /**
     * Unlike onAdDismissedFullScreenContent, onFinished runs here while isAppOpenShowing is still true.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        try {
            manager.adPresenter?.dismiss(activity)
        } catch (e: Exception) {
        }
        manager.appOpenAd = null
        onFinished()
        AppConstants.isAppOpenShowing = false
    }
}
