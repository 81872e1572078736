package app.ads

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.dalbera.repeat.text.autotext.repaeter.R

/**
 * Overlay shown for a moment before an ad. If building fails in init, alertDialog1 stays
 * uninitialized; show and dismiss then throw on access, their catch blocks swallow it, and neither
 * does anything.
 */
class LoadingDialog(activity: Activity) {
    lateinit var alertDialog1: AlertDialog


    // Constructor to initialize the dialog
    init {
        try {
            val builder = AlertDialog.Builder(activity, R.style.DialogTheme)
            val view = LayoutInflater.from(activity).inflate(R.layout.ad_loading_dialog, null)
            builder.setView(view)

            alertDialog1 = builder.create()
            alertDialog1.setCanceledOnTouchOutside(false)  // Prevent touch outside to dismiss
            alertDialog1.setCancelable(false)  // Prevent back press to dismiss

            // Set transparent background
            val window = alertDialog1.window
            // Transparent so only the inflated layout is visible; AppOpenCallback swaps this to
            // black.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog1.setCanceledOnTouchOutside(false)
        } catch (e: Exception) {
        }
    }

    // Method to show the dialog
    fun show(activity: Activity) {
        // Check if the activity is finishing or destroyed

        try {
            // Showing a dialog on a finishing or destroyed activity fails, so those cases are
            // skipped.
            if (!alertDialog1.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                alertDialog1.show()
            }
        } catch (e: Exception) {
        }
    }

    // Method to dismiss the dialog
    fun dismiss(activity: Activity?) {
        // Check if the dialog is showing and the activity is still valid
        try {
            // A null activity means nothing is dismissed.
            if (alertDialog1.isShowing && (activity != null && !activity.isFinishing && !activity.isDestroyed)) {
                alertDialog1.dismiss()
            }
        } catch (e: Exception) {
        }
    }
}
