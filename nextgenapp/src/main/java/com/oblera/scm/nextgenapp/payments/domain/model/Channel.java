/*
 * Holds a channel's numeric id and two text values.
 */
package com.oblera.scm.nextgenapp.payments.domain.model;

public class Channel {
    public int id;
    public String finishButtonText;
    public String textIdentifier;
}
