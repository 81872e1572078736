package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards onContextAvailable to the owner's injectComponent, whose flag prevents repeat injection.
 */
public final class TextArtInjectCallback implements OnContextAvailableListener {
   public final TextArtActivityBase owner;

   public TextArtInjectCallback(TextArtActivityBase owner) {
      this.owner = owner;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.owner.injectComponent();
   }
}
