/*
 * Handles three unrelated clicks chosen by `type`. Type 0 resets the native ad on the font style
 * screen. Type 1 opens the privacy policy screen from the premium screen. Any other value casts
 * the target to `z5.l` and calls its `u` method.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalbera.repeat.text.autotext.repaeter.activities.FontStyleActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.PremiumActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.PrivacyPolicyActivity;

public final class ScreenClickListener implements View.OnClickListener {
   public final int type;
   public final Object target;

   public ScreenClickListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      Object target = this.target;
      switch(type) {
         case 0: {
            BaseActivity activity = (FontStyleActivity)target;
            activity.resetNativeAd();
            break;
         }
         case 1: {
            // The premium activity itself serves as the context for starting the privacy policy
            // screen.
            Context context = (PremiumActivity)target;
            context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
            break;
         }
         default:
            ((z5.l)target).u();
      }

   }
}
