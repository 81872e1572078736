package b2;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for Play Billing PurchasesUpdatedListener (not served): a(result, purchases) is onPurchasesUpdated. */
public interface h_2 {
    void a(e_2 result, List<Purchase> purchases);
}
