/*
 * Adapts one object to several Play services, Firebase and transport callback types, and each
 * callback does fixed work on the target given at construction. execute resets client health
 * metrics. apply groups cursor rows into a caller-supplied map. onComplete marks a service bind
 * request done. registerBreadcrumbHandler registers handlers with an analytics proxy. onSuccess
 * passes a result to a Kotlin function. then either mirrors a task into a completion source or
 * turns a messaging response bundle into a string. No state is kept between calls beyond the two
 * final fields.
 */
package app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.messaging.GmsRpc;
import com.google.firebase.messaging.WithinAppServiceConnection;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Several callback interfaces share one class. action is read only inside then; every other method
 * casts target to its own fixed type, so each instance needs the target its use expects.
 */
public final class MultiTaskCallback implements OnSuccessListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, BreadcrumbSource, Continuation, OnCompleteListener {
    /**
     * Only two branches read it: 4 mirrors a task's outcome, and any other value parses a
     * messaging response bundle.
     */
    public final int action;
    public final Object target;

    public MultiTaskCallback(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Runs as a critical section and only resets the uploader's client health metrics store. The
     * null return carries no value.
     */
    @Override
    public Object execute() {
        ((Uploader) this.target).clientHealthMetricsStore.resetClientMetrics();
        return null;
    }

    /**
     * The map is filled in place and the method returns null. For example, rows (7,a,b), (7,c,d),
     * (9,e,f) leave 7 mapped to {a/b, c/d} and 9 mapped to {e/f}.
     */
    @Override
    public Object apply(Object obj) {
        Map map = (Map) this.target;
        // The cursor is read from its current position to the end, so rows already passed are
        // skipped.
        Cursor cursor = (Cursor) obj;
        // groups the second and third columns by the id in the first column
        while (cursor.moveToNext()) {
            // The long key is autoboxed to Long for both get and put, so callers must look entries
            // up with Long keys.
            long j = cursor.getLong(0);
            Set set = (Set) map.get(j);
            // The first row seen for an id creates its set, and later rows with that id add to the
            // same set.
            if (set == null) {
                set = new HashSet();
                map.put(j, set);
            }
            set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * The task's outcome is ignored: success or failure alike completes the bind request's source
     * with a null result.
     */
    @Override
    public void onComplete(Task task) {
        WithinAppServiceConnection.BindRequest request = (WithinAppServiceConnection.BindRequest) this.target;
        request.taskCompletionSource.setResult(null);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // Locking the proxy makes the instanceof check, the list add and the registration a single
        // step with respect to other code synchronized on the same proxy.
        AnalyticsDeferredProxy owner = (AnalyticsDeferredProxy) this.target;
        synchronized (owner) {
            // Under the owner's lock, the handler is also kept in breadcrumbHandlerList only while
            // breadcrumbSource is a DisabledBreadcrumbSource. It is passed to breadcrumbSource either way.
            if (owner.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                owner.breadcrumbHandlerList.add(handler);
            }
            owner.breadcrumbSource.registerBreadcrumbHandler(handler);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Function1 function = (Function1) this.target;
        // Throws if the held function is null. Otherwise the success result is passed to it
        // unchanged.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    @Override
    public Object then(Task task) throws IOException {
        switch (this.action) {
            case 4:
                // Mirrors the task into the completion source: a success passes its result
                // through, and a failure passes its exception.
                TaskCompletionSource source = (TaskCompletionSource) this.target;
                if (task.isSuccessful()) {
                    source.setResult(task.getResult());
                } else {
                    Exception exception = task.getException();
                    // A failed task must carry an exception. If it does not, requireNonNull throws
                    // NullPointerException and the source is left untouched.
                    Objects.requireNonNull(exception);
                    source.setException(exception);
                }
                return null;
            default:
                ((GmsRpc) this.target).getClass();
                // The task's result must be a Bundle. A null bundle means no response and becomes
                // SERVICE_NOT_AVAILABLE.
                Bundle bundle = (Bundle) task.getResult();
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Keys are checked in order: registration_id, then unregistered, then error. The
                // first non-null value of the first two is returned.
                String result = bundle.getString("registration_id");
                if (result == null) {
                    result = bundle.getString("unregistered");
                    if (result == null) {
                        String string = bundle.getString("error");
                        // RST is mapped to its own exception message. Any other error string is
                        // thrown as it is, so error "X" gives IOException("X").
                        if ("RST".equals(string)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (string != null) {
                            throw new IOException(string);
                        }
                        // A bundle with none of the three keys is logged with a stack trace and
                        // then treated as service unavailable.
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return result;
        }
    }
}
