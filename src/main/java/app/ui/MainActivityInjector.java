package app.ui;

public final class MainActivityInjector implements a.b_2 {
    public final MainActivityBase activity;

    public MainActivityInjector(MainActivityBase mainActivityBase) {
        this.activity = mainActivityBase;
    }

    @Override
    public final void a() {
        this.activity.injectComponent();
    }
}
