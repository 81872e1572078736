package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Triggers the owner's one-time injection. */
public final class RepeatedLettersInjectionHelper implements OnContextAvailableListener {
    public final RepeatedLettersActivityBase owner;

    public RepeatedLettersInjectionHelper(RepeatedLettersActivityBase owner) {
        this.owner = owner;
    }

    /**
     * Delegates to injectComponent; its injected flag makes any later call do nothing.
     */
    @Override
    public final void onContextAvailable(Context context) {
        owner.injectComponent();
    }
}
