/*
 * Holds a nullable Boolean status, which is null when the key is absent.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

public class InvoiceStatusEntity {

    public Boolean status;
}
