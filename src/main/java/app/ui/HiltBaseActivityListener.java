package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls the activity's injectComponent each time onContextAvailable runs; the activity's flag keeps repeated
 * calls from injecting twice.
 */
public final class HiltBaseActivityListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public HiltBaseActivityListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectComponent();
    }
}
