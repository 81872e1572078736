/*
 * Stores providers under unique keys and hands out a restored Bundle one key at a time, dropping
 * each entry as it is read. Within this class restoredState is only read and trimmed, and
 * providers are only stored and never called. The flags are guarded by check, so attaching twice
 * or consuming before restore fails with IllegalStateException.
 */
package app.savedstate

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Keeps state providers by key and hands out restored state.
 */
@SuppressLint("RestrictedApi")
class SavedStateRegistry {
    /**
     * SafeIterableMap is a restricted androidx API, hence the lint suppression on the class; its
     * putIfAbsent returns the value already held for a key.
     */
    @JvmField
    val components = androidx.arch.core.internal.SafeIterableMap<String, SavedStateProvider>()

    /** Restored state that has not been consumed yet. */
    @JvmField
    var restoredState: Bundle? = null

    /** Whether the state has been restored. */
    @JvmField
    var isRestored = false

    /** Whether the registry has been attached to a lifecycle. */
    @JvmField
    var isAttached = false

    /**
     * Consumes saved state for the given key.
     *
     * If nothing was restored, or the restored state has nothing for this key,
     * `null` is returned.
     *
     * @param key a string key
     * @return saved state for the given key
     */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        // Throws IllegalStateException until isRestored has been set.
        check(isRestored) {
            ("You can consumeRestoredStateForKey "
                    + "only after super.onCreate of corresponding component")
        }
        // For example, with keys a and b restored, consuming a returns its Bundle and leaves b;
        // consuming b then empties the Bundle, which is dropped, and a repeat of a returns null.
        val result = restoredState?.getBundle(key)
        // Each key can be consumed once; a second call for the same key returns null.
        restoredState?.remove(key)
        // True when restoredState is null or empty; dropping the empty Bundle makes later calls skip it.
        if (restoredState?.isEmpty != false) {
            restoredState = null
        }
        return result
    }

    /**
     * Callback that receives the registry's owner.
     */
    interface AutoRecreated {
        fun onRecreated(owner: SavedStateRegistryOwner)
    }

    /**
     * Provides the Bundle to be saved under its key.
     */
    interface SavedStateProvider {
        fun saveState(): Bundle
    }

    /**
     * Attaches the registry to the given lifecycle.
     *
     * @param lifecycle registry owner's lifecycle
     */
    fun performAttach(lifecycle: Lifecycle) {
        // Attaching twice throws IllegalStateException; the observer is added before isAttached is set.
        check(!isAttached) { "SavedStateRegistry was already attached." }
        // The observer ignores every event, so adding it changes nothing but the lifecycle's
        // observer list.
        lifecycle.addObserver(LifecycleEventObserver { _, _ -> })
        isAttached = true
    }

    /**
     * Registers a provider under the given key.
     *
     * @throws IllegalArgumentException if a provider is already registered for `key`
     */
    fun registerSavedStateProvider(key: String, provider: SavedStateProvider) {
        // A non-null previous provider means the key was already taken, and this throws
        // IllegalArgumentException.
        val previous = components.putIfAbsent(key, provider)
        // On a duplicate the first provider stays registered, since putIfAbsent does not replace
        // it.
        require(previous == null) { "SavedStateProvider with the given key is already registered" }
    }
}
