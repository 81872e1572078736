package com.google.android.gms.tasks;

/** Stand-in for Play services Tasks SuccessContinuation (not served), named only by dead code. */
public interface SuccessContinuation {
    Task then(Object result);
}
