package app.ui;

import app.ads2.AdActivity2;

import com.dalbera.repeat.text.autotext.repaeter.activities.RandomTextActivity;

/** Injected {@code RandomTextActivity} host. */
public abstract class RandomTextActivityBase extends AdActivity2 {

    public boolean injected = false;

    public RandomTextActivityBase() {
        z(new RandomTextInjectionHelper(this));
    }

    /**
     * injected is set before the injector runs, so a re-entrant or repeated call does nothing.
     */
    @Override
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ((RandomTextInjector) f()).injectRandomText((RandomTextActivity) this);
        }
    }
}
