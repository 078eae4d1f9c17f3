/*
 * Holds one transaction record with display values as strings and the amount as a nullable
 * Integer.
 */
package com.oblera.scm.nextgenapp.payments.domain.model;

public class Transaction {
    public String dateOfPurchase;
    public String daysToExpire;
    public String product;
    public Integer amount;
    public String color;
}
