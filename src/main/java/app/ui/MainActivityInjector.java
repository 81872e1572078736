/*
 * Passes the context-available event to MainActivityBase.injectComponent, so the main screen's
 * injection starts as soon as a context exists.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivityBase activity;

    public MainActivityInjector(MainActivityBase mainActivityBase) {
        this.activity = mainActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectComponent();
    }
}
