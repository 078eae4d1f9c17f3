/*
 * Gson-mapped location record. @SerializedName binds each field to a fixed JSON key, so renaming a
 * Java field does not change the JSON that MapField writes and reads. The constructors fill
 * progressively more detail: nothing, then coordinates and address, then city, province, zip code
 * and street, and finally numeric province and locality ids. Fields that are not set keep Java
 * defaults (null or 0).
 */
package com.oblera.formbuilder.entities;

import com.google.gson.annotations.SerializedName;

public class LocationMap {
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("province")
    private String province;
    @SerializedName("zipCode")
    private String zipCode;
    @SerializedName("street")
    private Street street;
    @SerializedName("provinceId")
    private int provinceId;
    @SerializedName("localityId")
    private int localityId;

    /**
     * Gives an empty address and 0,0 coordinates. MapField uses it for empty or unparsable values,
     * and Gson uses this constructor when deserializing, so address stays "" when the JSON omits
     * it.
     */
    public LocationMap() {
        this.address = "";
    }

    public LocationMap(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public LocationMap(double latitude, double longitude, String address, String city, String province,
                       String zipCode, Street street) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
        this.province = province;
        this.zipCode = zipCode;
        this.street = street;
    }

    public LocationMap(double latitude, double longitude, String address, String city, String province,
                       String zipCode, Street street, int provinceId, int localityId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
        this.province = province;
        this.zipCode = zipCode;
        this.street = street;
        this.provinceId = provinceId;
        this.localityId = localityId;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLocalityId() {
        return localityId;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public Street getStreet() {
        return street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean validLocation() {
        // A location is valid only when both coordinates are non-zero, so (0.0, 12.5) counts as
        // invalid. MapField.hasInvalidLocation, by contrast, requires both coordinates to be 0.
        return latitude != 0 && longitude != 0;
    }
}
