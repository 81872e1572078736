package app.ui;

/** Injected {@code PrivacyPolicyActivity} host. */
public abstract class PrivacyPolicyActivityBase extends androidx.appcompat.app.c implements v8.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PrivacyPolicyActivityBase() {
        super();
        z(new PrivacyPolicyInjectionHelper(this));
    }

    /**
     * Double-checked locking on the volatile field creates componentManager once, even when called
     * from several threads.
     */
    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.f();
    }
}
