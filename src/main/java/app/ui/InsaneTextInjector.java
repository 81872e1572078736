/*
 * Declares one inject method that takes an InsaneTextActivity.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.InsaneTextActivity;

public interface InsaneTextInjector {
    void inject(InsaneTextActivity activity);
}
