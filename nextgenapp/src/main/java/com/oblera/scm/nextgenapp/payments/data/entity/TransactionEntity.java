/*
 * One transaction row read from capitalized JSON keys such as Product and Amount; every field
 * except the Integer amount stays a string, and TransactionEntityMapper copies all of them
 * unchanged.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

public class TransactionEntity {

    @SerializedName("Product")
    public String product;

    @SerializedName("Days_to_expire")
    public String daysToExpire;

    @SerializedName("Date_of_purchase")
    public String dateOfPurchase;

    @SerializedName("Amount")
    public Integer amount;

    @SerializedName("Color")
    public String color;
}
