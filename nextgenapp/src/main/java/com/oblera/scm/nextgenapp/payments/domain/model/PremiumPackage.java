package com.oblera.scm.nextgenapp.payments.domain.model;

/**
 * Product with extra display and pricing fields. It inherits equals and hashCode from Product, so
 * none of these fields affect equality.
 */
public class PremiumPackage extends Product {

    public boolean isPopular;
    public Integer popularBadge;
    public float oldPrice;
    public String subtitle;
    public boolean isInsertionFee;
    public boolean isEnabled = true;

}
