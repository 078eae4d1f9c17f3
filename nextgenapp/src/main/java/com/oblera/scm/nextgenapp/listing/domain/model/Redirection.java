/*
 * Domain form of the redirection reply: an action code plus a state string.
 */
package com.oblera.scm.nextgenapp.listing.domain.model;

public class Redirection {
    public int redirection;
    public String state;

    public Redirection() {
    }

    public Redirection(int redirection, String state) {
        this.redirection = redirection;
        this.state = state;
    }
}
