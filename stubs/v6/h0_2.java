package v6;

/** Stand-in for the Firebase Crashlytics report sender (not served), named only by dead code: bare. */
public final class h0_2 {
}
