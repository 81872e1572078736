package w4;

/** Stand-in for Play services Tasks OnCompleteListener (not served): b(task) is onComplete. */
public interface c {
    void b(g_2 task);
}
