/*
 * Base for RepeatedLettersActivity. It registers RepeatedLettersInjectionHelper, so when the
 * context becomes available, injectComponent passes this activity to the generated component's
 * RepeatedLettersInjector.
 */
package app.ui;

import app.nativead.NativeAdActivity;

import com.dalbera.repeat.text.autotext.repaeter.activities.RepeatedLettersActivity;

/** Injected {@code RepeatedLettersActivity} host. */
public abstract class RepeatedLettersActivityBase extends NativeAdActivity {

    public boolean injected = false;

    public RepeatedLettersActivityBase() {
        addOnContextAvailableListener(new RepeatedLettersInjectionHelper(this));
    }

    @Override
    public final void injectComponent() {
        // The flag is set before the injector runs, so a repeated or re-entrant call skips
        // injection.
        if (!injected) {
            injected = true;
            ((RepeatedLettersInjector) generatedComponent()).injectRepeatedLetters((RepeatedLettersActivity) this);
        }
    }
}
