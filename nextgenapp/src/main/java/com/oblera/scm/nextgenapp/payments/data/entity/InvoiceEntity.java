/*
 * A flat set of string fields for invoice billing details, with multi-word fields bound to
 * snake_case JSON names through @SerializedName. InvoiceDataEntityMapper copies every field to and
 * from InvoiceData, renaming only taxesPersonType to taxPersonType.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

public class InvoiceEntity {

    public String name;

    public String city;

    public String email;

    @SerializedName("exterior_number")
    public String exteriorNumber;

    @SerializedName("interior_number")
    public String interiorNumber;

    public String municipality;

    @SerializedName("country_code")
    public String countryCode;

    public String phone;

    public String rfc;

    public String state;

    public String street;

    public String suburb;

    @SerializedName("taxes_person_type")
    public String taxesPersonType;

    public String zip;

    public String cfdi;


}
