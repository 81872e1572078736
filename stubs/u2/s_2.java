package u2;

/** Stand-in for a Firebase transport context (not served), named only by dead code: bare. */
public final class s_2 {
}
