/*
 * Plain snapshot of an ad's tracking attributes, filled by MixpanelProperties and read when it
 * writes the event payload. The two nested enums supply the text sent for advertiser and ad type
 * and convert ad type codes or labels back into constants.
 */
package com.oblera.scm.nextgenapp.tracking.mixpanel.models;

import com.oblera.scm.nextgenapp.models.requests.GenericValue;

public class MixpanelTaggableAd {

    public GenericValue mainCategory;
    public GenericValue subCategory;
    public GenericValue mainRegion;
    public GenericValue subRegion;
    public int numberOfPhotos;
    public AdvertiserType advertiserType;
    public AdType type;

    /**
     * Every field gets a default, so a reset snapshot never holds null values for these fields: an
     * empty category and region, zero photos, a private advertiser and a for-sale ad.
     */
    public MixpanelTaggableAd() {
        this.mainCategory = new GenericValue();
        this.subCategory = new GenericValue();
        this.mainRegion = new GenericValue();
        this.subRegion = new GenericValue();
        this.numberOfPhotos = 0;
        this.advertiserType = AdvertiserType.PRIVATE;
        this.type = AdType.FOR_SALE;
    }

    public enum AdvertiserType {
        PROFESSIONAL("Professional"),
        PRIVATE("Private");

        private final String stringType;

        AdvertiserType(String stringType) {
            this.stringType = stringType;
        }

        /**
         * The returned text is what goes into the "Type of advertiser" property.
         */
        public String toString() {
            return stringType;
        }
    }

    public enum AdType {
        FOR_SALE(Constants.FOR_SALE_CODE, Constants.FOR_SALE_LABEL),
        WANTED(Constants.WANTED_CODE, Constants.WANTED_LABEL),
        RENT(Constants.RENT_CODE, Constants.RENT_LABEL),
        WANTED_TO_RENT(Constants.WANTED_TO_RENT_CODE, Constants.WANTED_TO_RENT_LABEL);

        private final String code;
        private final String label;

        AdType(String code, String label) {
            this.code = code;
            this.label = label;
        }

        /**
         * The strings are held in a nested class because enum constant arguments cannot refer to
         * the enum's own static fields, which are initialized after the constants.
         */
        private static class Constants {
            public static final String FOR_SALE_CODE = "s";
            public static final String WANTED_CODE = "k";
            public static final String RENT_CODE = "u";
            public static final String WANTED_TO_RENT_CODE = "h";
            public static final String FOR_SALE_LABEL = "Vendo";
            public static final String WANTED_LABEL = "Busco";
            public static final String RENT_LABEL = "Rento";
            public static final String WANTED_TO_RENT_LABEL = "Busco rentar";
        }

        /**
         * Returns the label, not the code; for example, FOR_SALE gives "Vendo", and that label is
         * what is sent as "Type of ad".
         */
        public String toString() {
            return label;
        }

        /**
         * Converts a one-letter code into a constant, for example "s" to FOR_SALE. An unknown code
         * returns null. A null code throws, because switching on a null String throws
         * NullPointerException.
         */
        public static AdType fromCode(String code) {

            switch (code) {

                case Constants.FOR_SALE_CODE:
                    return FOR_SALE;

                case Constants.WANTED_CODE:
                    return WANTED;

                case Constants.RENT_CODE:
                    return RENT;

                case Constants.WANTED_TO_RENT_CODE:
                    return WANTED_TO_RENT;

                default:
                    return null;
            }

        }

        /**
         * The reverse lookup by label, for example "Busco" to WANTED. Like fromCode, it returns
         * null for an unknown label and throws on null.
         */
        public static AdType fromLabel(String label) {

            switch (label) {

                case Constants.FOR_SALE_LABEL:
                    return FOR_SALE;

                case Constants.WANTED_LABEL:
                    return WANTED;

                case Constants.RENT_LABEL:
                    return RENT;

                case Constants.WANTED_TO_RENT_LABEL:
                    return WANTED_TO_RENT;

                default:
                    return null;
            }

        }
    }
}
