/*
 * Registers a context-available callback in the constructor, so the generated component injects
 * this activity once a context exists. The `injected` flag limits this to one run per instance.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.AsciiEmoticonActivity;
import app.nativead.NativeAdActivity;

public abstract class AsciiEmoticonActivityBase extends NativeAdActivity {
   public boolean injected = false;

   public AsciiEmoticonActivityBase() {
      this.addOnContextAvailableListener(new AsciiEmoticonInjectCallback(this));
   }

   @Override
   public final void injectComponent() {
      if (!this.injected) {
         this.injected = true;
         ((AsciiEmoticonInjector)this.generatedComponent()).injectAsciiEmoticon((AsciiEmoticonActivity)this);
      }

   }
}
