package com.google.android.gms.ads.internal;

/** Stand-in for a Google Mobile Ads feature flag (not served). */
public final class AdFlag {
    private final Object value;

    public AdFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
