package s7;

/** Stand-in for the Firebase messaging topics subscriber (not served), named only by dead code: bare. */
public final class f0_2 {
    public Store h;
    public boolean g;

    public void h(long delay) {
    }

    /** Its topic store. */
    public static final class Store {
        public Object a() {
            return null;
        }
    }
}
