package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.InsaneTextActivity;

import app.ads2.AdActivity2;

public abstract class InsaneTextActivityBase extends AdActivity2 {
    public boolean injected = false;

    public InsaneTextActivityBase() {
        addOnContextAvailableListener(new InsaneTextInjector2(this));
    }

    @Override
    public final void injectComponent() {
        if (!injected) {
            injected = true;
            ((InsaneTextInjector) generatedComponent()).inject((InsaneTextActivity) this);
        }
    }
}
