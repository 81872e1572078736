package b2;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for Play Billing PurchasesResponseListener (not served): a(result, purchases) is onQueryPurchasesResponse. */
public interface g_2 {
    void a(e_2 result, List<Purchase> purchases);
}
