/*
 * Holds a coins balance amount as a nullable Integer.
 */
package com.oblera.scm.nextgenapp.payments.domain.model;

public class Balance {
    public Integer balance;
}
