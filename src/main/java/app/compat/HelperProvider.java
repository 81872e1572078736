/*
 * Lazily creates one PackageQueryHelper behind the shared INSTANCE, preferring the application
 * context over the one passed in. The lock ensures that concurrent first calls build it only once,
 * and later calls return it no matter which context they pass.
 */
package app.compat;

import android.content.Context;

public final class HelperProvider {
    public static final HelperProvider INSTANCE = new HelperProvider();
    public PackageQueryHelper cachedHelper = null;

    public static PackageQueryHelper getHelper(Context context) {
        return INSTANCE.getOrCreateHelper(context);
    }

    private PackageQueryHelper getOrCreateHelper(Context context) {
        synchronized (this) {
            if (cachedHelper == null) {
                Context appContext = context;
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                }
                cachedHelper = new PackageQueryHelper(appContext);
            }
            return cachedHelper;
        }
    }
}
