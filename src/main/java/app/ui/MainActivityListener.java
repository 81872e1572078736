/*
 * Contract the generated component must meet to receive the main activity.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity;

public interface MainActivityListener {
    void onMainReady(MainActivity mainActivity);
}
