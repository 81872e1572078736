package app.ui;

/**
 * Calls the activity's injectComponent each time a() runs; repeated calls inject once.
 */
public final class BlankTextActivityListener implements a.b_2 {
    public final BlankTextBaseActivity activity;

    public BlankTextActivityListener(BlankTextBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.injectComponent();
    }
}
