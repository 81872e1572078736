package u2;

/** Stand-in for Firebase transport TransportContext (not served), named only by dead code: bare. */
public final class j_2 {
    public j_2 e(r2.d_2 priority) {
        return this;
    }
}
