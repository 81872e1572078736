package app.adsdk;

import app.adsdk.client.MediaOptionsParcel;

/** Stand-in for the Google Mobile Ads native ad options parcel (not served): the options of a native ad request. */
public final class AdOptionsParcel {
    /**
     * Arguments dropped; the real parcel stores them.
     */
    public AdOptionsParcel(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
                           int adChoicesPlacement, MediaOptionsParcel videoOptions, boolean customMuteThisAd,
                           int mediaAspectRatio, int swipeGestureDirection, boolean tapsAllowed) {
    }
}
