package h3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.settings.j_2;

/**
 * Stand-in for Google Mobile Ads AppOpenAd (not served): loaded through the SDK's load steps (h3.b_2, i4.m_2);
 * showing it reports shown, then dismissed.
 */
public class a_2 {
    private a1.a_2 callback;

    /** setFullScreenContentCallback */
    public void a(a1.a_2 callback) {
        this.callback = callback;
    }

    /** show */
    public void b(Activity activity) {
        a1.a_2 shown = callback;
        if (shown != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                shown.A();
                shown.t();
            });
        }
    }

    /** AppOpenAd.AppOpenAdLoadCallback: z(ad) is onAdLoaded, v(error) onAdFailedToLoad. */
    public abstract static class a_3 {
        public void z(Object ad) {
        }

        public void v(j_2 error) {
        }
    }
}
