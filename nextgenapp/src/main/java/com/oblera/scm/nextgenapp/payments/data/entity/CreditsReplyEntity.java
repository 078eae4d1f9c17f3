/*
 * Serializable reply text with the balance before and after, nested inside ServiceEntity.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import java.io.Serializable;

public class CreditsReplyEntity implements Serializable{
    public String text;
    public Integer oldBalance;
    public Integer newBalance;
}
