package a1;

/**
 * Stand-in for Google Mobile Ads FullScreenContentCallback (not served): A() is onAdShowedFullScreenContent,
 * t() onAdDismissedFullScreenContent, y(error) onAdFailedToShowFullScreenContent.
 */
public abstract class a_2 {
    public void A() {
    }

    public void t() {
    }

    public void y(f3.a_2 error) {
    }
}
