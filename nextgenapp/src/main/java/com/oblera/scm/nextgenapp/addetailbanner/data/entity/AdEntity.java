/*
 * Immutable value holding one ad's id together with its category, region, price and
 * category-specific attributes, all as strings, built through the nested AdBuilder. The builder is
 * created with the id. Each optional setter stores one field and returns the same builder so calls
 * can be chained, and createAd copies every field into a new entity whose fields are final. Any
 * attribute that was never set stays null in the entity.
 */
package com.oblera.scm.nextgenapp.addetailbanner.data.entity;

public class AdEntity {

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
     * Private, so entities come only from AdBuilder.createAd; the builder's fields are copied once
     * here, so later setter calls on the same builder do not change an entity already built.
     */
    private AdEntity(AdBuilder adBuilder) {
        id = adBuilder.id;
        categoryMasterCode = adBuilder.categoryMasterCode;
        categoryChildCode = adBuilder.categoryChildCode;
        regionStateCode = adBuilder.regionStateCode;
        regionMunicipalityCode = adBuilder.regionMunicipalityCode;
        priceValue = adBuilder.priceValue;
        realEstateType = adBuilder.realEstateType;
        vehicleBrand = adBuilder.vehicleBrand;
        vehicleModel = adBuilder.vehicleModel;
        vehicleFuelType = adBuilder.vehicleFuelType;
        vehicleGearbox = adBuilder.vehicleGearbox;
        computerBrand  = adBuilder.computerBrand;
        phoneBrand = adBuilder.phoneBrand;
    }

    public static class AdBuilder {
        /**
         * The id is the only value fixed at construction; every other field may be left null.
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

        public AdBuilder(String id) {
            this.id = id;
        }

        /**
         * Each setter overwrites the previous value, so calling one twice keeps the last value,
         * and passing null clears it.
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

        public AdBuilder setVehicleGearbox(String vehicleGearbox ){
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
         * Can be called more than once; each call returns a new entity with the builder's current
         * values, e.g. building, setting a new price and building again yields two entities with
         * different prices.
         */
        public AdEntity createAd() {
            return new AdEntity(this);
        }

    }
}
