package app.settings;

import android.content.Context;

/** Stand-in for Google Mobile Ads AdSize (not served): a banner size by width. */
public final class f_2 {
    public final int widthDp;

    f_2(int widthDp) {
        this.widthDp = widthDp;
    }

    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize */
    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp);
    }
}
