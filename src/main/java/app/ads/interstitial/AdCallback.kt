package app.ads.interstitial

/**
 * Continues the caller's flow once the interstitial step is over: the ad closed, failed, was skipped or
 * was not there.
 */
fun interface AdCallback {
    fun onComplete()
}
