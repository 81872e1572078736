package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.TextRepeaterActivity;

/**
 * Single method taking the TextRepeaterActivity instance whose members are to be injected.
 */
public interface TextRepeaterInjector {
    void injectTextRepeater(TextRepeaterActivity activity);
}
