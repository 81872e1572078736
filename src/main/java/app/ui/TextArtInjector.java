package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.TextArtActivity;

/**
 * Single method taking the TextArtActivity instance whose members are to be injected.
 */
public interface TextArtInjector {
    void injectTextArt(TextArtActivity activity);
}
