package b2;

import java.util.List;

/** Stand-in for Play Billing QueryProductDetailsParams (not served). */
public final class i_2 {
    public final List<b_2> products;

    public i_2(a_2 builder) {
        this.products = builder.products;
    }

    /** QueryProductDetailsParams.Builder: a(list) is setProductList. */
    public static final class a_2 {
        List<b_2> products;

        public a_2 a(List<b_2> products) {
            this.products = products;
            return this;
        }
    }

    /** QueryProductDetailsParams.Product. */
    public static final class b_2 {
        public final String productId;
        public final String productType;

        b_2(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        /** Product.Builder: a is the product id, b the product type, a() builds. */
        public static final class a_2 {
            public String a;
            public String b;

            public b_2 a() {
                return new b_2(a, b);
            }
        }
    }
}
