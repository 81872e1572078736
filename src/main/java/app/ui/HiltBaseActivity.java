/*
 * Base activity that builds its Hilt component lazily and injects itself from it once a context is
 * available, through a listener added in the constructor. The instance must also be a
 * BaseActivity, since injectComponent casts to it.
 */
package app.ui;

public abstract class HiltBaseActivity
  extends androidx.appcompat.app.AppCompatActivity
  implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new HiltBaseActivityListener(this));
    }

    public void injectComponent() {
        if (!injected) {
            injected = true;
            ((ComponentInjector) generatedComponent()).inject((BaseActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field and componentLock ensure only one
        // ActivityComponentManager is built even if two threads race here.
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
