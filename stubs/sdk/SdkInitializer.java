package sdk;

import android.content.Context;

/** Stand-in for Firebase FirebaseApp.initializeApp (not served): the stand-in Firebase needs no setup. */
public final class SdkInitializer {
    public static void setup(Context context) {
    }
}
