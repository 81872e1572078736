package app.ads

import a1.a_2
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.text.AppConstants
import com.dalbera.repeat.text.autotext.repaeter.ads.AppOpenManager

class AppOpenCallback(
    val manager: AppOpenManager,
    val activity: Activity,
    val onFinished: () -> Unit
) : a_2() {

    /**
     * The presenter dialog turns black behind the app-open ad.
     */
    override fun A() {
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

    /**
     * The ad and the showing flag are cleared before onFinished runs.
     */
    override fun t() {
        manager.appOpenAd = null
        AppConstants.isAppOpenShowing = false
        try {
            manager.adPresenter?.dismiss(activity)
        } catch (e: Exception) {
        }
        onFinished()
    }

    /**
     * Unlike t, onFinished runs here while isAppOpenShowing is still true.
     */
    override fun y(error: f3.a_2) {
        try {
            manager.adPresenter?.dismiss(activity)
        } catch (e: Exception) {
        }
        manager.appOpenAd = null
        onFinished()
        AppConstants.isAppOpenShowing = false
    }
}
