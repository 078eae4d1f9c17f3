/*
 * Gathers everything one checkout needs: product, total, payment method, extra data, ads, payment
 * data, email, channel and invoice details. equals and hashCode compare every field except email.
 * The comparison is delegated to each field's own equals. For Product that means value equality.
 * PaymentMethod, Channel and InvoiceData do not override equals, so they match only when they are
 * the same instance.
 */
package com.oblera.scm.nextgenapp.payments.domain.model;

import com.oblera.scm.nextgenapp.payments.data.entity.PaymentDataEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PurchaseOrder {
    public Product product;
    public float total;
    public PaymentMethod paymentMethod;
    public HashMap<String, Serializable> extraData;
    public boolean isInvoiceRequired;
    public ArrayList<Ad> ads;
    public PaymentDataEntity paymentData;
    public String email;
    public Channel channel;
    public InvoiceData invoiceData;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PurchaseOrder that = (PurchaseOrder) o;

        if (Float.compare(that.total, total) != 0) return false;
        if (isInvoiceRequired != that.isInvoiceRequired) return false;
        if (product != null ? !product.equals(that.product) : that.product != null) return false;
        if (paymentMethod != null ? !paymentMethod.equals(that.paymentMethod) : that.paymentMethod != null)
            return false;
        if (extraData != null ? !extraData.equals(that.extraData) : that.extraData != null)
            return false;
        if (ads != null ? !ads.equals(that.ads) : that.ads != null) return false;
        if (paymentData != null ? !paymentData.equals(that.paymentData) : that.paymentData != null)
            return false;
        if (channel != null ? !channel.equals(that.channel) : that.channel != null) return false;
        return invoiceData != null ? invoiceData.equals(that.invoiceData) : that.invoiceData == null;

    }

    @Override
    public int hashCode() {
        int result = product != null ? product.hashCode() : 0;
        result = 31 * result + (total != +0.0f ? Float.floatToIntBits(total) : 0);
        result = 31 * result + (paymentMethod != null ? paymentMethod.hashCode() : 0);
        result = 31 * result + (extraData != null ? extraData.hashCode() : 0);
        result = 31 * result + (isInvoiceRequired ? 1 : 0);
        result = 31 * result + (ads != null ? ads.hashCode() : 0);
        result = 31 * result + (paymentData != null ? paymentData.hashCode() : 0);
        result = 31 * result + (channel != null ? channel.hashCode() : 0);
        result = 31 * result + (invoiceData != null ? invoiceData.hashCode() : 0);
        return result;
    }
}
