package com.oblera.scm.nextgenapp.payments.domain.model;

import java.io.Serializable;

/**
 * Collects invoice details as plain strings: contact data, tax fields and a postal address split
 * into parts. It is Serializable and does not override equals, so PurchaseOrder compares it by
 * identity.
 */
public class InvoiceData implements Serializable {
    public String phone;
    public String email;
    public String name;
    public String rfc;
    public String taxPersonType;
    public String cfdi;
    public String street;
    public String exteriorNumber;
    public String interiorNumber;
    public String suburb;
    public String zip;
    public String municipality;
    public String city;
    public String state;
    public String countryCode;
}
