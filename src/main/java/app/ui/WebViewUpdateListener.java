/*
 * Dialog button listener on the splash screen. Whatever button index it receives, it opens the
 * store listing for the WebView package through the activity's result launcher.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity;

public final class WebViewUpdateListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public WebViewUpdateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        ActivityResultLauncher<Intent> activityResultLauncher = splashActivity.resultLauncher;
        Uri storeUri = Uri.parse("market://details?id=" + "com.google.android.webview");
        Intent intent = new Intent("android.intent.action.VIEW", storeUri);
        // NO_HISTORY keeps the opened store screen out of history once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            // Both attempts use the same launcher, and the fallback intent carries no flags. If
            // the fallback also finds no handler, its ActivityNotFoundException propagates out of
            // onClick.
            activityResultLauncher.launch(intent);
        } catch (ActivityNotFoundException unused) {
            // no store app: open the store page in a browser instead
            activityResultLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.google.android.webview")));
        }
    }
}
