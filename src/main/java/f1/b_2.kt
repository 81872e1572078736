package f1

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Keeps state providers by key and hands out restored state.
 */
@SuppressLint("RestrictedApi")
class b_2 {
    @JvmField
    val a = androidx.arch.core.internal.SafeIterableMap<String, b_3>()

    /** Restored state that has not been consumed yet. */
    @JvmField
    var c: Bundle? = null

    /** Whether the state has been restored. */
    @JvmField
    var d = false

    /** Whether the registry has been attached to a lifecycle. */
    @JvmField
    var b = false

    /**
     * Consumes saved state for the given key.
     *
     * If nothing was restored, or the restored state has nothing for this key,
     * `null` is returned.
     *
     * @param key a string key
     * @return saved state for the given key
     */
    fun a(key: String): Bundle? {
        // Throws IllegalStateException until d has been set.
        check(d) {
            ("You can consumeRestoredStateForKey "
                    + "only after super.onCreate of corresponding component")
        }
        val result = c?.getBundle(key)
        // Each key can be consumed once; a second call for the same key returns null.
        c?.remove(key)
        // True when c is null or empty; dropping the empty Bundle makes later calls skip it.
        if (c?.isEmpty != false) {
            c = null
        }
        return result
    }

    /**
     * Callback that receives the registry's owner.
     */
    interface a_2 {
        fun a(owner: SavedStateRegistryOwner)
    }

    /**
     * Provides the Bundle to be saved under its key.
     */
    interface b_3 {
        fun a(): Bundle
    }

    /**
     * Attaches the registry to the given lifecycle.
     *
     * @param lifecycle registry owner's lifecycle
     */
    fun b(lifecycle: Lifecycle) {
        // Attaching twice throws IllegalStateException; the observer is added before b is set.
        check(!b) { "SavedStateRegistry was already attached." }
        lifecycle.addObserver(LifecycleEventObserver { _, _ -> })
        b = true
    }

    /**
     * Registers a provider under the given key.
     *
     * @throws IllegalArgumentException if a provider is already registered for `key`
     */
    fun c(key: String, provider: b_3) {
        // A non-null previous provider means the key was already taken, and this throws
        // IllegalArgumentException.
        val previous = a.putIfAbsent(key, provider)
        require(previous == null) { "SavedStateProvider with the given key is already registered" }
    }
}
