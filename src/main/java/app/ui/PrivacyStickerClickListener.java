/*
 * Handles two buttons on the settings screen, chosen by `type`. Type 0 opens the privacy policy
 * screen. Any other value logs a click event and then opens the store listing of another app
 * through AppConstants.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dalbera.repeat.text.autotext.repaeter.activities.PrivacyPolicyActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity;
import app.text.AppConstants;

public final class PrivacyStickerClickListener implements View.OnClickListener {
   public final int type;
   public final SettingActivity activity;

   /**
    * The activity argument comes first and the type second, the reverse of the field order.
    */
   public PrivacyStickerClickListener(SettingActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      SettingActivity activity = this.activity;
      switch(type) {
         case 0:
            activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
            break;
         default:
            AppConstants.logEvent(activity.getActivity(), "Sticker_Ad_btn_Click");
            AppConstants.openPlayStore(activity.getActivity(), "com.entertaininglogixapps.freewastickerapps.emojissticker.maker");
      }

   }
}
