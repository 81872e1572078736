/*
 * Base for RandomTextActivity. It registers RandomTextInjectionHelper, so when the context becomes
 * available, injectComponent passes this activity to the generated component's RandomTextInjector.
 */
package app.ui;

import app.nativead.NativeAdActivity;

import com.dalbera.repeat.text.autotext.repaeter.activities.RandomTextActivity;

/** Injected {@code RandomTextActivity} host. */
public abstract class RandomTextActivityBase extends NativeAdActivity {

    public boolean injected = false;

    public RandomTextActivityBase() {
        addOnContextAvailableListener(new RandomTextInjectionHelper(this));
    }

    @Override
    public final void injectComponent() {
        // The flag is set before the injector runs, so a repeated or re-entrant call skips
        // injection.
        if (!injected) {
            injected = true;
            ((RandomTextInjector) generatedComponent()).injectRandomText((RandomTextActivity) this);
        }
    }
}
