package app.ui;

/**
 * Registered as a context-available listener; it forwards to the activity's one-time injection.
 */
public final class InsaneTextInjector2 implements a.b_2 {
    public final InsaneTextActivityBase activity;

    public InsaneTextInjector2(InsaneTextActivityBase insaneTextActivityBase) {
        this.activity = insaneTextActivityBase;
    }

    @Override
    public final void a() {
        this.activity.injectComponent();
    }
}
