package i4;

import android.content.Context;

/** Stand-in for the Google Mobile Ads flag registry (not served): all flags are off. */
public final class x {
    /** Load app-open ads on the background executor. */
    public static final n_2 l = new n_2(false);

    /** Reads the flags for the context; the stand-in's are fixed. */
    public static void a(Context context) {
    }
}
