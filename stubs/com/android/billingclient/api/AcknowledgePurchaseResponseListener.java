package com.android.billingclient.api;

import b2.e_2;

/** Stand-in for Play Billing AcknowledgePurchaseResponseListener (not served). */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(e_2 result);
}
