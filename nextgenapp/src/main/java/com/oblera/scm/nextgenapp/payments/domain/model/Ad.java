/*
 * Value holder for an ad in a purchase. Equality and hash use only id and privateId, so title,
 * price, image and category never affect comparisons.
 */
package com.oblera.scm.nextgenapp.payments.domain.model;

import java.io.Serializable;

/**
 * An ad a purchase is for: its public (list) id once published, its private id, what the payment
 * screens show of it, and its category (the products on offer depend on it). Serializable: the
 * purchase order in progress stores its ads with Java serialization.
 */
public class Ad implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String privateId;
    public String title;
    public String price;
    public String imageUrl;
    public Category category;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Ad ad = (Ad) o;
        // Null ids compare equal to null ids: two ads with both ids null are equal whatever else
        // they hold.
        if (id != null ? !id.equals(ad.id) : ad.id != null) return false;
        return privateId != null ? privateId.equals(ad.privateId) : ad.privateId == null;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields and the same null-as-0 rule as equals, so equal ads always
        // share a hash.
        int result = id != null ? id.hashCode() : 0;
        return 31 * result + (privateId != null ? privateId.hashCode() : 0);
    }
}
