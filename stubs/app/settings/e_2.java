package app.settings;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads AdRequest (not served): a request with its network extras. */
public final class e_2 {
    /** The request as the SDK's load calls take it: its network extras. */
    public final Bundle a;

    public e_2(a_2 builder) {
        this.a = builder.extras;
    }

    /** AdRequest.Builder. */
    public static final class a_2 {
        final Bundle extras = new Bundle();

        /** addNetworkExtrasBundle: extras for the ad network adapter. */
        public a_2 a(Bundle extras) {
            this.extras.putAll(extras);
            return this;
        }
    }
}
