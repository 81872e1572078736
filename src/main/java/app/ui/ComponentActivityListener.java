package app.ui;

/**
 * Calls the activity's injectComponent each time a() runs; repeated calls inject once.
 */
public final class ComponentActivityListener implements a.b_2 {
    public final FontStyleActivityBase activity;

    public ComponentActivityListener(FontStyleActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.injectComponent();
    }
}
