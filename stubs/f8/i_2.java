package f8;

/** Stand-in for a Firebase Performance request (not served), named only by dead code: bare. */
public final class i_2 {
}
