package w4;

/** Stand-in for Play services Tasks OnSuccessListener (not served): d(result) is onSuccess. */
public interface e_2 {
    void d(Object result);
}
