package i4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Google Mobile Ads background executors (not served). */
public final class b5_2 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
