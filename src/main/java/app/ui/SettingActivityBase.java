package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity;

/**
 * The injected flag makes injectComponent inject at most once, however often it is called.
 */
public abstract class SettingActivityBase extends BaseActivity {
   public boolean injected = false;

   public SettingActivityBase() {
      // The context-available listener calls back into injectComponent.
      this.addOnContextAvailableListener(new SettingInjectionHelper(this));
   }

   @Override
   public final void injectComponent() {
      if (!this.injected) {
         this.injected = true;
         SettingActivityInjector injector = (SettingActivityInjector)this.generatedComponent();
         SettingActivity settingActivity = (SettingActivity)this;
         injector.inject(settingActivity);
      }

   }
}
