package com.google.android.gms.ads;

import android.app.Activity;

/** Stand-in for Google Mobile Ads AdActivity (not served): the screen full-screen ads run in; the stand-in ads never open it. */
public class AdActivity extends Activity {
}
