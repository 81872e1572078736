package c6;

/** Stand-in for Play in-app update AppUpdateOptions (not served): c() is defaultOptions(FLEXIBLE). */
public final class c {
    public static c c() {
        return new c();
    }
}
