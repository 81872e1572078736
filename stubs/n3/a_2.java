package n3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.settings.e_2;

/**
 * Stand-in for Google Mobile Ads InterstitialAd (not served): a load answers on the main looper with an ad;
 * showing it reports shown, then dismissed.
 */
public class a_2 {
    private a1.a_2 callback;

    /** InterstitialAd.load */
    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.z(new a_2()));
    }

    /** setFullScreenContentCallback */
    public void b(a1.a_2 callback) {
        this.callback = callback;
    }

    /** show */
    public void d(Activity activity) {
        a1.a_2 shown = callback;
        if (shown != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                shown.A();
                shown.t();
            });
        }
    }
}
