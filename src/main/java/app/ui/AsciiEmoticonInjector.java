/*
 * One-method contract that takes an AsciiEmoticonActivity to be injected.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.AsciiEmoticonActivity;

public interface AsciiEmoticonInjector {
    void injectAsciiEmoticon(AsciiEmoticonActivity activity);
}
