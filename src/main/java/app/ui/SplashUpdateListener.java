package app.ui;

import androidx.appcompat.app.AlertController;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity;

/**
 * Reacts to install-state changes while the splash screen is up.
 */
public final class SplashUpdateListener implements g6.a_2 {
    public final SplashActivity activity;

    public SplashUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e6.a_2 installState) {
        int i = SplashActivity.DISMISS_CODE;
        SplashActivity splashActivity = this.activity;
        h9.e_2.e("this$0", splashActivity);
        // Acts only on status 11, the state for which the "update just downloaded" prompt is
        // built.
        if (installState.c() == 11) {
            try {
                // The dialog's two buttons either call the update manager
                // (SplashExitDialogListener) or only close the dialog.
                j5.b_2 builder = new j5.b_2(splashActivity);
                String string = splashActivity.getString(R.string.update_just_downloaded);
                AlertController.b_2 params = builder.a;
                params.f = string;
                params.k = false;
                builder.c(new SplashExitDialogListener(splashActivity));
                builder.b(new SplashDismissDialogListener());
                builder.a().show();
            } catch (Exception unused) {
                splashActivity.getAppUpdateManager().c();
            }
        }
    }
}
