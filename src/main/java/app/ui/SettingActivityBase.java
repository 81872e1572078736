package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity;

/**
 * The injected3 flag makes injectComponent inject at most once, however often it is called.
 */
public abstract class SettingActivityBase extends BaseActivity {
   public boolean injected3 = false;

   public SettingActivityBase() {
      // The callback passed to z calls back into injectComponent.
      this.addOnContextAvailableListener(new SettingInjectionHelper(this));
   }

   @Override
   public final void injectComponent() {
      if (!this.injected3) {
         this.injected3 = true;
         SettingActivityInjector injector = (SettingActivityInjector)this.generatedComponent();
         SettingActivity settingActivity = (SettingActivity)this;
         injector.inject(settingActivity);
      }

   }
}
