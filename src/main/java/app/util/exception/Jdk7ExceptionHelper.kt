/*
 * Attaches a suppressed exception to a cause. It chooses between the JDK's Throwable.addSuppressed
 * and the inherited ExceptionHelper behaviour using the Android API level that SdkVersion reads
 * once by reflection.
 */
package app.util.exception

open class Jdk7ExceptionHelper : ExceptionHelper() {
    /**
     * Uses `Throwable.addSuppressed` unless running on Android below API level 19,
     * where the base implementation is used instead.
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // SdkVersion.sdkInt is computed once, when the object is first touched, and every later
        // call reuses that reading.
        val sdkInt = SdkVersion.sdkInt
        // A null level means the field could not be read, so the JDK method is used.
        if(sdkInt == null || sdkInt >= 19) {
            // Calls the JDK method directly
            (cause as java.lang.Throwable).addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    /** Android SDK level read by reflection, or null when it is not available. */
    object SdkVersion {
        @JvmField
        val sdkInt: Int? = run {
            val maybeAndroid = try {
                // Reflection lets this load where android.os is absent; any failure gives null.
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (_: Throwable) {
                null
            }
            // Zero or negative readings count as unavailable.
            if (maybeAndroid != null && maybeAndroid > 0) {
                maybeAndroid
            } else {
                null
            }
        }
    }
}
