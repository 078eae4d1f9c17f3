/*
 * Wire shape of the redirection reply: an action code and a state string.
 */
package com.oblera.scm.nextgenapp.listing.data.entity;

public class RedirectionEntity {
    public int redirection;
    public String state;
}
