package c6;

/** Stand-in for the Firebase Crashlytics logger (not served), named only by dead code: bare. */
public final class d_2 {
    public static final d_2 t = new d_2();

    public void k(String message) {
    }

    public void w(String message, Throwable error) {
    }
}
