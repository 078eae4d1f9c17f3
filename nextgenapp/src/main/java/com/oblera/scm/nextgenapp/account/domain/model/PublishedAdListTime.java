/*
 * Holds a label and a value string for a listing time, both set by the builder and replaceable
 * later through setters or the public fields.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PublishedAdListTime {
    public String label;
    public String value;

    public static class PublishedAdListTimeBuilder {
        private String label;
        private String value;

        public PublishedAdListTimeBuilder(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public PublishedAdListTime createPublishedAdListTime() {
            return new PublishedAdListTime(this);
        }
    }

    /**
     * Private, so createPublishedAdListTime is the way to make one; PublishedAdAdLifetime keeps a
     * reference to it as origListTime.
     */
    private PublishedAdListTime(PublishedAdListTimeBuilder publishedAdListTimeBuilder) {
        label = publishedAdListTimeBuilder.label;
        value = publishedAdListTimeBuilder.value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
