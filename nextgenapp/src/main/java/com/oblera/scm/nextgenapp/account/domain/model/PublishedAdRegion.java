/*
 * Holds a region's code, key and label in final fields and an optional PublishedAdMunicipality, so
 * a region, its municipality and that municipality's area form a chain built from the inside out.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PublishedAdRegion {
    public final String code;
    public final String key;
    public final String label;
    public final PublishedAdMunicipality publishedAdMunicipality;

    public static class PublishedAdRegionBuilder {
        private final String code;
        private final String key;
        private final String label;
        /**
         * Left non-final because it is set after the builder is made, and it stays null when
         * setPublishedAdMunicipality is never called.
         */
        private PublishedAdMunicipality publishedAdMunicipality;

        public PublishedAdRegionBuilder(String code, String key, String label) {
            this.code = code;
            this.key = key;
            this.label = label;
        }

        public PublishedAdRegionBuilder setPublishedAdMunicipality(PublishedAdMunicipality publishedAdMunicipality) {
            this.publishedAdMunicipality = publishedAdMunicipality;
            return this;
        }

        public PublishedAdRegion createPublishedAdRegion() {
            return new PublishedAdRegion(this);
        }
    }

    /**
     * Once copied here, the municipality link cannot be reassigned.
     */
    private PublishedAdRegion(PublishedAdRegionBuilder publishedAdRegionBuilder) {
        code = publishedAdRegionBuilder.code;
        key = publishedAdRegionBuilder.key;
        label = publishedAdRegionBuilder.label;
        publishedAdMunicipality = publishedAdRegionBuilder.publishedAdMunicipality;
    }
}
