/*
 * Injection hook that PrivacyPolicyInjectionHelper calls once per activity.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.PrivacyPolicyActivity;

public interface PrivacyPolicyInjector {
    void injectPrivacyPolicy(PrivacyPolicyActivity activity);
}
