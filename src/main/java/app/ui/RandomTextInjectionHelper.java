package app.ui;

import a.b_2;

/** Triggers the owner's one-time injection. */
public final class RandomTextInjectionHelper implements b_2 {
    public final RandomTextActivityBase owner;

    public RandomTextInjectionHelper(RandomTextActivityBase owner) {
        this.owner = owner;
    }

    /**
     * Delegates to injectOnce, whose injected flag makes repeated calls do nothing.
     */
    @Override
    public final void a() {
        owner.injectOnce();
    }
}
