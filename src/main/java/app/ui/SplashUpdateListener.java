/*
 * Watches in-app update install states for the splash screen. When installStatus() is 11, it asks
 * the user with a non-cancelable dialog whose restart button completes the update and whose cancel
 * button only dismisses it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity;

public final class SplashUpdateListener implements InstallStateUpdatedListener {
    public final SplashActivity activity;

    public SplashUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // Every other status is ignored, so nothing is shown until that value is reported.
        if (installState.installStatus() == 11) {
            try {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(splashActivity);
                String string = splashActivity.getString(R.string.update_just_downloaded);
                builder.setMessage(string);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.restart, new SplashExitDialogListener(splashActivity));
                builder.setNegativeButton(R.string.cancel, new SplashDismissDialogListener());
                builder.create().show();
            } catch (Exception unused) {
                splashActivity.getAppUpdateManager().completeUpdate();
            }
        }
    }
}
