/*
 * Context-available callback that injects its owner. On the first call it marks the owner injected
 * and passes it, cast to PrivacyPolicyActivity, to the owner's generated component. The owner must
 * be a PrivacyPolicyActivity and the component a PrivacyPolicyInjector, or the casts throw.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dalbera.repeat.text.autotext.repaeter.activities.PrivacyPolicyActivity;

public final class PrivacyPolicyInjectionHelper implements OnContextAvailableListener {
    public final PrivacyPolicyActivityBase owner;

    public PrivacyPolicyInjectionHelper(PrivacyPolicyActivityBase owner) {
        this.owner = owner;
    }

    /**
     * Sets injected before calling the injector, so a second call on the same owner does nothing.
     */
    @Override
    public final void onContextAvailable(Context context) {
        PrivacyPolicyActivityBase activityBase = this.owner;
        if (!activityBase.injected) {
            activityBase.injected = true;
            ((PrivacyPolicyInjector) activityBase.generatedComponent())
                    .injectPrivacyPolicy((PrivacyPolicyActivity) activityBase);
        }
    }
}
