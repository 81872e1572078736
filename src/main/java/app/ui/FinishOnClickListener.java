/*
 * Dialog button listener that closes the splash activity. Whichever button it is attached to and
 * whatever index it receives, the held activity is finished.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.DialogInterface;

import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public FinishOnClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity parent = this.activity;
        // The Kotlin check throws if the captured activity is null, before finish runs.
        Intrinsics.checkNotNullParameter(parent, "this$0");
        parent.finish();
    }
}
