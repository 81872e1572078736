package com.google.android.gms.ads.internal;

/** Stand-in for the Google Mobile Ads client singletons (not served): INSTANCE.flags reads flags. */
public final class AdClient {
    public static final AdClient INSTANCE = new AdClient();
    public final Flags flags = new Flags();

    /** The flag reader. */
    public static final class Flags {
        public Object read(AdFlag flag) {
            return flag.get();
        }
    }
}
