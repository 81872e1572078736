package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;

import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable whose work is chosen by type. Target and argument must match the types each case casts
 * to.
 */
public final class BackgroundTaskRunnable implements Runnable {
   public final int type;
   public final Object target;
   public final Object argument;

   public BackgroundTaskRunnable(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch(this.type) {
         case 0: {
            Activity activity = (SettingActivity)this.target;
            Dialog dialog = (Dialog)this.argument;
            // The delayed dismiss can fire after the screen is gone, so it is skipped for a
            // finishing or destroyed activity. Any dismiss failure is ignored.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
               try {
                  dialog.dismiss();
               } catch (Exception e) {
               }
            }
            break;
         }
         case 1: {
            p6.p_2 set = (p6.p_2)this.target;
            m7.b_2 provider = (m7.b_2)this.argument;
            // The check and the add happen under the target's lock, so they act as one step for
            // other code synchronizing on it.
            synchronized(set) {
               if (set.b == null) {
                  set.a.add(provider);
               } else {
                  set.b.add(provider.get());
               }
            }
            break;
         }
         case 2: {
            b7.c sender = (b7.c)this.target;
            CountDownLatch latch = (CountDownLatch)this.argument;

            try {
               r2.f_2<x6.b0_2> transport = sender.g;
               r2.d_2 priority = r2.d_2.HIGHEST;
               // Only u2.v transports are accepted. Any other throws IllegalArgumentException,
               // which is not caught here.
               if (!(transport instanceof u2.v)) {
                  throw new IllegalArgumentException("Expected instance of TransportImpl.");
               }
               u2.j_2 transportContext = ((u2.v)transport).a.e(priority);
               u2.x.a().d.a(transportContext, 1);
            } catch (SQLException e) {
            }

            // The latch is released also after a caught SQLException, so a waiting thread is not
            // left blocked by that failure.
            latch.countDown();
            break;
         }
         case 3: {
            Intent intent = (Intent)this.argument;
            s7.n_2.a(intent);
            break;
         }
         case 4: {
            w7.v cache = (w7.v)this.target;
            Context context = (Context)this.argument;
            // Preferences are opened only once and only with a non-null context.
            if (cache.a == null && context != null) {
               cache.a = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
            }
            break;
         }
         default: {
            d8.d_2 collector = (d8.d_2)this.target;
            f8.i_2 request = (f8.i_2)this.argument;
            g8.b_2 result = collector.c(request);
            // A null result is dropped rather than added.
            if (result != null) {
               collector.b.add(result);
            }
         }
      }

   }
}
