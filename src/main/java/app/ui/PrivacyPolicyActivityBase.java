/*
 * Base for PrivacyPolicyActivity. It lazily builds a single Hilt ActivityComponentManager and
 * registers PrivacyPolicyInjectionHelper, which injects the activity once its context is
 * available.
 */
package app.ui;

/** Injected {@code PrivacyPolicyActivity} host. */
public abstract class PrivacyPolicyActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * PrivacyPolicyInjectionHelper reads and sets this flag.
     */
    public boolean injected = false;

    public PrivacyPolicyActivityBase() {
        super();
        addOnContextAvailableListener(new PrivacyPolicyInjectionHelper(this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. With the volatile field and componentLock, concurrent
        // first calls create only one manager, and the inner check catches a thread that lost the
        // race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
