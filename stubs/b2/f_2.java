package b2;

/** Stand-in for Play Billing ProductDetails (not served): c is the product id, a() the one-time offer. */
public final class f_2 {
    public final String c;
    private final a_2 offer;

    public f_2(String productId, a_2 offer) {
        this.c = productId;
        this.offer = offer;
    }

    /** getOneTimePurchaseOfferDetails */
    public a_2 a() {
        return offer;
    }

    /** ProductDetails.OneTimePurchaseOfferDetails: a is the formatted price. */
    public static final class a_2 {
        public final String a;

        public a_2(String formattedPrice) {
            this.a = formattedPrice;
        }
    }
}
