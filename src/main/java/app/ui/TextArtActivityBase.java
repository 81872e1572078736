/*
 * Registers a context-available callback in the constructor, so the generated component injects
 * this text art activity once a context exists. The flag limits this to one run.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.TextArtActivity;
import app.nativead.NativeAdActivity;

public abstract class TextArtActivityBase extends NativeAdActivity {
   public boolean injected = false;

   public TextArtActivityBase() {
      this.addOnContextAvailableListener(new TextArtInjectCallback(this));
   }

   @Override
   public final void injectComponent() {
      if (!this.injected) {
         this.injected = true;
         ((TextArtInjector)this.generatedComponent()).injectTextArt((TextArtActivity)this);
      }

   }
}
