package com.android.billingclient.api;

import java.util.List;

import b2.f_2;

/** Stand-in for Play Billing BillingFlowParams (not served): the products a purchase flow is for. */
public final class BillingFlowParams {
    public final List<ProductDetailsParams> productDetailsParamsList;

    BillingFlowParams(List<ProductDetailsParams> productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> productDetailsParamsList;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            productDetailsParamsList = list;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(productDetailsParamsList);
        }
    }

    /** One product of the flow. */
    public static final class ProductDetailsParams {
        public final f_2 productDetails;

        ProductDetailsParams(f_2 productDetails) {
            this.productDetails = productDetails;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private f_2 productDetails;

            public Builder setProductDetails(f_2 details) {
                productDetails = details;
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails);
            }
        }
    }
}
