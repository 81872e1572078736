/*
 * Runs one of six short tasks chosen by `type`, casting `target` and `argument` to the objects
 * that task needs. For example, the rating dialog posts type 0 with a delay so the dialog closes
 * later. Several branches work on Firebase library objects: a lazily built set, a Crashlytics
 * report queue, notification analytics, the performance cache and a CPU gauge collector. A
 * mismatch between `type` and the objects passed in fails the cast with ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;

import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportImpl;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.LazySet;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.ReportQueue;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.MessagingAnalytics;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

import java.util.concurrent.CountDownLatch;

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
            // The dialog is dismissed only while its activity is still alive, and any exception
            // from dismiss is ignored.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
               try {
                  dialog.dismiss();
               } catch (Exception e) {
               }
            }
            break;
         }
         case 1: {
            LazySet set = (LazySet)this.target;
            Provider provider = (Provider)this.argument;
            // The lock on the set orders this against the code that builds `actualSet`, so a
            // provider is either queued for later or resolved right away, never lost between the
            // two.
            synchronized(set) {
               if (set.actualSet == null) {
                  set.providers.add(provider);
               } else {
                  set.actualSet.add(provider.get());
               }
            }
            break;
         }
         case 2: {
            ReportQueue sender = (ReportQueue)this.target;
            CountDownLatch latch = (CountDownLatch)this.argument;

            try {
               Transport<CrashlyticsReport> transport = sender.transport;
               // The upload is asked for at the highest priority by deriving a new context from
               // the transport's own context.
               Priority priority = Priority.HIGHEST;
               // Only TransportImpl transports are accepted. Any other throws IllegalArgumentException,
               // which is not caught here.
               if (!(transport instanceof TransportImpl)) {
                  throw new IllegalArgumentException("Expected instance of TransportImpl.");
               }
               TransportContext transportContext = ((TransportImpl)transport).transportContext.withPriority(priority);
               TransportRuntime.getInstance().uploader.logAndUpdateState(transportContext, 1);
            } catch (SQLException e) {
            }

            // Counting down lets a thread waiting on this latch continue once the upload attempt
            // has finished, including after an ignored SQLException.
            latch.countDown();
            break;
         }
         case 3: {
            Intent intent = (Intent)this.argument;
            // Only the intent is used; `target` plays no part in this branch.
            MessagingAnalytics.logNotificationOpen(intent);
            break;
         }
         case 4: {
            DeviceCacheManager cache = (DeviceCacheManager)this.target;
            Context context = (Context)this.argument;
            // Preferences are opened only once and only with a non-null context.
            if (cache.sharedPref == null && context != null) {
               cache.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
            }
            break;
         }
         default: {
            CpuGaugeCollector collector = (CpuGaugeCollector)this.target;
            Timer request = (Timer)this.argument;
            // A null reading is skipped, so the readings list only ever holds real samples.
            CpuMetricReading result = collector.syncCollectCpuMetric(request);
            if (result != null) {
               collector.cpuMetricReadings.add(result);
            }
         }
      }

   }
}
