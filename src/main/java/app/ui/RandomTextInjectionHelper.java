package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Triggers the owner's one-time injection. */
public final class RandomTextInjectionHelper implements OnContextAvailableListener {
    public final RandomTextActivityBase owner;

    public RandomTextInjectionHelper(RandomTextActivityBase owner) {
        this.owner = owner;
    }

    /**
     * Delegates to injectComponent, whose injected flag makes repeated calls do nothing.
     */
    @Override
    public final void onContextAvailable(Context context) {
        owner.injectComponent();
    }
}
