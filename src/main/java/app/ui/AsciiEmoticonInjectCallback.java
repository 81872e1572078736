package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards onContextAvailable to the owner's injectComponent, whose flag prevents repeat injection.
 */
public final class AsciiEmoticonInjectCallback implements OnContextAvailableListener {
   public final AsciiEmoticonActivityBase owner;

   public AsciiEmoticonInjectCallback(AsciiEmoticonActivityBase owner) {
      this.owner = owner;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.owner.injectComponent();
   }
}
