package app.adsdk.client;

import app.settings.FeatureFlags;

/** Stand-in for the Google Mobile Ads video options parcel (not served): the VideoOptions flags as sent with a request. */
public final class MediaOptionsParcel {
    public final boolean enabled;
    public final boolean sampled;
    public final boolean verbose;

    public MediaOptionsParcel(FeatureFlags options) {
        this.enabled = options.enabled;
        this.sampled = options.sampled;
        this.verbose = options.verbose;
    }
}
