/*
 * Holds a code, color and label in final fields, set once from the nested builder.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PublishedAdCategory {
    public final String code;
    public final String color;
    public final String label;

    public static class PublishedAdCategoryBuilder {
        private final String code;
        private final String color;
        private final String label;

        public PublishedAdCategoryBuilder(String code, String color, String label) {
            this.code = code;
            this.color = color;
            this.label = label;
        }

        public PublishedAdCategory createPublishedAdCategory() {
            return new PublishedAdCategory(this);
        }

    }

    /**
     * This constructor is public, so a category can be made by passing a builder directly as well
     * as by calling createPublishedAdCategory; both paths copy the same three values.
     */
    public PublishedAdCategory(PublishedAdCategoryBuilder publishedAdCategoryBuilder) {
        code = publishedAdCategoryBuilder.code;
        color = publishedAdCategoryBuilder.color;
        label = publishedAdCategoryBuilder.label;
    }
}
