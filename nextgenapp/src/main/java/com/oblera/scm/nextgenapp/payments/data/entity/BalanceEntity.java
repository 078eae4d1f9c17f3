/*
 * Holds an integer balance that BalanceEntityMapper copies into the domain Balance.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

public class BalanceEntity {

    public Integer balance;
}
