/*
 * Implements transport, Crashlytics, Remote Config and splash-screen callbacks on one object, and
 * each acts on the target given at construction. execute schedules every active transport context.
 * apply clears dropped-event rows and stamps the metrics upload time. logEvent forwards to the
 * proxy's logger. onSuccess reports a fetch-and-activate result. then either finishes an enqueued
 * crash report or applies activated config. onFailure falls back to loading an interstitial ad on
 * the splash screen.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.abt.AbtException;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Same pattern as MultiTaskCallback: action matters only in then, where 5 is the report path and any
 * other value is the config path.
 */
public final class SplashCallback implements OnFailureListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, AnalyticsEventLogger, Continuation, OnSuccessListener {

    public final int action;
    public final Object target;

    public SplashCallback(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public Object execute() {
        WorkInitializer source = (WorkInitializer) this.target;
        // Every context returned by loadActiveContexts goes to the scheduler with the same second
        // argument, and an empty list schedules nothing.
        for (TransportContext item : source.store.loadActiveContexts()) {
            source.scheduler.schedule(item, 1);
        }
        return null;
    }

    @Override
    public Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // getClass throws NullPointerException early if the store is null, before either statement
        // runs.
        store.getClass();
        // Dropped-event rows are deleted before the upload time is stamped. Both statements run on
        // the database passed in, and the time from store.wallClock.getTime() is concatenated into the SQL.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime()).execute();
        // Returns null, because the work is done only through the two statements.
        return null;
    }

    /**
     * Forwards the bundle unchanged to the proxy's analyticsEventLogger, read from the field at
     * each call.
     */
    @Override
    public void logEvent(Bundle bundle) {
        ((AnalyticsDeferredProxy) this.target).analyticsEventLogger.logEvent(bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        // The fetch-and-activate Boolean is handed, with the manager, to its static handler. A
        // result that is not a Boolean fails the cast.
        RemoteConfigManager.onFetchAndActivateSuccess((RemoteConfigManager) this.target, (Boolean) obj);
    }

    @Override
    public Object then(Task task) {
        switch (this.action) {
            case 5:
                // The report path returns TRUE only when the task succeeded. Whether the report
                // file was deleted is logged but does not change the result.
                SessionReportingCoordinator sender = (SessionReportingCoordinator) this.target;
                sender.getClass();
                boolean z = true;
                if (task.isSuccessful()) {
                    // On success the result must be a CrashlyticsReportWithSessionId. Its session
                    // id is logged before its file is removed.
                    CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
                    Logger logger = Logger.DEFAULT_LOGGER;
                    logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
                    File file = report.getReportFile();
                    // File.delete returns false instead of throwing when removal fails, so that
                    // case only logs a warning.
                    if (file.delete()) {
                        logger.d("Deleted report file: " + file.getPath());
                    } else {
                        logger.w("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                } else {
                    // A failed task logs its exception and sets the result to FALSE.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                // The config path needs a FirebaseRemoteConfig target. It returns TRUE for any
                // successful task, even when the activated container is null or the experiments
                // fail to apply.
                FirebaseRemoteConfig config = (FirebaseRemoteConfig) this.target;
                config.getClass();
                if (task.isSuccessful()) {
                    ConfigCacheClient storage = config.fetchedConfigsCache;
                    // storage.cachedContainerTask is replaced under storage's lock; storage.storageClient.clear() runs after the
                    // lock is released.
                    synchronized (storage) {
                        // Tasks.forResult(null) puts an already-completed task holding null in
                        // place of the cached container.
                        storage.cachedContainerTask = Tasks.forResult(null);
                    }
                    storage.storageClient.clear();
                    // A successful task with a null result skips the experiments update and logs
                    // an error instead.
                    if (task.getResult() != null) {
                        JSONArray experiments = ((ConfigContainer) task.getResult()).abtExperiments;
                        FirebaseABTesting abt = config.firebaseAbt;
                        // With no ABT instance, the container's experiments are not applied
                        // anywhere.
                        if (abt != null) {
                            try {
                                // toExperimentInfoMaps converts the JSON array. A parse failure is
                                // logged as an error and a rejected update as a warning, and
                                // neither changes the TRUE result.
                                abt.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(experiments));
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            } catch (AbtException e2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    return Boolean.TRUE;
                }
                // An unsuccessful task leaves the fetched-config cache and the experiments
                // untouched.
                return Boolean.FALSE;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Whenever the watched task fails, the splash activity loads its interstitial ad. The
        // exception is null-checked but not otherwise used.
        SplashActivity splashActivity = (SplashActivity) this.target;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        splashActivity.loadInterstitialAd();
    }
}
