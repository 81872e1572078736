package com.google.android.gms.tasks;

/** Stand-in for Play services Tasks OnCompleteListener (not served). */
public interface OnCompleteListener {
    void onComplete(Task task);
}
