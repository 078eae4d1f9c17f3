/*
 * Bus message carrying one of three Status values; the no-argument constructor leaves the public,
 * mutable status null.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class AccountShopStatusChanged implements Message {

    public static enum Status { REQUESTING, READY, NOT_FOUND }

    public Status status;

    public AccountShopStatusChanged() {
        this(null);
    }

    public AccountShopStatusChanged(Status status) {
        this.status = status;
    }
}
