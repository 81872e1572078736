package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.PremiumActivity;

/** Injected {@code PremiumActivity} host. */
public abstract class PremiumActivityBase extends BaseActivity {

    public boolean injected2 = false;

    public PremiumActivityBase() {
        z(new ActivityCallback(this));
    }

    /**
     * Sets injected2 before calling the injector, so repeated or re-entrant calls inject at most
     * once per instance.
     */
    @Override
    public final void injectOnce() {
        if (!injected2) {
            injected2 = true;
            ((PremiumInjector) f()).injectPremium((PremiumActivity) this);
        }
    }
}
