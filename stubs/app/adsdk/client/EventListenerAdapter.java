package app.adsdk.client;

import app.settings.c;

/** Stand-in for the Google Mobile Ads adapter that hands ad events to an AdListener (not served). */
public final class EventListenerAdapter {
    public final c listener;

    public EventListenerAdapter(c listener) {
        this.listener = listener;
    }
}
