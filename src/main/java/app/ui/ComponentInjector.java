package app.ui;

/** Injector for {@link BaseActivity} hosts. */
public interface ComponentInjector {
    /**
     * Takes the BaseActivity instance whose members are to be injected.
     */
    void inject(BaseActivity activity);
}
