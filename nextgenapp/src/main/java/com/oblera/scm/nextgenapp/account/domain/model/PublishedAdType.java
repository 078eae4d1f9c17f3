/*
 * Holds a code and a label string, built through the nested builder and both changeable
 * afterwards.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PublishedAdType {
    public String code;
    public String label;

    public static class PublishedAdTypeBuilder {
        private String code;
        private String label;

        /**
         * The parameters are spelled java.lang.String, the same type as the plain String fields
         * they fill.
         */
        public PublishedAdTypeBuilder(java.lang.String code, java.lang.String label) {
            this.code = code;
            this.label = label;
        }

        public PublishedAdType createPublishedAdType() {
            return new PublishedAdType(this);
        }
    }

    private PublishedAdType(PublishedAdTypeBuilder publishedAdTypeBuilder) {
        code = publishedAdTypeBuilder.code;
        label = publishedAdTypeBuilder.label;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
