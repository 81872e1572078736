package v6;

import java.util.concurrent.ExecutorService;

/** Stand-in for the Firebase Crashlytics executors (not served), named only by dead code: bare. */
public final class j0_2 {
    public static ExecutorService a;
}
