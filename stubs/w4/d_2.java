package w4;

/** Stand-in for Play services Tasks OnFailureListener (not served): f(e) is onFailure. */
public interface d_2 {
    void f(Exception e);
}
