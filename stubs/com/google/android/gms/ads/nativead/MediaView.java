package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.adsdk.client.MediaContentImpl;

/** Stand-in for Google Mobile Ads nativead.MediaView (not served): the frame a native ad's media would fill. */
public class MediaView extends FrameLayout {
    private MediaContentImpl mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaContentImpl getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(MediaContentImpl content) {
        // Only stored here, while the SDK view also displays the image or video.
        mediaContent = content;
    }
}
