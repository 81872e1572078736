/*
 * Handles three options on the settings screen, chosen by `type`. Type 0 shares a fixed
 * recommendation text that carries this app's store link. Type 1 logs an event and opens another
 * app's store listing. Any other value logs an event, then either shows a no-connection toast or
 * opens the developer's store page in a viewer. Only the last branch checks the network first.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity;
import app.text.AppConstants;

public final class SettingOptionClickListener implements View.OnClickListener {
   public final int type;
   public final SettingActivity activity;

   public SettingOptionClickListener(SettingActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            // The text is sent through the system share flow in AppConstants.shareText, so the
            // user picks the receiving app.
            String message = "Let me Recommend you this Application https://play.google.com/store/apps/details?id=com.dalbera.repeat.text.autotext.repaeter";
            AppConstants.shareText(this.activity, message);
            break;
         }
         case 1: {
            AppConstants.logEvent(this.activity.getActivity(), "PDF_Reader_Ad_btn_Click");
            String packageName = "com.pdfviewer.read.all.document.pdfeditor.ela";
            AppConstants.openPlayStore(this.activity.getActivity(), packageName);
            break;
         }
         default: {
            AppConstants.logEvent(this.activity.getActivity(), "More_Apps_Ad_btn_Click");
            // The connectivity check runs after the event is logged, so the click is counted even
            // when offline.
            if (!this.activity.getInternetController().isNetworkAvailable()) {
               Activity context = this.activity.getActivity();
               String message = this.activity.getString(R.string.check_Your_internet_connection);
               AppConstants.showToast(context, message);
            } else {
               Context context = this.activity.getActivity();
               try {
                  Intent intent = new Intent("android.intent.action.VIEW");
                  intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Entertaining+Logix+Apps"));
                  // The intent is started only when some installed activity can handle it, which
                  // avoids ActivityNotFoundException; if none exists the click does nothing
                  // visible.
                  if (intent.resolveActivity(context.getPackageManager()) != null) {
                     context.startActivity(intent);
                  }
               } catch (Exception e) {
               }
            }
         }
      }

   }
}
