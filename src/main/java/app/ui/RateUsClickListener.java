/*
 * Builds and shows the rate-us dialog for `type` 0, and for any other type logs an event and opens
 * another app's store listing. The dialog layout is inflated, and each required child is looked up
 * in a fixed order. The dialog is then themed from the shared preference, sized to the screen,
 * reset to zero stars and wired so the close icon and rate button reach ActionClickListener and
 * RateDialogClickListener. Each click builds a new dialog and binding.
 */
package app.ui;

import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity;
import app.text.AppConstants;
import app.ui.binding.RatingItemBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class RateUsClickListener implements View.OnClickListener {
   public final int type;
   public final SettingActivity activity;

   public RateUsClickListener(SettingActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      SettingActivity activity = this.activity;
      switch(type) {
         case 0: {
            // Inflated without a parent so the root can become the dialog's content view below.
            View root = activity.getLayoutInflater().inflate(R.layout.rate_us_custom_dialog, null, false);
            // `missingId` always holds the id being looked up, so when a lookup returns null it
            // names exactly that view.
            int missingId = R.id.btnRateus;
            MaterialButton btnRateUs = (MaterialButton)ViewBindings.findChildViewById(root, R.id.btnRateus);
            if (btnRateUs != null) {
               missingId = R.id.guide;
               // The guideline and the title text view are only checked for presence; neither is
               // kept in the binding.
               if ((Guideline)ViewBindings.findChildViewById(root, R.id.guide) != null) {
                  missingId = R.id.ivCloseRateUs;
                  ShapeableImageView ivClose = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.ivCloseRateUs);
                  if (ivClose != null) {
                     missingId = R.id.rateUs_main;
                     ConstraintLayout rateUsMain = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.rateUs_main);
                     if (rateUsMain != null) {
                        missingId = R.id.rating;
                        RatingBar ratingBar = (RatingBar)ViewBindings.findChildViewById(root, R.id.rating);
                        if (ratingBar != null) {
                           missingId = R.id.tvRateUs;
                           if ((MaterialTextView)ViewBindings.findChildViewById(root, R.id.tvRateUs) != null) {
                              missingId = R.id.tvRateUs_text;
                              MaterialTextView rateUsText = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.tvRateUs_text);
                              if (rateUsText != null) {
                                 missingId = R.id.tvthanks;
                                 MaterialTextView thanksText = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.tvthanks);
                                 if (thanksText != null) {
                                    missingId = R.id.viewLine;
                                    View viewLine = ViewBindings.findChildViewById(root, R.id.viewLine);
                                    if (viewLine != null) {
                                       // The layout's root must be a MaterialCardView, or this
                                       // cast throws ClassCastException.
                                       MaterialCardView card = (MaterialCardView)root;
                                       RatingItemBinding binding = new RatingItemBinding(card, btnRateUs, ivClose, rateUsMain, ratingBar, rateUsText, thanksText, viewLine);
                                       // The theme flag picks both the dark or light background
                                       // here and the matching text colours below; the two checks
                                       // read the same preference.
                                       if (activity.getMySharedPref().isThemeEnabled()) {
                                          rateUsMain.setBackground(ContextCompat.getDrawable(activity, R.drawable.rate_us_dark));
                                       } else {
                                          rateUsMain.setBackground(ContextCompat.getDrawable(activity, R.drawable.rate_us_dialogue));
                                       }

                                       if (activity.getMySharedPref().isThemeEnabled()) {
                                          rateUsText.setText(Html.fromHtml("<font color=#ffffff>Please rate a </font><font color=#03A9F4>5</font><font color=#ffffff> stars to support us</font>"));
                                       } else {
                                          rateUsText.setText(Html.fromHtml("<font color=#000000>Please rate a </font><font color=#0050A5>5</font><font color=#000000> stars to support us</font>"));
                                       }

                                       // The dialog takes 90% of the screen width, truncated to
                                       // whole pixels; a 1080-pixel-wide screen gives 972.
                                       int width = (int)(activity.getResources().getDisplayMetrics().widthPixels * 0.9);
                                       Dialog dialog = new Dialog(activity);
                                       dialog.setContentView(card);
                                       Window window = dialog.getWindow();
                                       if (window != null) {
                                          // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the
                                          // height follows the content while the width is fixed.
                                          window.setLayout(width, -2);
                                       }

                                       // The stars start at zero, so a press on the rate button
                                       // without touching them takes the zero-star path in
                                       // RateDialogClickListener.
                                       ratingBar.setRating(0.0F);
                                       // ActionClickListener type 3 casts its target to Dialog and
                                       // dismisses it.
                                       ivClose.setOnClickListener(new ActionClickListener(3, dialog));
                                       // The same binding and dialog are handed over so the rate
                                       // handler can reveal views and close this exact dialog.
                                       btnRateUs.setOnClickListener(new RateDialogClickListener(activity, binding, dialog));
                                       dialog.show();
                                       return;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Reached only after one lookup failed; for example, if the close icon is absent,
            // `missingId` is still R.id.ivCloseRateUs and the message names it.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         default:
            AppConstants.logEvent(activity.getActivity(), "Compass_Ad_btn_Click");
            AppConstants.openPlayStore(activity.getActivity(), "com.entertaininglogixapps.free.digital.compass.forandroid");
            return;
      }
   }
}
