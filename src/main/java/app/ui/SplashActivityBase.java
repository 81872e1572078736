package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity;

public abstract class SplashActivityBase extends BaseActivity {
   public boolean injected = false;

   public SplashActivityBase() {
      this.addOnContextAvailableListener(new SplashInjectCallback(this));
   }

   @Override
   public final void injectComponent() {
      // The injected flag keeps splash injection to a single run per instance, even if the
      // callback fires again.
      if (!this.injected) {
         this.injected = true;
         ((SplashActivityListener)this.generatedComponent()).onSplashReady((SplashActivity)this);
      }

   }
}
