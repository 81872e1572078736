package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.PremiumActivity;

/**
 * PremiumActivityBase calls this at most once per activity, guarded by injected.
 */
public interface PremiumInjector {
    void injectPremium(PremiumActivity activity);
}
