package app.ui;

/**
 * Forwards a() to the owner's injectComponent.
 */
public final class OwnedInjectCallback implements a.b_2 {
   public final TextRepeaterBaseActivity owner;

   public OwnedInjectCallback(TextRepeaterBaseActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void a() {
      this.owner.injectComponent();
   }
}
