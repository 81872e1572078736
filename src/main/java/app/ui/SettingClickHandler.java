/*
 * Handles SettingActivity clicks by kind. Kind 0 calls resetNativeAd. Kind 1 and any other kind
 * each log an analytics event and open a store page for a fixed application id through
 * AppConstants.openPlayStore.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity;

import app.text.AppConstants;

public final class SettingClickHandler implements View.OnClickListener {

    public final int kind;
    public final SettingActivity activity;

    /**
     * The constructor takes the activity before the kind, unlike ClickHandler's (kind, target)
     * order.
     */
    public SettingClickHandler(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BaseActivity baseActivity = activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.resetNativeAd();
                return;
            }
            case 1: {
                BaseActivity baseActivity = activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // This local activity shadows the field, so from here on activity means the
                // Activity returned by getActivity, not the SettingActivity.
                Activity activity = baseActivity.getActivity();
                AppConstants.logEvent(activity, "Qr_Reader_Ad_btn_Click");
                // The two store branches differ only in their event name and application id.
                AppConstants.openPlayStore(
                        baseActivity.getActivity(),
                        "com.entertaininglogixapps.all.language.translator.phrases.and.correction");
                return;
            }
            default: {
                BaseActivity baseActivity = activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Activity activity = baseActivity.getActivity();
                AppConstants.logEvent(activity, "Phone_Cleaner_Ad_btn_Click");
                AppConstants.openPlayStore(baseActivity.getActivity(), "com.phone.cleaner.booster.storagecleaner.ela");
                return;
            }
        }
    }
}
