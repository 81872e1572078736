/*
 * Immutable three-flag settings: the builder route sets only enabled, which defaults to true, and
 * leaves sampled and verbose false, while the parcel route copies all three.
 */
package app.settings;

import app.adsdk.client.MediaOptionsParcel;

public final class FeatureFlags {
    public final boolean enabled;
    public final boolean sampled;
    public final boolean verbose;

    public static final class Builder {
        public boolean enabled = true;
    }

    public FeatureFlags(Builder builder) {
        this.enabled = builder.enabled;
        this.sampled = false;
        this.verbose = false;
    }

    public FeatureFlags(MediaOptionsParcel options) {
        this.enabled = options.enabled;
        this.sampled = options.sampled;
        this.verbose = options.verbose;
    }
}
