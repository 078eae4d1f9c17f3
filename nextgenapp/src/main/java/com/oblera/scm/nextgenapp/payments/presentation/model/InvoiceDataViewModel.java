/*
 * Holds invoice billing and address fields as plain strings. InvoiceDataViewModelMapper copies
 * every field to and from InvoiceData, so a new field needs a matching line there.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model;

import java.io.Serializable;

public class InvoiceDataViewModel implements Serializable {
  public String name;
  public String email;
  public String phone;
  public String street;
  public String exteriorNumber;
  public String interiorNumber;
  public String suburb;
  public String municipality;
  public String city;
  public String state;
  public String zip;
  public String rfc;
  public String taxPersonType;
  public String cfdi;
  public String countryCode;
}
