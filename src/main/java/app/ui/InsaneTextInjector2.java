/*
 * Context-available listener for the insane-text base. It holds the activity and, when the context
 * arrives, starts that activity's one-time injection.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InsaneTextInjector2 implements OnContextAvailableListener {
    public final InsaneTextActivityBase activity;

    public InsaneTextInjector2(InsaneTextActivityBase insaneTextActivityBase) {
        this.activity = insaneTextActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectComponent();
    }
}
