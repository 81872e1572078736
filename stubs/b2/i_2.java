package b2;

import java.util.List;

/** Stand-in for Play Billing QueryProductDetailsParams (not served). */
public final class i_2 {
    public i_2(a_2 builder) {
    }

    /** QueryProductDetailsParams.Builder: a(list) is setProductList. */
    public static final class a_2 {
        /**
         * The product list is dropped; Play Billing's builder keeps it.
         */
        public a_2 a(List<b_2> products) {
            return this;
        }
    }

    /** QueryProductDetailsParams.Product. */
    public static final class b_2 {
        /** Product.Builder: a is the product id, b the product type, a() builds. */
        public static final class a_2 {
            public String a;
            public String b;

            public b_2 a() {
                return new b_2();
            }
        }
    }
}
