package n3;

import app.settings.j_2;

/** Stand-in for Google Mobile Ads InterstitialAdLoadCallback (not served): z(ad) is onAdLoaded, v(error) onAdFailedToLoad. */
public abstract class b_2 {
    public void z(Object ad) {
    }

    public void v(j_2 error) {
    }
}
