/*
 * Bridges several callback interfaces used by splash, billing, Firebase messaging and
 * remote-config code to one class whose target field carries the object each callback acts on.
 * Each callback method casts target to what it needs: a SplashActivity for activity results, a
 * FirebaseMessaging for topic sync, an Intent for wakeful-intent completion, a CountDownLatch for
 * then(Task) and a BillingManager for handlePurchaseResult. then(Object) either starts
 * remote-config activation or wraps a fetch response in a finished task.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.billing.BillingManager;
import app.text.AppConstants;

import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;
import com.google.firebase.messaging.WakeLockHolder;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.dalbera.repeat.text.autotext.repaeter.AppClass;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

/**
 * One adapter for several callback interfaces. The type of target depends on which method is
 * called, and type is only read in then(Object). A wrong pairing throws ClassCastException.
 */
public final class MultiCallbackAdapter implements ActivityResultCallback<ActivityResult>, ProductDetailsResponseListener, SynchronizationGuard.CriticalSection, Continuation, OnSuccessListener, OnCompleteListener, SuccessContinuation {

    public final int type;
    public final Object target;

    public MultiCallbackAdapter(final int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object execute() {
        // Runs as a SynchronizationGuard critical section, returning the result of c() unchanged.
        b3.c cVar = (b3.c) target;
        return cVar.c();
    }

    /**
     * target must be the Intent handed on to WakeLockHolder.completeWakefulIntent.
     */
    @Override
    public final void onComplete(Task task) {
        Intent intent = (Intent) target;
        WakeLockHolder.completeWakefulIntent(intent);
    }

    @Override
    public final void onActivityResult(ActivityResult p0) {
        // Any activity result, whatever its code or data, makes the splash screen call
        // checkWebView(true).
        SplashActivity splashActivity = (SplashActivity) target;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        splashActivity.checkWebView(true);
    }

    /**
     * target must be FirebaseMessaging and p0 a TopicsSubscriber.
     */
    @Override
    public final void onSuccess(Object p0) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
        TopicsSubscriber subscriber = (TopicsSubscriber) p0;
        // Sync is considered only when auto-init is on and the store still has a pending topic
        // operation; otherwise the success is ignored.
        if (firebaseMessaging.isAutoInitEnabled() && subscriber.store.getNextTopicOperation() != null) {
            boolean syncing;
            // The flag is read under the subscriber's own lock, and the sync then runs outside it
            // only when the flag was false.
            synchronized (subscriber) {
                syncing = subscriber.syncScheduledOrRunning;
            }
            if (!syncing) {
                subscriber.syncWithDelaySecondsInternal(0L);
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // Counts the latch down whatever the task's outcome, so a thread waiting on it is
        // released; the continuation result is always null.
        CountDownLatch countDownLatch = (CountDownLatch) target;
        countDownLatch.countDown();
        return null;
    }

    /**
     * Hands the matching entry of list to the consume callback when result.a is 0 and list is
     * non-empty; in any other case nothing is called. Any exception in the scan or the callback is
     * swallowed.
     */
    public final void handlePurchaseResult(b2.e_2 result, ArrayList list) {
        BillingManager billingManager = (BillingManager) target;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(result, "p0");

        try {
            if (result.a == 0 && !list.isEmpty()) {
                // Pick the product with the matching id, or null when none matches
                Iterator it = list.iterator();
                b2.f_2 details;
                String productId;
                do {
                    if (!it.hasNext()) {
                        details = null;
                        break;
                    }
                    details = (b2.f_2) it.next();
                    productId = details.c;
                    boolean premium = AppClass.getInstance().mSaveValue.isPurchased();
                } while (!Intrinsics.areEqual(productId, "com.dalbera.repeat"));

                BillingManager.ConsumeCallback onPurchaseResultCallback = billingManager.getConsumeCallback();

                // With no callback registered the result is dropped.
                if (onPurchaseResultCallback != null) {
                    onPurchaseResultCallback.onResult(details);
                }
                return;
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final Task then(Object p0) {
        // Type 6 builds a task from both b and b2 and hands both to the continuation, which runs
        // on remoteConfig.executor.
        switch (type) {
            case 6: {
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) target;
                Task<ConfigContainer> b = remoteConfig.fetchedConfigsCache.get();
                Task<ConfigContainer> b2 = remoteConfig.activatedConfigsCache.get();
                // whenAllComplete finishes once both cache reads have finished, whether they
                // succeeded or failed, and only then does the continuation run.
                Task g = Tasks.whenAllComplete(b, b2);
                ActivateContinuation continuation = new ActivateContinuation(remoteConfig, b, b2);
                return g.continueWithTask(remoteConfig.executor, continuation);
            }
            default: {
                ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) target;
                // Any other type returns an already completed task holding the fetch response from
                // target, ignoring p0.
                return Tasks.forResult(fetchResponse);
            }
        }
    }
}
