package c6;

import android.app.Activity;

/** Stand-in for Play in-app update AppUpdateManager (not served): the update info says no update is available. */
public final class b_2 {

    /** registerListener: no install ever runs, so the listener is never called. */
    public void a(g6.a_2 listener) {
    }

    /** unregisterListener */
    public void b(g6.a_2 listener) {
    }

    /** completeUpdate: there is no downloaded update to install. */
    public void c() {
    }

    /** getAppUpdateInfo: UPDATE_NOT_AVAILABLE (1). */
    public com.google.android.gms.tasks.Task<a_2> d() {
        return com.google.android.gms.tasks.Tasks.forResult(new a_2(1));
    }

    /** startUpdateFlowForResult(info, FLEXIBLE, activity, 100): no flow starts without an update. */
    public boolean e(a_2 info, Activity activity) {
        return false;
    }
}
