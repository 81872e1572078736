package a3;

/** Stand-in for a Firebase transport scheduler internal (not served), named only by dead code: bare. */
public final class k_2 {
    public Task i;

    /** Its work. */
    public static final class Task {
        public void d() {
        }
    }
}
