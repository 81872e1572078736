package app.ui;

/**
 * Calls the activity's injectComponent each time a() runs; repeated calls inject once.
 */
public final class EmojiTranslateActivityListener implements a.b_2 {
    public final EmojiTranslateBaseActivity activity;

    public EmojiTranslateActivityListener(EmojiTranslateBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.injectComponent();
    }
}
