package w4;

/** Stand-in for Play services Tasks Tasks (not served): e(result) is forResult. */
public final class j_2 {
    public static <T> g_2<T> e(T result) {
        g_2<T> task = new g_2<>();
        task.setResult(result);
        return task;
    }

    /** whenAllComplete, named only by dead code: bare. */
    public static g_2 g(g_2 first, g_2 second) {
        return null;
    }
}
