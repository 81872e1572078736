/*
 * Gives BlankTextActivity its Hilt injection: a listener registered in the constructor calls
 * injectComponent once a context is available, and the injected flag limits injection to the first
 * call.
 */
package app.ui;

import app.nativead.NativeAdActivity;

import com.dalbera.repeat.text.autotext.repaeter.activities.BlankTextActivity;

public abstract class BlankTextBaseActivity extends NativeAdActivity {
    public boolean injected = false;

    public BlankTextBaseActivity() {
        addOnContextAvailableListener(new BlankTextActivityListener(this));
    }

    @Override
    public final void injectComponent() {
        if (!injected) {
            injected = true;
            ((BlankTextInjector) generatedComponent()).injectBlankText((BlankTextActivity) this);
        }
    }
}
