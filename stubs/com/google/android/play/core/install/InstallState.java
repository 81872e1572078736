package com.google.android.play.core.install;

/** Stand-in for Play in-app update InstallState (not served). */
public abstract class InstallState {
    public abstract int installStatus();
}
