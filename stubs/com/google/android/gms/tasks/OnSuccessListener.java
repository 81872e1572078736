package com.google.android.gms.tasks;

/** Stand-in for Play services Tasks OnSuccessListener (not served). */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
