package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase remote config's activate continuation (not served), named only by dead code: bare. */
public final class ActivateContinuation implements Continuation {
    public ActivateContinuation(FirebaseRemoteConfig config, Task fetched, Task active) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
