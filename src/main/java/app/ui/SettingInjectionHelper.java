package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Triggers the owner's one-time injection. */
public final class SettingInjectionHelper implements OnContextAvailableListener {
    public final SettingActivityBase owner;

    public SettingInjectionHelper(SettingActivityBase owner) {
        this.owner = owner;
    }

    /**
     * Delegates to the owner's injectComponent each time onContextAvailable is called.
     */
    @Override
    public final void onContextAvailable(Context context) {
        owner.injectComponent();
    }
}
