package platform;

import android.os.Build;

/** Stand-in for Google Play services PlatformVersion (not served), named only by dead code. */
public final class PlatformVersion {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
