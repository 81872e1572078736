package compat;

import android.app.AppOpsManager;
import android.content.Context;

/** Stand-in for the AndroidX core AppOpsManagerCompat API 29 helpers (not public), named only by dead code. */
public final class AppOpsApi29 {
    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /**
     * A null manager throws here, unlike AndroidX, which returns MODE_IGNORED.
     */
    public static int checkOp(AppOpsManager manager, String op, int uid, String packageName) {
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
