package app.ui;

/**
 * Forwards a() to the owner's injectComponent, whose flag prevents repeat injection.
 */
public final class SplashInjectCallback implements a.b_2 {
   public final SplashActivityBase owner;

   public SplashInjectCallback(SplashActivityBase owner) {
      this.owner = owner;
   }

   @Override
   public final void a() {
      this.owner.injectComponent();
   }
}
