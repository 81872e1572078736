package app.adsdk;

import android.util.Log;

/** Stand-in for the Google Mobile Ads internal log (not served): warnings go to logcat. */
public final class AdLog {
    public static void logRemote(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logFailure(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
