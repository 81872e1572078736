package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards onContextAvailable to the owner's injectComponent, whose flag prevents repeat injection.
 */
public final class SplashInjectCallback implements OnContextAvailableListener {
   public final SplashActivityBase owner;

   public SplashInjectCallback(SplashActivityBase owner) {
      this.owner = owner;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.owner.injectComponent();
   }
}
