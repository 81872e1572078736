package x6;

/** Stand-in for a Firebase Crashlytics report (not served), named only by dead code: bare. */
public final class b0_2 {
}
