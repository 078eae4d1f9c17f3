/*
 * Holds a purchasable product's display fields, with price and points stored as strings and
 * dealCoins as an Integer.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model;

import java.io.Serializable;

public class ProductViewModel implements Serializable {

    public Integer icon;
    public String id;
    public String name;
    public String description;
    public String price;
    public String packageId;
    public Integer dealCoins;
    public String points;
}
