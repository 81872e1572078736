package app.ui;

/**
 * Calls the activity's injectComponent each time a() runs; the activity's flag keeps repeated
 * calls from injecting twice.
 */
public final class HiltBaseActivityListener implements a.b_2 {
    public final HiltBaseActivity activity;

    public HiltBaseActivityListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.injectComponent();
    }
}
