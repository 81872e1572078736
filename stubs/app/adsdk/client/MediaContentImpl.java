package app.adsdk.client;

/** Stand-in for Google Mobile Ads MediaContent (not served): the media of a native ad; stand-in ads have none. */
public final class MediaContentImpl {
    public MediaContentImpl(Object source) {
    }
}
