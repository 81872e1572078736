package inject;

/** Stand-in for a library provider interface (not served), named only by dead code: bare. */
public interface Provider {
    Object get();
}
