package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing Purchase (not served): a purchase as the store's JSON describes it, kept in c. */
public class Purchase {
    public final JSONObject c;

    /**
     * Signature dropped; Play Billing's Purchase keeps it.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.c = new JSONObject(jsonPurchaseInfo);
    }
}
