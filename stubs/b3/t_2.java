package b3;

/** Stand-in for Firebase remote config's activate continuation (not served), named only by dead code: bare. */
public final class t_2 implements w4.a_2 {
    public t_2(i8.a_2 config, w4.g_2 fetched, w4.g_2 active) {
    }

    @Override
    public Object e(w4.g_2 task) {
        return null;
    }
}
