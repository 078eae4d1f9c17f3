/*
 * Holds a municipality's code, key and label in final fields and optionally links it to a
 * PublishedAdArea, forming one step of a nested place hierarchy.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PublishedAdMunicipality {
    public final String code;
    public final String key;
    public final String label;
    public final PublishedAdArea publishedAdArea;

    public static class PublishedAdMunicipalityBuilder {

        private final String code;
        private final String key;
        private final String label;
        /**
         * Not final, unlike the other builder fields, because it is filled after construction by
         * the chained setter and may stay null.
         */
        private PublishedAdArea publishedAdArea;

        public PublishedAdMunicipalityBuilder(String code, String key, String label) {
            this.code = code;
            this.key = key;
            this.label = label;
        }

        /**
         * Returns this so the call chains into createPublishedAdMunicipality; a second call
         * replaces the area set by the first.
         */
        public PublishedAdMunicipalityBuilder setPublishedAdArea(PublishedAdArea publishedAdArea) {
            this.publishedAdArea = publishedAdArea;
            return this;
        }

        public PublishedAdMunicipality createPublishedAdMunicipality() {
            return new PublishedAdMunicipality(this);
        }
    }

    private PublishedAdMunicipality(PublishedAdMunicipalityBuilder publishedAdMunicipalityBuilder) {
        code = publishedAdMunicipalityBuilder.code;
        key = publishedAdMunicipalityBuilder.key;
        label = publishedAdMunicipalityBuilder.label;
        publishedAdArea = publishedAdMunicipalityBuilder.publishedAdArea;
    }
}
