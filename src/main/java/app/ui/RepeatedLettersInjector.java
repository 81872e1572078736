/*
 * Injection hook that RepeatedLettersActivityBase calls at most once per activity.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.RepeatedLettersActivity;

public interface RepeatedLettersInjector {
    void injectRepeatedLetters(RepeatedLettersActivity activity);
}
