/*
 * Holds a coin balance as a nullable Integer for display.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model;

import java.io.Serializable;

public class BalanceViewModel implements Serializable {
    public Integer balance;
}
