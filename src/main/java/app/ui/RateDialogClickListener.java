/*
 * Handles the rate button of the rating dialog. Every click first records `rating_done`, even at
 * zero stars. Four stars or more close the dialog and open this app's own store page. A first low
 * rating of one to three stars shows the binding's divider and label and closes the dialog one
 * second later. Zero stars close the dialog at once with a toast.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.RatingBar;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity;
import app.text.AppConstants;
import app.ui.binding.RatingItemBinding;

public final class RateDialogClickListener implements View.OnClickListener {
   public final SettingActivity activity;
   public final RatingItemBinding views;
   public final Dialog dialog;

   public RateDialogClickListener(SettingActivity activity, RatingItemBinding views, Dialog dialog) {
      this.activity = activity;
      this.views = views;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      SettingActivity activity = this.activity;
      RatingItemBinding views = this.views;
      Dialog dialog = this.dialog;
      // Recorded before the rating is read, so the flag is set whatever the outcome, including a
      // zero rating that ends with a toast.
      activity.getMySharedPref().getSharedPreferences().edit().putBoolean("rating_done", true).apply();
      RatingBar ratingBar = views.ratingBar;
      if (ratingBar.getRating() >= 4.0F) {
         dialog.dismiss();
         Activity context = activity.getActivity();
         String packageName = activity.getPackageName();
         AppConstants.openPlayStore(context, packageName);
      } else {
         View divider = views.divider;
         int visibility = divider.getVisibility();
         View label = views.label;
         // Both views being hidden marks the first low-rating click; with 3 stars the views appear
         // and a second click within the second matches no branch and does nothing.
         if (visibility == View.GONE && label.getVisibility() == View.GONE && ratingBar.getRating() >= 1.0F) {
            divider.setVisibility(View.VISIBLE);
            label.setVisibility(View.VISIBLE);
            Handler handler = activity.getMHandler();
            // BackgroundTaskRunnable type 0 dismisses the dialog only if the activity is not
            // finishing or destroyed by then.
            handler.postDelayed(new BackgroundTaskRunnable(0, activity, dialog), 1000L);
         } else if (ratingBar.getRating() < 1.0F) {
            dialog.dismiss();
            String message = activity.getString(R.string.rate_us_please);
            AppConstants.showToast(activity, message);
            divider.setVisibility(View.GONE);
            label.setVisibility(View.GONE);
         }
      }

   }
}
