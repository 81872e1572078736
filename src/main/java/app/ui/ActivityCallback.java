/*
 * Forwards the context-available event to the held activity, so that activity runs its dependency
 * injection once a context exists.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityCallback implements OnContextAvailableListener {

    public final PremiumActivityBase activity;

    public ActivityCallback(PremiumActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectComponent();
    }
}
