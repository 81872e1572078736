package b2;

/** Stand-in for Play Billing AcknowledgePurchaseParams (not served): k is the purchase token. */
public final class a_2 {
    public String k;
}
