/*
 * Lets a TextRepeaterBaseActivity run its injection once its context becomes available. The
 * context passed in is ignored; only the stored owner is used.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards onContextAvailable to the owner's injectComponent.
 */
public final class OwnedInjectCallback implements OnContextAvailableListener {
   public final TextRepeaterBaseActivity owner;

   public OwnedInjectCallback(TextRepeaterBaseActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.owner.injectComponent();
   }
}
