package app.ui;

/**
 * Forwards a() to the owner's injectComponent, whose flag prevents repeat injection.
 */
public final class AsciiEmoticonInjectCallback implements a.b_2 {
   public final AsciiEmoticonActivityBase owner;

   public AsciiEmoticonInjectCallback(AsciiEmoticonActivityBase owner) {
      this.owner = owner;
   }

   @Override
   public final void a() {
      this.owner.injectComponent();
   }
}
