package u2;

/** Stand-in for Firebase transport TransportImpl (not served), named only by dead code: bare. */
public final class v<T> implements r2.f_2<T> {
    public j_2 a;
}
