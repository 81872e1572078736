package app.ui;

/**
 * Forwards the context-available event to the premium activity's injection.
 */
public final class ActivityCallback implements a.b_2 {

    public final PremiumActivityBase activity;

    public ActivityCallback(PremiumActivityBase PremiumActivityBase) {
        this.activity = PremiumActivityBase;
    }

    @Override
    public final void a() {
        this.activity.injectComponent();
    }
}
