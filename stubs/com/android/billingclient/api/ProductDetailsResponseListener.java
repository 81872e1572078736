package com.android.billingclient.api;

import java.util.ArrayList;

import b2.e_2;
import b2.f_2;

/** Stand-in for Play Billing ProductDetailsResponseListener (not served): handlePurchaseResult is onProductDetailsResponse. */
public interface ProductDetailsResponseListener {
    void handlePurchaseResult(e_2 result, ArrayList<f_2> productDetails);
}
