/*
 * One purchasable coins package as read through Gson, with snake_case keys bound by
 * @SerializedName; CoinsPackageEntityMapper turns it into a Product.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CoinsPackageEntity {

    public String id;

    public String name;

    public String label;

    public Integer savings;

    @SerializedName("package_id")
    public String packageId;

    /**
     * Price in cents; the mapper divides it by 100.
     */
    public Integer price;

    public Integer points;

    @SerializedName("payment_methods")
    public ArrayList<String> paymentMethods;

}
