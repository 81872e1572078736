package g8;

/** Stand-in for a Firebase Performance metric (not served), named only by dead code: bare. */
public final class b_2 {
}
