/*
 * Dialog button handler that only dismisses the dialog it was clicked in, whichever button was
 * pressed.
 */
package app.ui;

import android.content.DialogInterface;

import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity;

public final class SplashDismissDialogListener implements DialogInterface.OnClickListener {
    public SplashDismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
