package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads AdRequest (not served): a request with its network extras. */
public final class AdRequest {
    /** The request as the SDK's load calls take it: its network extras. */
    public final Bundle networkExtras;

    public AdRequest(Builder builder) {
        this.networkExtras = builder.extras;
    }

    /** AdRequest.Builder. */
    public static final class Builder {
        final Bundle extras = new Bundle();

        /** Extras for the ad network adapter. */
        public Builder addNetworkExtrasBundle(Bundle extras) {
            // Merges every bundle into one, while the SDK keeps extras per adapter class.
            this.extras.putAll(extras);
            return this;
        }
    }
}
