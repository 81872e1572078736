package app.ui;

import a.b_2;

/** Triggers the owner's one-time injection. */
public final class SettingInjectionHelper implements b_2 {
    public final SettingActivityBase owner;

    public SettingInjectionHelper(SettingActivityBase owner) {
        this.owner = owner;
    }

    /**
     * Delegates to the owner's injectComponent each time a() is called.
     */
    @Override
    public final void a() {
        owner.injectComponent();
    }
}
