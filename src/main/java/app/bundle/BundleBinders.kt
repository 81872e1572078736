/*
 * Static helper, callable from Java, that stores a possibly null IBinder in a Bundle under the
 * given key.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

object BundleBinders {
    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
        bundle.putBinder(key, binder)
    }
}
