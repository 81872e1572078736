package com.google.android.gms.tasks;

/** Stand-in for Play services Tasks Continuation (not served), named only by dead code. */
public interface Continuation {
    Object then(Task task) throws Exception;
}
