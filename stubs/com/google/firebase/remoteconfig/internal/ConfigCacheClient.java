package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase remote config's ConfigCacheClient (not served), named only by dead code: bare. */
public final class ConfigCacheClient {
    public Task<ConfigContainer> cachedContainerTask;
    public ConfigStorageClient storageClient;

    public Task<ConfigContainer> get() {
        // Returns the field as it is, with no load from storage when it is unset.
        return cachedContainerTask;
    }

    /** ConfigStorageClient. */
    public static final class ConfigStorageClient {
        public void clear() {
        }
    }
}
