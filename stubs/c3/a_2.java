package c3;

/** Stand-in for the Firebase transport synchronization guard (not served), named only by dead code: bare. */
public final class a_2 {

    /** A critical section. */
    public interface a_3 {
        Object a();
    }
}
