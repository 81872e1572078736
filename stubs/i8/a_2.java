package i8;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase FirebaseRemoteConfig (not served): holds no remote values; e() (ensureInitialized)
 * and a() (fetchAndActivate) complete successfully. The fields and f() are named only by dead code: bare.
 */
public final class a_2 {
    public j6.b_2 b;
    public Executor c;
    public j8.d_2 d;
    public j8.d_2 e;

    public com.google.android.gms.tasks.Task<Object> e() {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    /** fetchAndActivate: nothing new is activated. */
    public com.google.android.gms.tasks.Task<Boolean> a() {
        return com.google.android.gms.tasks.Tasks.forResult(false);
    }

    public static List f(JSONArray experiments) throws JSONException {
        return null;
    }
}
