/*
 * Holds a price as currency and value strings plus an optional label; the builder takes currency
 * and value up front and the label through a chained setter.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PublishedAdListPrice {
    public String currency;
    public String price_value;
    public String label;

    public static class PublishedAdListPriceBuilder {
        private String label;
        private String currency;
        private String price_value;

        public PublishedAdListPriceBuilder(String currency, String price_value) {
            this.currency = currency;
            this.price_value = price_value;
        }

        /**
         * Returns the same builder so calls chain, e.g. new PublishedAdListPriceBuilder(currency,
         * value).setLabel(label).createPublishedAdListPrice(); if it is never called, label stays
         * null.
         */
        public PublishedAdListPriceBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public PublishedAdListPrice createPublishedAdListPrice() {
            return new PublishedAdListPrice(this);
        }
    }

    private PublishedAdListPrice(PublishedAdListPriceBuilder publishedAdListPriceBuilder) {
        currency = publishedAdListPriceBuilder.currency;
        price_value = publishedAdListPriceBuilder.price_value;
        this.label = publishedAdListPriceBuilder.label;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPrice_value(String price_value) {
        this.price_value = price_value;
    }

    /**
     * All three fields can also be reset after construction through these setters or the public
     * fields.
     */
    public void setLabel(String label) {
        this.label = label;
    }
}
