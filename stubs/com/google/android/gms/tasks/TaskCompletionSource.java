package com.google.android.gms.tasks;

/** Stand-in for Play services Tasks TaskCompletionSource (not served), named only by dead code. */
public final class TaskCompletionSource {
    public final Task<Object> task = new Task<>();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
