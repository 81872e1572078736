package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for the Firebase messaging WithinAppServiceConnection (not served), named only by dead code: bare. */
public final class WithinAppServiceConnection {

    /** A pending request. */
    public static final class BindRequest {
        public TaskCompletionSource taskCompletionSource;
    }
}
