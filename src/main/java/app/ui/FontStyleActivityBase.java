/*
 * Base for the font-style screen that injects its dependencies once. The constructor registers a
 * context-available listener, and injectComponent casts the generated component and injects this
 * activity.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.FontStyleActivity;

import app.nativead.NativeAdActivity;

public abstract class FontStyleActivityBase extends NativeAdActivity {
    public boolean injected = false;

    public FontStyleActivityBase() {
        addOnContextAvailableListener(new ComponentActivityListener(this));
    }

    @Override
    public final void injectComponent() {
        // The flag is set before injecting, so every later call is a no-op.
        if (!injected) {
            injected = true;
            ((FontStyleInjector) generatedComponent()).injectFontStyle((FontStyleActivity) this);
        }
    }
}
