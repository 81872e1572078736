/*
 * When an ad callback completes, empties the exit dialog's ad frame and asks MainActivity to load
 * a fresh ad.
 */
package app.ui

import app.ads.interstitial.AdCallback
import app.ui.binding.ExitDialogBinding
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity

class ClearViewsCallback(
    private val activity: MainActivity,
    private val binding: ExitDialogBinding
) : AdCallback {
    override fun onComplete() {
        binding.adFrame.removeAllViews()
        activity.reloadAd()
    }
}
