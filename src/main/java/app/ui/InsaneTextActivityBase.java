/*
 * Base for the insane-text screen. The constructor registers an InsaneTextInjector2, whose
 * callback calls injectComponent, and that injects this activity through the generated component.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.InsaneTextActivity;

import app.nativead.NativeAdActivity;

public abstract class InsaneTextActivityBase extends NativeAdActivity {
    public boolean injected = false;

    public InsaneTextActivityBase() {
        addOnContextAvailableListener(new InsaneTextInjector2(this));
    }

    @Override
    public final void injectComponent() {
        // This guard limits injection to one run per instance.
        if (!injected) {
            injected = true;
            ((InsaneTextInjector) generatedComponent()).inject((InsaneTextActivity) this);
        }
    }
}
