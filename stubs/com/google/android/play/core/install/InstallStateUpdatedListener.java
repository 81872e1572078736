package com.google.android.play.core.install;

/** Stand-in for Play in-app update InstallStateUpdatedListener (not served). */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
