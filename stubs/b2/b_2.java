package b2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing BillingClient (not served): connects at once; every answer comes on the main
 * looper. Purchase queries answer from {@link #purchases}, product-details queries with no products, and a
 * purchase flow ends with USER_CANCELED (1).
 */
public final class b_2 {
    /** The purchases the account owns: empty, unless a test adds one. */
    public static final List<Purchase> purchases = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final h_2 purchasesUpdatedListener;
    private boolean ready;

    /** BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build() */
    public b_2(boolean enablePendingPurchases, Context context, h_2 listener) {
        this.purchasesUpdatedListener = listener;
    }

    /** isReady */
    public boolean I() {
        return ready;
    }

    /** startConnection */
    public void M(c listener) {
        // Always connects OK and never calls b(); the real client can fail or disconnect.
        main.post(() -> {
            ready = true;
            listener.a(new e_2(0));
        });
    }

    /** queryPurchasesAsync */
    public void L(j_2 params, g_2 listener) {
        main.post(() -> listener.a(new e_2(0), new ArrayList<>(purchases)));
    }

    /** queryProductDetailsAsync */
    public void K(i_2 params, ProductDetailsResponseListener listener) {
        main.post(() -> listener.handlePurchaseResult(new e_2(0), new ArrayList<>()));
    }

    /** acknowledgePurchase */
    public void H(a_2 params, AcknowledgePurchaseResponseListener listener) {
        main.post(() -> listener.onAcknowledgePurchaseResponse(new e_2(0)));
    }

    public e_2 launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Always USER_CANCELED with null purchases; no purchase screen appears, unlike Play
        // Billing.
        main.post(() -> purchasesUpdatedListener.a(new e_2(1), null));
        return new e_2(0);
    }
}
