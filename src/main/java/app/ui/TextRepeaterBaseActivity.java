/*
 * Gives TextRepeaterActivity its Hilt injection. The constructor registers an OwnedInjectCallback
 * for when a context becomes available, and injectComponent injects at most once, guarded by the
 * injected flag.
 */
package app.ui;

import app.nativead.NativeAdActivity;

import com.dalbera.repeat.text.autotext.repaeter.activities.TextRepeaterActivity;

public abstract class TextRepeaterBaseActivity extends NativeAdActivity {
    public boolean injected = false;

    public TextRepeaterBaseActivity() {
        addOnContextAvailableListener(new OwnedInjectCallback(this));
    }

    @Override
    public final void injectComponent() {
        if (!injected) {
            injected = true;
            ((TextRepeaterInjector) generatedComponent()).injectTextRepeater((TextRepeaterActivity) this);
        }
    }
}
