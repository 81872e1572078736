package app.adsdk;

import android.graphics.drawable.Drawable;

import app.adsdk.nativead.NativeAdHolder;

/** Stand-in for the Google Mobile Ads native ad implementation (not served): an ad with no texts, no icon and no media. */
public final class NativeAdImpl extends NativeAdHolder {
    public final Source source = new Source();
    public Image icon;

    /** The ad's assets as the SDK holds them. */
    public static final class Source {
        /**
         * Always null; a served native ad always carries a headline.
         */
        public String headline() {
            return null;
        }

        public String body() {
            return null;
        }

        public String callToAction() {
            return null;
        }

        public Object mediaContent() {
            return null;
        }

        public void destroy() {
        }
    }

    /** NativeAd.Image. */
    public static final class Image {
        public Drawable drawable;
    }
}
