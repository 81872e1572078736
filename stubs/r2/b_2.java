package r2;

/** Stand-in for Firebase transport Encoding (not served), named only by dead code: bare. */
public final class b_2 {
}
