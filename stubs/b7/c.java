package b7;

/** Stand-in for the Firebase Crashlytics data transport sender (not served), named only by dead code: bare. */
public final class c {
    public r2.f_2<x6.b0_2> g;
}
