/*
 * Handles two store-promotion buttons on the settings screen. `type` 0 and every other value each
 * log their own event name before opening a different store listing. No branch checks the network
 * first.
 */
package app.ui;

import android.view.View;

import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity;
import app.text.AppConstants;

public final class QrAdClickListener implements View.OnClickListener {
   public final int type;
   public final SettingActivity activity;

   public QrAdClickListener(SettingActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      // Only the BaseActivity view of the settings activity is needed, for logging and opening the
      // store.
      BaseActivity activity = this.activity;
      switch(type) {
         case 0:
            AppConstants.logEvent(activity.getActivity(), "Qr_Reader_Ad_btn_Click");
            AppConstants.openPlayStore(activity.getActivity(), "com.entertaininglogixapps.qr.code.reader.barcode.scanner");
            return;
         default:
            AppConstants.logEvent(activity.getActivity(), "Qr_Scanner_Ad_btn_Click");
            AppConstants.openPlayStore(activity.getActivity(), "com.qrcodereader.barcodescanner.qrcodescanner.qrscanner.scan");
      }
   }
}
