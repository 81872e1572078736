package z3;

import android.os.Looper;

/** Stand-in for the Google Mobile Ads precondition checks (not served). */
public final class l {
    /** A non-null value, else a NullPointerException with the message. */
    public static Object i(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The main thread, else an IllegalStateException with the message. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
