package u2;

/** Stand-in for Firebase transport TransportRuntime (not served), named only by dead code: bare. */
public final class x {
    public Uploader d;

    public static x a() {
        return null;
    }

    /** The uploader. */
    public static final class Uploader {
        public void a(j_2 context, int attempt) {
        }
    }
}
