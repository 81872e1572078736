/*
 * Injection hook that RandomTextActivityBase calls at most once per activity.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.RandomTextActivity;

public interface RandomTextInjector {
    void injectRandomText(RandomTextActivity activity);
}
