/*
 * Premium package fields kept as strings, numbers and flags included; PremiumPackageEntityMapper
 * parses them, so price, original_price and points must be numeric.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PremiumPackageEntity {

    public String id;

    public String name;

    public String label;

    public String description;

    public String points;

    public String price;

    /**
     * Also in cents, like price.
     */
    @SerializedName("original_price")
    public String originalPrice;

    @SerializedName("most_popular")
    public String mostPopular;

    @SerializedName("payment_methods")
    public ArrayList<String> paymentMethods;

}
