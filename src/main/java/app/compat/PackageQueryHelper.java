/*
 * Wraps the stored context's PackageManager; the two lookups throw NameNotFoundException for
 * unknown packages. isCallerInstantApp checks the current Binder caller: for this process's own
 * uid it uses the cached check in CompatUtils, and otherwise, on Android O and later, it looks up
 * the caller's package name.
 */
package app.compat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import platform.PlatformVersion;

public final class PackageQueryHelper {
    public final Context context;

    public PackageQueryHelper(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPkgInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return CompatUtils.isInstantApp2(context);
        }
        String nameForUid;
        if (PlatformVersion.isAtLeastO() && (nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid())) != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        // Before O, or when the calling uid has no name, the caller is reported as not an instant
        // app.
        return false;
    }
}
