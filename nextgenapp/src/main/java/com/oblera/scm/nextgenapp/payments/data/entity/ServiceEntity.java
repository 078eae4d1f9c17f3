/*
 * Serializable service result with status, text, an optional barcode and a credits_reply holding
 * the old and new balances.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceEntity implements Serializable{
     public String status;
     public String text;
    @SerializedName("credits_reply")
     public CreditsReplyEntity creditsReplyEntity;
    public String barcode;
}
