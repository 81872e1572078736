package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads AdError (not served): stand-in ads never fail, so none is made. */
public class AdError {
}
