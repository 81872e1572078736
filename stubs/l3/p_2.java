package l3;

import i4.n_2;

/** Stand-in for the Google Mobile Ads client singletons (not served): d.c reads flags. */
public final class p_2 {
    public static final p_2 d = new p_2();
    public final Flags c = new Flags();

    /** The flag reader. */
    public static final class Flags {
        public Object a(n_2 flag) {
            return flag.c();
        }
    }
}
