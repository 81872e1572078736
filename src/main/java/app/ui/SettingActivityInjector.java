/*
 * Declares one inject method that takes a SettingActivity.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity;

public interface SettingActivityInjector {
    void inject(SettingActivity activity);
}
