package app.settings;

/** Stand-in for Google Mobile Ads AdListener (not served): f() is onAdLoaded, d(error) onAdFailedToLoad. */
public abstract class c {
    public void f() {
    }

    public void d(j_2 error) {
    }
}
