package m7;

/** Stand-in for Firebase inject Provider (not served), named only by dead code: bare. */
public interface b_2 {
    Object get();
}
