package a3;

/** Stand-in for the Firebase transport work initializer (not served), named only by dead code: bare. */
public final class m_2 {
    public Store b;
    public Scheduler c;

    /** The event store. */
    public static final class Store {
        public Iterable<u2.s_2> o() {
            return null;
        }
    }

    /** The work scheduler. */
    public static final class Scheduler {
        public void a(u2.s_2 context, int attempt) {
        }
    }
}
