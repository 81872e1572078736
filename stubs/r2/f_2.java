package r2;

/** Stand-in for Firebase transport Transport (not served), named only by dead code: bare. */
public interface f_2<T> {
}
