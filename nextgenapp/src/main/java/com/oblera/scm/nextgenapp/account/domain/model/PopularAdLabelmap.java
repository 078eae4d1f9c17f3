/*
 * Immutable set of ten label strings for a popular ad, created through PopularAdLabelmapBuilder.
 * Every field, in both the class and the builder, is final. Once the builder exists its values
 * cannot change, and every object it creates carries those same values.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PopularAdLabelmap {

    public final String body;
    public final String category;
    public final String email;
    public final String images;
    public final String locations;
    public final String municipality;
    public final String prices;
    public final String subject;
    public final String type;
    public final String user;

    /**
     * Private, so the builder is the only way to create one. Each field is copied one-to-one from
     * the builder.
     */
    private PopularAdLabelmap(PopularAdLabelmapBuilder builder) {
        this.body = builder.body;
        this.category = builder.category;
        this.email = builder.email;
        this.images = builder.images;
        this.locations = builder.locations;
        this.municipality = builder.municipality;
        this.prices = builder.prices;
        this.subject = builder.subject;
        this.type = builder.type;
        this.user = builder.user;
    }

    public static class PopularAdLabelmapBuilder {
        private final String body;
        private final String category;
        private final String email;
        private final String images;
        private final String locations;
        private final String municipality;
        private final String prices;
        private final String subject;
        private final String type;
        private final String user;

        /**
         * All ten labels are passed by position in this order. They are all Strings, so swapping
         * two, such as category and body, still compiles. Nulls are stored unchecked.
         */
        public PopularAdLabelmapBuilder(String body, String category, String email, String images, String locations, String municipality, String prices, String subject, String type, String user) {
            this.body = body;
            this.category = category;
            this.email = email;
            this.images = images;
            this.locations = locations;
            this.municipality = municipality;
            this.prices = prices;
            this.subject = subject;
            this.type = type;
            this.user = user;
        }

        public PopularAdLabelmap createPopularAdLabelmap() {
            return new PopularAdLabelmap(this);
        }
    }
}
