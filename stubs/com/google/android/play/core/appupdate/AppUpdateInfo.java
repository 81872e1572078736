package com.google.android.play.core.appupdate;

/** Stand-in for Play in-app update AppUpdateInfo (not served): 1 is UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE. */
public final class AppUpdateInfo {
    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** The intent that starts an allowed update flow: none without an update. */
    public Object getUpdateIntent(AppUpdateOptions options) {
        // Null for any options, even when an update is available.
        return null;
    }
}
