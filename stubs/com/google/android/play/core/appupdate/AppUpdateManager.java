package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/** Stand-in for Play in-app update AppUpdateManager (not served): the update info says no update is available. */
public final class AppUpdateManager {

    /** No install ever runs, so the listener is never called. */
    public void registerListener(InstallStateUpdatedListener listener) {
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
    }

    /** There is no downloaded update to install. */
    public void completeUpdate() {
    }

    /** UPDATE_NOT_AVAILABLE (1). */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        // Always reports no update, without asking Play.
        return Tasks.forResult(new AppUpdateInfo(1));
    }

    /** The flexible flow with request code 100: no flow starts without an update. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity) {
        // Never starts a flow, whatever the info says.
        return false;
    }
}
