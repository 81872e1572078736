package b2;

/** Stand-in for Play Billing QueryPurchasesParams (not served). */
public final class j_2 {
    public j_2(a_2 builder) {
    }

    /** QueryPurchasesParams.Builder: a is the product type. */
    public static final class a_2 {
        public String a;
    }
}
