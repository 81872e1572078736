package com.android.billingclient.api;

/** Stand-in for Play Billing Purchase (not served): a purchase as the store's JSON describes it. */
public class Purchase {
    private final String originalJson;

    public Purchase(String jsonPurchaseInfo, String signature) {
        this.originalJson = jsonPurchaseInfo;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
