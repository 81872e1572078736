package app.ui;

import a.b_2;

import com.dalbera.repeat.text.autotext.repaeter.activities.PrivacyPolicyActivity;

public final class PrivacyPolicyInjectionHelper implements b_2 {
    public final PrivacyPolicyActivityBase owner;

    public PrivacyPolicyInjectionHelper(PrivacyPolicyActivityBase owner) {
        this.owner = owner;
    }

    /**
     * Sets injected before calling the injector, so a second a() on the same owner does nothing.
     */
    @Override
    public final void a() {
        PrivacyPolicyActivityBase activityBase = this.owner;
        if (!activityBase.injected) {
            activityBase.injected = true;
            ((PrivacyPolicyInjector) activityBase.f())
                    .injectPrivacyPolicy((PrivacyPolicyActivity) activityBase);
        }
    }
}
