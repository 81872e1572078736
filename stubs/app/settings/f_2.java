package app.settings;

import android.content.Context;

/** Stand-in for Google Mobile Ads AdSize (not served): a banner size by width. */
public final class f_2 {
    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize */
    public static f_2 a(Context context, int widthDp) {
        return new f_2();
    }
}
