/*
 * Carries a single nullable Integer balance field, read from the key balance.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

public class CoinsBalanceEntity {
    public Integer balance;
}
