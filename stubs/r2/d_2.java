package r2;

/** Stand-in for Firebase transport Priority (not served), named only by dead code. */
public enum d_2 {
    HIGHEST
}
