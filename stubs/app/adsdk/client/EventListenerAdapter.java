package app.adsdk.client;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the Google Mobile Ads adapter that hands ad events to an AdListener (not served). */
public final class EventListenerAdapter {
    public final AdListener listener;

    public EventListenerAdapter(AdListener listener) {
        this.listener = listener;
    }
}
