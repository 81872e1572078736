package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.PremiumActivity;

/** Injected {@code PremiumActivity} host. */
public abstract class PremiumActivityBase extends BaseActivity {

    public boolean injected = false;

    public PremiumActivityBase() {
        addOnContextAvailableListener(new ActivityCallback(this));
    }

    /**
     * Sets injected before calling the injector, so repeated or re-entrant calls inject at most
     * once per instance.
     */
    @Override
    public final void injectComponent() {
        if (!injected) {
            injected = true;
            ((PremiumInjector) generatedComponent()).injectPremium((PremiumActivity) this);
        }
    }
}
