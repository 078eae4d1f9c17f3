/*
 * Holds one transaction row as display strings that TransactionMapper has already formatted.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model;

import java.io.Serializable;

public class TransactionViewModel implements Serializable {

    public String product;
    public String dateOfPurchase;
    public String daysToExpire;
    public String amount;
    public String color;
}
