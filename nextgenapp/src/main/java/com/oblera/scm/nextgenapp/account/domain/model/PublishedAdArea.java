/*
 * Holds a code, key and label, built only through the nested builder because the constructor is
 * private.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PublishedAdArea {
    public final String code;
    public final String key;
    public final String label;

    public static class PublishedAdAreaBuilder {
        private final String code;
        private final String key;
        private final String label;

        public PublishedAdAreaBuilder(String code, String key, String label) {
            this.code = code;
            this.key = key;
            this.label = label;
        }

        public PublishedAdArea createPublishedAdArea() {
            return new PublishedAdArea(this);
        }
    }

    /**
     * Copies the builder's three strings into final fields, so a built area cannot change
     * afterwards; null values are kept as given.
     */
    private PublishedAdArea(PublishedAdAreaBuilder publishedAdAreaBuilder) {
        code = publishedAdAreaBuilder.code;
        key = publishedAdAreaBuilder.key;
        label = publishedAdAreaBuilder.label;
    }
}
