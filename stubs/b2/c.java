package b2;

/** Stand-in for Play Billing BillingClientStateListener (not served): a(result) is onBillingSetupFinished, b() onBillingServiceDisconnected. */
public interface c {
    void a(e_2 result);

    void b();
}
