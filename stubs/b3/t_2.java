package b3;

/** Stand-in for Firebase remote config's activate continuation (not served), named only by dead code: bare. */
public final class t_2 implements com.google.android.gms.tasks.Continuation {
    public t_2(i8.a_2 config, com.google.android.gms.tasks.Task fetched, com.google.android.gms.tasks.Task active) {
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return null;
    }
}
