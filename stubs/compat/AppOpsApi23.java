package compat;

import android.app.AppOpsManager;
import android.content.Context;

/** Stand-in for the AndroidX core AppOpsManagerCompat API 23 helpers (not public), named only by dead code. */
public final class AppOpsApi23 {
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T getSystemService(Context context, Class<T> type) {
        return context.getSystemService(type);
    }

    public static int checkOp(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }
}
