/*
 * Acts only when the premium screen returns RESULT_OK and MainActivity holds a non-null adBinding;
 * any other result, including a cancel, does nothing.
 */
package app.permission

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity

/** Home's result callback for the premium screen: a confirmed purchase starts the billing flow. */
class PermissionCallback(type: Int, private val activity: MainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Read once so the check and the purchase call use the same value.
        val details = activity.adBinding
        if (result.resultCode == Activity.RESULT_OK && details != null) {
            activity.bannerController.launchPurchase(activity, details)
        }
    }
}
