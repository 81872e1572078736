package b3;

/** Stand-in for a Firebase transport internal (not served), named only by dead code: bare. */
public final class c {
    public Object c() {
        return null;
    }
}
