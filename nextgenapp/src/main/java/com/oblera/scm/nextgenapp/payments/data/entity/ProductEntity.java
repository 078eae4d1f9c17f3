/*
 * A product whose price and points are strings; ProductEntityMapper parses the price as cents and
 * the points as an integer.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductEntity {

    public String id;

    public String name;

    public String label;

    public String price;

    public String points;

    @SerializedName("payment_methods")
    public ArrayList<String> paymentMethods;

}
