package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls the activity's injectComponent each time onContextAvailable runs; repeated calls inject once.
 */
public final class EmojiTranslateActivityListener implements OnContextAvailableListener {
    public final EmojiTranslateBaseActivity activity;

    public EmojiTranslateActivityListener(EmojiTranslateBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectComponent();
    }
}
