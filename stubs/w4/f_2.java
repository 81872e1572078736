package w4;

/** Stand-in for Play services Tasks SuccessContinuation (not served), named only by dead code: g(result) is then. */
public interface f_2 {
    g_2 g(Object result);
}
