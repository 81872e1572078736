package w4;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play services Tasks Task (not served): completes once, with a result or an exception;
 * listeners run on the main looper after completion.
 */
public class g_2<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    synchronized void setResult(T result) {
        this.result = result;
        finish();
    }

    synchronized void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    private void finish() {
        complete = true;
        for (Runnable listener : waiting) {
            post(listener);
        }
        waiting.clear();
    }

    private synchronized void whenComplete(Runnable listener) {
        if (complete) {
            post(listener);
        } else {
            waiting.add(listener);
        }
    }

    private static void post(Runnable listener) {
        new Handler(Looper.getMainLooper()).post(listener);
    }

    /** addOnSuccessListener */
    public g_2<T> p(e_2 listener) {
        whenComplete(() -> {
            if (exception == null) {
                listener.d(result);
            }
        });
        return this;
    }

    /** addOnFailureListener */
    public g_2<T> q(d_2 listener) {
        whenComplete(() -> {
            if (exception != null) {
                listener.f(exception);
            }
        });
        return this;
    }

    /** addOnCompleteListener */
    public g_2<T> b(c listener) {
        whenComplete(() -> listener.b(this));
        return this;
    }

    /** isSuccessful */
    public synchronized boolean m() {
        return complete && exception == null;
    }

    /** getException */
    public synchronized Exception h() {
        return exception;
    }

    /** getResult */
    public synchronized T i() {
        return result;
    }

    /** continueWithTask, named only by dead code: bare. */
    public g_2 g(Executor executor, a_2 continuation) {
        return null;
    }
}
