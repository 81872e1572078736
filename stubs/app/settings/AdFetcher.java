package app.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adsdk.AdOptionsParcel;
import app.adsdk.LoadedListenerAdapter;
import app.adsdk.NativeAdImpl;
import app.adsdk.client.EventListenerAdapter;
import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads AdLoader (not served): fetch answers on the main looper with a native
 * ad that has no texts and no media.
 */
public final class AdFetcher {
    private final Delegate delegate;

    AdFetcher(Delegate delegate) {
        this.delegate = delegate;
    }

    /** loadAd */
    public void fetch(AdRequest request) {
        // Ignores the request and never fails; AdLoader contacts the ad server and can report
        // failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (delegate.loadedListener != null) {
                delegate.loadedListener.listener.onNativeAdLoaded(new NativeAdImpl());
            }
        });
    }

    /** AdLoader.Builder. */
    public static final class Builder {
        public final Delegate delegate = new Delegate();

        public Builder(Context context, String adUnitId) {
        }

        public AdFetcher build() {
            return new AdFetcher(delegate);
        }
    }

    /** The settings a Builder collects. */
    public static final class Delegate {
        LoadedListenerAdapter loadedListener;

        public void addLoadedListener(LoadedListenerAdapter listener) {
            loadedListener = listener;
        }

        public void setAdOptions(AdOptionsParcel options) {
        }

        /**
         * Listener dropped, so no ad event reaches it.
         */
        public void setEventListener(EventListenerAdapter listener) {
        }
    }
}
