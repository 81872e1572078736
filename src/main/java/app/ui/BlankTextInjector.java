/*
 * One-method contract that takes a BlankTextActivity to be injected.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.BlankTextActivity;

public interface BlankTextInjector {
    void injectBlankText(BlankTextActivity activity);
}
