package b2;

/** Stand-in for Play Billing BillingResult (not served): a is the response code (0 OK, 1 USER_CANCELED). */
public final class e_2 {
    public final int a;

    public e_2(int responseCode) {
        this.a = responseCode;
    }
}
