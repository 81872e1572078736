package w4;

/** Stand-in for Play services Tasks Continuation (not served), named only by dead code: e(task) is then. */
public interface a_2 {
    Object e(g_2 task) throws Exception;
}
