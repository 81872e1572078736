/*
 * Same step as a plain function: clears the exit dialog's ad frame, then has MainActivity reload
 * its ad.
 */
package app.ui

import app.ui.binding.ExitDialogBinding
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity

class ClearViewsLambda(
    private val activity: MainActivity,
    private val binding: ExitDialogBinding
) : () -> Unit {
    override fun invoke() {
        binding.adFrame.removeAllViews()
        activity.reloadAd()
    }
}
