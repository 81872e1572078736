package app.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads AdView (not served): a banner whose load answers on the main looper with an empty banner. */
public final class g_2 extends FrameLayout {
    private c listener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    /** loadAd: the listener set when the answer arrives hears it. */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.f();
            }
        });
    }

    /** destroy */
    public void a() {
    }

    /** resume */
    public void d() {
    }

    /** pause */
    public void c() {
    }
}
