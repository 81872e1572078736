package j8;

/** Stand-in for Firebase remote config's ConfigCacheClient (not served), named only by dead code: bare. */
public final class d_2 {
    public com.google.android.gms.tasks.Task<e_2> c;
    public Storage b;

    public com.google.android.gms.tasks.Task<e_2> b() {
        return c;
    }

    /** ConfigStorageClient. */
    public static final class Storage {
        public void a() {
        }
    }
}
