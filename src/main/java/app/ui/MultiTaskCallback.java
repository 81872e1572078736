package app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Several callback interfaces share one class. action is read only inside then; every other method
 * casts target to its own fixed type, so each instance needs the target its use expects.
 */
public final class MultiTaskCallback implements OnSuccessListener, c3.a_2.a_3, b3.u_2.a_2, u6.b_2, Continuation, OnCompleteListener {
    public final int action;
    public final Object target;

    public MultiTaskCallback(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public Object a() {
        ((a3.k_2) this.target).i.d();
        return null;
    }

    @Override
    public Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        r2.b_2 ignored = b3.u_2.p;
        // groups the second and third columns by the id in the first column
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            // The map is keyed by the boxed Long of the first column, so lookups must use Long
            // keys. A set is created the first time an id appears, and equal pairs collapse within
            // it.
            Set set = (Set) map.get(j);
            if (set == null) {
                set = new HashSet();
                map.put(j, set);
            }
            set.add(new b3.u_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public void onComplete(Task task) {
        s7.j0_2.a_2 request = (s7.j0_2.a_2) this.target;
        int i = s7.i0_2.b;
        request.b.setResult(null);
    }

    @Override
    public void c(u6.a_2 aVar) {
        r6.a_2 owner = (r6.a_2) this.target;
        synchronized (owner) {
            // Under the owner's lock, the item is also kept in c only while b is a u6.c. It is
            // passed to b either way.
            if (owner.b instanceof u6.c) {
                owner.c.add(aVar);
            }
            owner.b.c(aVar);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Function1 function = (Function1) this.target;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    @Override
    public Object then(Task task) throws IOException {
        switch (this.action) {
            // Mirrors the task's outcome into source, either its result or its exception. A failed
            // task with no exception throws NullPointerException here.
            case 4:
                TaskCompletionSource source = (TaskCompletionSource) this.target;
                ExecutorService executorService = v6.j0_2.a;
                if (task.isSuccessful()) {
                    source.setResult(task.getResult());
                } else {
                    Exception exception = task.getException();
                    Objects.requireNonNull(exception);
                    source.setException(exception);
                }
                return null;
            // Reply keys are tried in order: registration_id, then unregistered, then error. An
            // error of RST becomes INSTANCE_ID_RESET and any other error becomes the message. A
            // null bundle, or none of the keys present, gives SERVICE_NOT_AVAILABLE.
            default:
                ((s7.q_2) this.target).getClass();
                Bundle bundle = (Bundle) task.getResult();
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                String result = bundle.getString("registration_id");
                if (result == null) {
                    result = bundle.getString("unregistered");
                    if (result == null) {
                        String string = bundle.getString("error");
                        if ("RST".equals(string)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (string != null) {
                            throw new IOException(string);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return result;
        }
    }
}
