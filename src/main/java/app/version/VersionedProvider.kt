/*
 * Chooses the Clock that createStrategy returns from the Android SDK level:
 * ThreadLocalRandomProvider at 34 or above, otherwise RandomSource.
 */
package app.version

import app.util.Clock
import app.random.RandomSource
import app.util.ThreadLocalRandomProvider
import app.util.exception.Jdk7ExceptionHelper

open class VersionedProvider : Jdk7ExceptionHelper() {

    override fun createStrategy(): Clock {
        val sdkInt = SdkVersion.sdkInt
        // an unknown SDK level is treated like 34 or newer
        return if (sdkInt == null || sdkInt >= 34) ThreadLocalRandomProvider() else RandomSource()

    }

    object SdkVersion {
        /**
         * Read once through reflection. Any failure, or a value of zero or less, gives null.
         */
        val sdkInt: Int? =
            try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }?.takeIf { it > 0 }
    }
}
