package w4;

/** Stand-in for Play services Tasks TaskCompletionSource (not served), named only by dead code: c(result) is setResult, b(e) setException. */
public final class h_2 {
    public final g_2<Object> task = new g_2<>();

    public void c(Object result) {
        task.setResult(result);
    }

    public void b(Exception e) {
        task.setException(e);
    }
}
