/*
 * Dialog button handler for the splash screen that asks the activity's app update manager to
 * complete the update, then dismisses the dialog unless the activity is already finishing.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity;

public final class SplashExitDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashExitDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // The which argument is not read, so any button wired to this listener completes the
        // update.
        splashActivity.getAppUpdateManager().completeUpdate();
        if (!splashActivity.isFinishing()) {
            dialogInterface.dismiss();
        }
    }
}
