/*
 * Base for the main screen. A MainActivityInjector, registered in the constructor, calls
 * injectComponent, and that hands this activity to the generated component only once.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity;

import app.activity.BaseAdActivity;

public abstract class MainActivityBase extends BaseAdActivity {
    public boolean injected = false;

    public MainActivityBase() {
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final void injectComponent() {
        if (!injected) {
            injected = true;
            ((MainActivityListener) generatedComponent()).onMainReady((MainActivity) this);
        }
    }
}
