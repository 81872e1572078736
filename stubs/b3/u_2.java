package b3;

/** Stand-in for the Firebase transport event store (not served), named only by dead code: bare. */
public final class u_2 {
    public static r2.b_2 p;
    public Clock l;

    /** The store's clock. */
    public static final class Clock {
        public long a() {
            return 0L;
        }
    }

    /** A function run on the store's database. */
    public interface a_2 {
        Object apply(Object input);
    }

    /** A metadata pair. */
    public static final class b_2 {
        public b_2(String key, String value) {
        }
    }
}
