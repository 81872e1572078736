package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards the context-available event to the premium activity's injection.
 */
public final class ActivityCallback implements OnContextAvailableListener {

    public final PremiumActivityBase activity;

    public ActivityCallback(PremiumActivityBase PremiumActivityBase) {
        this.activity = PremiumActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectComponent();
    }
}
