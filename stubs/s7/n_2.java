package s7;

import android.content.Intent;

/** Stand-in for a Firebase messaging internal (not served), named only by dead code: bare. */
public final class n_2 {
    public static void a(Intent intent) {
    }
}
