package i4;

/** Stand-in for the Google Mobile Ads flag group of the app-open load path (not served): the flag is off. */
public final class d0_2 {
    public static final n_2 d = new n_2(false);
}
