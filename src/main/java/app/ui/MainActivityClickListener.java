/*
 * Handles two MainActivity clicks chosen by type: 0 opens SettingActivity with a price extra, and
 * any other value handles the exit confirmation. The exit path may first show an interstitial or
 * an app-open ad, passing a callback built with the activity. Otherwise it releases ads, the
 * dialog, the banner and the activity's coroutine job before finishAffinity closes the task's
 * activities.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import java.util.concurrent.CancellationException;
import android.view.View;

import app.text.AppConstants;
import kotlinx.coroutines.JobKt;

import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Ignored while the activity is navigating.
                if (!this.activity.isNavigating) {
                    // price stays null when adBinding or its a() result is null, and the "price"
                    // extra is still put, holding null.
                    String price = null;
                    Intent intent = new Intent(this.activity.getActivity(), SettingActivity.class);
                    b2.f_2 productDetails = this.activity.adBinding;
                    if (productDetails != null) {
                        b2.f_2.a_2 offerDetails = productDetails.a();
                        if (offerDetails != null) {
                            price = offerDetails.a;
                        }
                    }
                    Intent putExtra = intent.putExtra("price", price);
                    this.activity.permissionLauncher.launch(putExtra);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppConstants.logEvent(this.activity.getActivity(), "EXIT_YES");
                // With showExitAd on, an interstitial is preferred, then an app-open ad, and only
                // when neither is ready does the activity close at once; the ad paths return
                // without releasing or finishing anything here. With showExitAd off the same
                // teardown runs directly.
                if (AppConstants.showExitAd) {
                    if (this.activity.getInterstitialController().getInterstitialAd() != null) {
                        this.activity.getInterstitialController().showOnBackPressed(this.activity, AppConstants.showExitAd, new ShowAdCallback(this.activity), false, true);
                        return;
                    } else if (this.activity.appOpenManager.isAdAvailable()) {
                        this.activity.appOpenManager.showAd(this.activity, new ShowAdLambda(this.activity));
                        return;
                    } else {
                        this.activity.releaseAdsAndDialog();
                        this.activity.destroyBanner();
                        // Cancelling the scope's Job with a null cause stops its coroutines before
                        // finishAffinity.
                        JobKt.getJob(this.activity.getCoroutineScope().getCoroutineContext()).cancel((CancellationException) null);
                        this.activity.finishAffinity();
                        return;
                    }
                }
                this.activity.releaseAdsAndDialog();
                this.activity.destroyBanner();
                JobKt.getJob(this.activity.getCoroutineScope().getCoroutineContext()).cancel((CancellationException) null);
                this.activity.finishAffinity();
                return;
        }
    }
}
