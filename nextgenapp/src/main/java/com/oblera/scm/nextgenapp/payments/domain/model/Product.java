/*
 * Describes a purchasable item and gives it value equality over most of its fields. Both equals
 * and hashCode use id, title, description, paymentMethodIds, type, price, packageId, priceInPoints
 * and savings. The icon field plays no part, so two products differing only in icon are equal.
 * Because equals checks getClass(), a subclass such as PremiumPackage never equals a plain
 * Product, even with identical fields. PurchaseOrder relies on these methods when it compares its
 * product.
 */
package com.oblera.scm.nextgenapp.payments.domain.model;

import java.util.ArrayList;

public class Product {
    public static final String COINS_TYPE = "serv_points";

    public String id;
    public String title;
    public String description;
    public ArrayList<String> paymentMethodIds;
    public Integer icon;
    public String type;
    public float price;
    public String packageId;
    public Integer priceInPoints;
    public Integer savings;

    public Product() {
    }

    public Product(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Product product = (Product) o;

        if (Float.compare(product.price, price) != 0) return false;
        if (id != null ? !id.equals(product.id) : product.id != null) return false;
        if (title != null ? !title.equals(product.title) : product.title != null) return false;
        if (description != null ? !description.equals(product.description) : product.description != null)
            return false;
        if (paymentMethodIds != null ? !paymentMethodIds.equals(product.paymentMethodIds) : product.paymentMethodIds != null)
            return false;
        if (type != null ? !type.equals(product.type) : product.type != null) return false;
        if (packageId != null ? !packageId.equals(product.packageId) : product.packageId != null)
            return false;
        if (priceInPoints != null ? !priceInPoints.equals(product.priceInPoints) : product.priceInPoints != null)
            return false;
        return savings != null ? savings.equals(product.savings) : product.savings == null;

    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (paymentMethodIds != null ? paymentMethodIds.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        // A price of 0.0f or -0.0f adds 0, since -0.0f == +0.0f is true. Other prices add their
        // bit pattern, so 1.0f adds 1065353216.
        result = 31 * result + (price != +0.0f ? Float.floatToIntBits(price) : 0);
        result = 31 * result + (packageId != null ? packageId.hashCode() : 0);
        result = 31 * result + (priceInPoints != null ? priceInPoints.hashCode() : 0);
        result = 31 * result + (savings != null ? savings.hashCode() : 0);
        return result;
    }
}
