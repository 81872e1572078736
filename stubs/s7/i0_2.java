package s7;

/** Stand-in for a Firebase messaging internal (not served), named only by dead code: bare. */
public final class i0_2 {
    public static int b;
}
