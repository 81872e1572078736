package s7;

/** Stand-in for a Firebase messaging internal (not served), named only by dead code: bare. */
public final class j0_2 {

    /** A pending request. */
    public static final class a_2 {
        public com.google.android.gms.tasks.TaskCompletionSource b;
    }
}
