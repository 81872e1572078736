/*
 * Handles the exit dialog's rating bar. Any change, including one not made by the user since
 * fromUser is not read, marks the rating as done. Ratings above three pass the package name to
 * AppConstants.openPlayStore, and lower ones get a thanks toast. Then the dialog's ad frame is
 * cleared and the ad reloaded.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.RatingBar;

import app.text.AppConstants;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity;

import app.ui.binding.ExitDialogBinding;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    public final ExitDialogBinding binding;

    public RatingChangeListener(MainActivity activity, ExitDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");

        ExitDialogBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");

        // Any exception is swallowed, so a failure after the preference write can leave the ad
        // frame untouched.
        try {
            mainActivity.getMySharedPref().getSharedPreferences().edit().putBoolean("rating_done", true).apply();

            // The threshold is strict: 3.5 or 4 opens the store, while exactly 3.0 shows the
            // toast.
            boolean isHighRating = rating > 3.0f;

            if (isHighRating) {
                AppConstants.openPlayStore(mainActivity.getActivity(), mainActivity.getPackageName());
            } else {
                String string = mainActivity.getString(R.string.thanks_for_your_feedback);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.thanks_for_your_feedback)");
                AppConstants.showToast(mainActivity, string);
            }

            binding.adFrame.removeAllViews();
            mainActivity.reloadAd();

        } catch (Exception unused) {
        }
    }
}
