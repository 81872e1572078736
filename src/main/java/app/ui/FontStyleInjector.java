/*
 * One-method contract that takes a FontStyleActivity for injection.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.FontStyleActivity;

public interface FontStyleInjector {
   void injectFontStyle(FontStyleActivity activity);
}
