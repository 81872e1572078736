package app.ui;

import a.b_2;

/** Triggers the owner's one-time injection. */
public final class RepeatedLettersInjectionHelper implements b_2 {
    public final RepeatedLettersActivityBase owner;

    public RepeatedLettersInjectionHelper(RepeatedLettersActivityBase owner) {
        this.owner = owner;
    }

    /**
     * Delegates to injectOnce; its injected flag makes any later call do nothing.
     */
    @Override
    public final void a() {
        owner.injectOnce();
    }
}
