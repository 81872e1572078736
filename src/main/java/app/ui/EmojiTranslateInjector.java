/*
 * One-method contract that takes an EmojiTranslateActivity for injection.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.EmojiTranslateActivity;

public interface EmojiTranslateInjector {
   void injectEmojiTranslate(EmojiTranslateActivity activity);
}
