package app.ui;

/**
 * Forwards a() to the owner's injectComponent, whose flag prevents repeat injection.
 */
public final class TextArtInjectCallback implements a.b_2 {
   public final TextArtActivityBase owner;

   public TextArtInjectCallback(TextArtActivityBase owner) {
      this.owner = owner;
   }

   @Override
   public final void a() {
      this.owner.injectComponent();
   }
}
