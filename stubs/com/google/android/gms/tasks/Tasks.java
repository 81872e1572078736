package com.google.android.gms.tasks;

/** Stand-in for Play services Tasks Tasks (not served). */
public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    /** Named only by dead code: bare. */
    public static Task whenAllComplete(Task first, Task second) {
        // Null here, not a combined task.
        return null;
    }
}
