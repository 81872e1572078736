package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls the activity's injectComponent each time onContextAvailable runs; repeated calls inject once.
 */
public final class BlankTextActivityListener implements OnContextAvailableListener {
    public final BlankTextBaseActivity activity;

    public BlankTextActivityListener(BlankTextBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectComponent();
    }
}
