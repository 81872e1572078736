package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads LoadAdError (not served): stand-in loads never fail, so none is made. */
public class LoadAdError extends AdError {
}
