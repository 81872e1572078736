/*
 * Keeps the app's one-time purchase flag in step with the store. The constructor builds a b2.b_2
 * with itself as the h_2 whose a() receives purchase lists, then connects. When the connection
 * callback reports code 0, owned in-app purchases are queried. Both that query and purchase
 * updates arriving through a() go to handlePurchases, which looks for the product id, writes the
 * "purchase_app" preference and notifies the Listener. A failed or empty query clears the flag and
 * fires onPurchaseRemoved.
 */
package app.billing

import android.app.Activity
import android.content.Context
import app.text.AppPreferences
import app.text.NetworkChecker
import app.ui.MultiCallbackAdapter
import b2.c
import b2.h_2
import b2.i_2
import b2.j_2
import com.android.billingclient.api.BillingFlowParams

/**
 * Every exception in construction, querying and purchase handling is swallowed, so owners learn
 * the outcome only through the preference and the Listener.
 */
class BillingManager(
    context: Context,
    private val internetController: NetworkChecker,
    private val myPref: AppPreferences,
) : h_2 {

    /**
     * onPurchaseActive fires when the product is found acknowledged or a consume returns code 0;
     * onPurchaseRemoved fires when the query fails or finds no match.
     */
    interface Listener {
        fun onPurchaseActive()
        fun onPurchaseRemoved()
    }

    private var billingClient: b2.b_2? = null
    /**
     * Set true only by the connection callback on code 0 and false by its b() callback;
     * connectBilling returns early while it is true.
     */
    var connected = false
    var listener: Listener? = null

    interface ConsumeCallback {
        fun onResult(result: b2.f_2)
    }
    /**
     * Only checked for non-null: when set and the network is up, a failed or empty query builds a
     * request for the product id and passes it to K with a MultiCallbackAdapter wrapping this
     * manager.
     */
    var consumeCallback: ConsumeCallback? = null

    init {
        try {
            if (billingClient == null) {
                billingClient = b2.b_2(true, context, this)
            }
            // Connecting here means purchases are queried as soon as the connection succeeds, with
            // no further call needed from the owner.
            connectBilling()
        } catch (_: Exception) { }
    }

    override fun a(billingResult: b2.e_2, list: List<com.android.billingclient.api.Purchase>?) {
        // Response code 0 means the request succeeded
        if (billingResult.a == 0) {
            handlePurchases(list)
        }
    }

    fun queryInAppPurchases() {
        // With no network or no client the query is skipped silently, and the stored flag keeps
        // its last value.
        if (!internetController.isNetworkAvailable()) return
        val c1 = billingClient ?: return
        
        try {
            val queryJ = j_2.a_2()
            // The product type "inapp" limits the query to one-time products.
            queryJ.a = "inapp"
            c1.L(j_2(queryJ), object : b2.g_2 {
                override fun a(billingResult: b2.e_2, purchases: List<com.android.billingclient.api.Purchase>) {
                    // The flag is cleared both when the query fails and when handlePurchases finds
                    // no matching non-pending purchase; for example, an empty list returns false
                    // and so leads to removal.
                    if (billingResult.a != 0 || !handlePurchases(purchases)) {
                        myPref.editor.putBoolean("purchase_app", false).apply()
                        listener?.onPurchaseRemoved()
                        val onRes = consumeCallback
                        if (onRes != null && internetController.isNetworkAvailable()) {
                            // This runs inside the query callback, so the return leaves only that
                            // callback.
                            val cC = billingClient ?: return
                            try {
                                val obj = i_2.b_2.a_2()
                                obj.a = "com.dalbera.repeat"
                                obj.b = "inapp"
                                
                                val b1ListGlob = ArrayList<i_2.b_2>()
                                b1ListGlob.add(obj.a())

                                val b2 = i_2.a_2()
                                b2.a(b1ListGlob)

                                cC.K(i_2(b2), MultiCallbackAdapter(1, this@BillingManager))
                            } catch(_: Exception) { }
                        }
                    }
                }
            })
        } catch (_: Exception) { }
    }

    /**
     * Returns true at the first non-pending purchase listing the product id, whether it was
     * already acknowledged or a consume was only started; a null or empty list, or no match,
     * returns false.
     */
    fun handlePurchases(purchases: List<com.android.billingclient.api.Purchase>?): Boolean {
        if (purchases.isNullOrEmpty()) return false
        for (purchase in purchases) {
            // Purchase state 4 marks a pending purchase
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                val productIds = ArrayList<String>()
                val c1 = purchase.c
                // Purchase JSON may carry either a productIds array or a single productId, so both
                // forms are read.
                if (c1.has("productIds")) {
                    val array = c1.optJSONArray("productIds")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            productIds.add(array.optString(i))
                        }
                    }
                } else if (c1.has("productId")) {
                    productIds.add(c1.optString("productId"))
                }

                if (productIds.contains("com.dalbera.repeat")) {
                    // A missing acknowledged field counts as acknowledged, so the purchase is
                    // granted at once.
                    if (c1.optBoolean("acknowledged", true)) {
                        myPref.editor.putBoolean("purchase_app", true).apply()
                        listener?.onPurchaseActive()
                    } else {
                        try {
                            // The token key is read first, and purchaseToken is the fallback.
                            val purchaseToken = c1.optString("token", c1.optString("purchaseToken"))
                            val consumeParams = b2.a_2()
                            consumeParams.k = requireNotNull(purchaseToken) { "Purchase token must be set" }
                            
                            val cC = billingClient
                            if (cC != null) {
                                // The flag is set only inside this callback and only for result
                                // code 0; any other code leaves the preference and the listener
                                // untouched.
                                cC.H(
                                    consumeParams,
                                    { result ->
                                        if (result.a == 0) {
                                            myPref.editor.putBoolean("purchase_app", true).apply()
                                            listener?.onPurchaseActive()
                                        }
                                    }
                                )
                            }
                        } catch (_: Exception) { }
                    }
                    // Returning here ends the loop even though the grant started above may not
                    // have completed yet.
                    return true
                }
            }
        }
        return false
    }
    
    /** Starts the store's purchase flow for the product; its outcome comes back through a(). */
    fun launchPurchase(activity: Activity, details: b2.f_2) {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
        billingClient?.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product)).build())
    }

    fun connectBilling() {
        try {
            // Both the connected flag and I() on the client end the call early, so repeated calls
            // register no extra callback.
            if (connected) return
            val c1 = billingClient ?: return
            if (c1.I()) return
            
            c1.M(object : c {
                override fun a(p0: b2.e_2) {
                    if (p0.a == 0) {
                        connected = true
                        // A successful connection immediately refreshes the purchase state.
                        queryInAppPurchases()
                    }
                }
                override fun b() {
                    connected = false
                }
            })
        } catch (_: Exception) { }
    }

}
