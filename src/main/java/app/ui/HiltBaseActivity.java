package app.ui;

public abstract class HiltBaseActivity
  extends androidx.appcompat.app.c
  implements v8.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltBaseActivity() {
        z(new HiltBaseActivityListener(this));
    }

    /**
     * Injects at most once per instance. The flag is set before the injector runs.
     */
    public void injectComponent() {
        if (!injected) {
            injected = true;
            ((ComponentInjector) f()).inject((BaseActivity) this);
        }
    }

    /**
     * Double-checked creation. The volatile field lets the unlocked first check see a fully built
     * manager, and the lock ensures only one manager is ever created.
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
