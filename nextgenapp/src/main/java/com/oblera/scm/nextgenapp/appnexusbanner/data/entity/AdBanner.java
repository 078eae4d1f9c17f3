/*
 * Holds one ad banner's category, region, price and item attributes as an immutable set of strings
 * built through AdBuilder. The builder takes only the id at construction; every other field stays
 * null unless its setter is called, and each setter returns the builder so calls can be chained.
 * createAd copies the builder's current values into a new AdBanner, so the same builder can keep
 * changing and produce further banners without affecting earlier ones.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.data.entity;

/**
 * Every field is public and final, set only in the private constructor, so instances can be read
 * directly but never changed after createAd.
 */
public class AdBanner {
    public final String id;
    public final String categoryMasterCode;
    public final String categoryChildCode;
    public final String regionStateCode;
    public final String regionMunicipalityCode;
    public final String priceValue;
    public final String realEstateType;
    public final String vehicleBrand;
    public final String vehicleModel;
    public final String vehicleFuelType;
    public final String vehicleGearbox;
    public final String computerBrand;
    public final String phoneBrand;

    /**
     * Private, so AdBuilder.createAd is the only way to make one; it copies each builder field one
     * for one.
     */
    private AdBanner(AdBuilder builder) {
        id = builder.id;
        categoryMasterCode = builder.categoryMasterCode;
        categoryChildCode = builder.categoryChildCode;
        regionStateCode = builder.regionStateCode;
        regionMunicipalityCode = builder.regionMunicipalityCode;
        priceValue = builder.priceValue;
        realEstateType = builder.realEstateType;
        vehicleBrand = builder.vehicleBrand;
        vehicleModel = builder.vehicleModel;
        vehicleFuelType = builder.vehicleFuelType;
        vehicleGearbox = builder.vehicleGearbox;
        computerBrand = builder.computerBrand;
        phoneBrand = builder.phoneBrand;
    }

    /**
     * Mutable holder for the values; once createAd has run it is no longer tied to the banner it
     * produced.
     */
    public static class AdBuilder {
        /**
         * Final and set only in the constructor, so every banner from one builder shares this id.
         */
        private final String id;
        private String categoryMasterCode;
        private String categoryChildCode;
        private String regionStateCode;
        private String regionMunicipalityCode;
        private String priceValue;
        private String realEstateType;
        private String vehicleBrand;
        private String vehicleModel;
        private String vehicleFuelType;
        private String vehicleGearbox;
        private String computerBrand;
        private String phoneBrand;

        /**
         * The id is the only value a banner is always given; a null id is stored as is.
         */
        public AdBuilder(String id) {
            this.id = id;
        }

        /**
         * Like every setter here, it overwrites the previous value, so the last call before
         * createAd wins, and passing null clears it.
         */
        public AdBuilder setCategoryMasterCode(String categoryMasterCode) {
            this.categoryMasterCode = categoryMasterCode;
            return this;
        }

        public AdBuilder setCategoryChildCode(String categoryChildCode) {
            this.categoryChildCode = categoryChildCode;
            return this;
        }

        public AdBuilder setRegionStateCode(String regionStateCode) {
            this.regionStateCode = regionStateCode;
            return this;
        }

        public AdBuilder setRegionMunicipalityCode(String regionMunicipalityCode) {
            this.regionMunicipalityCode = regionMunicipalityCode;
            return this;
        }

        public AdBuilder setPriceValue(String priceValue) {
            this.priceValue = priceValue;
            return this;
        }

        public AdBuilder setRealEstateType(String realEstateType) {
            this.realEstateType = realEstateType;
            return this;
        }

        public AdBuilder setVehicleBrand(String vehicleBrand) {
            this.vehicleBrand = vehicleBrand;
            return this;
        }

        public AdBuilder setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
            return this;
        }

        public AdBuilder setVehicleFuelType(String vehicleFuelType) {
            this.vehicleFuelType = vehicleFuelType;
            return this;
        }

        public AdBuilder setVehicleGearbox(String vehicleGearbox) {
            this.vehicleGearbox = vehicleGearbox;
            return this;
        }

        public AdBuilder setComputerBrand(String computerBrand) {
            this.computerBrand = computerBrand;
            return this;
        }

        public AdBuilder setPhoneBrand(String phoneBrand) {
            this.phoneBrand = phoneBrand;
            return this;
        }

        /**
         * Example: new AdBuilder("a").setPriceValue("10").createAd() gives a banner with id "a",
         * priceValue "10" and the other eleven fields null.
         */
        public AdBanner createAd() {
            return new AdBanner(this);
        }
    }
}
