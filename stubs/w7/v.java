package w7;

import android.content.SharedPreferences;

/** Stand-in for the Firebase Performance device cache (not served), named only by dead code: bare. */
public final class v {
    public SharedPreferences a;
}
