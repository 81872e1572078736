package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase FirebaseRemoteConfig (not served): holds no remote values; ensureInitialized and
 * fetchAndActivate complete successfully. The fields and toExperimentInfoMaps are named only by dead code: bare.
 */
public final class FirebaseRemoteConfig {
    public FirebaseABTesting firebaseAbt;
    public Executor executor;
    public ConfigCacheClient fetchedConfigsCache;
    public ConfigCacheClient activatedConfigsCache;

    public Task<Object> ensureInitialized() {
        // The result is null, not the config info Firebase returns.
        return Tasks.forResult(null);
    }

    /** Nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /**
     * Null here, while Firebase parses the array into experiment maps.
     */
    public static List toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        return null;
    }
}
