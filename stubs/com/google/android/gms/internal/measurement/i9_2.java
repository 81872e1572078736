package com.google.android.gms.internal.measurement;

/** Stand-in for a Google measurement flag holder (not served), named only by dead code: bare. */
public final class i9_2 {
    public static final i9_2 l = new i9_2();

    public i9_2 a() {
        return this;
    }

    public Object i() {
        return null;
    }
}
