/*
 * Read-only holder for one shop contact entry: a kind code, an icon value and the display text. It
 * is Serializable so ShopDetailViewModel can carry a list of these through a Parcel.
 */
package com.oblera.scm.nextgenapp.shops.viewmodel;

import java.io.Serializable;

public class ShopContactViewModel implements Serializable {

    /**
     * Kind codes 0 to 3; the constructor stores any int as contactId without checking it against
     * these.
     */
    public static final int PHONES = 0;
    public static final int WEBSITE = 1;
    public static final int FACEBOOK = 2;
    public static final int ADDRESS = 3;

    private int contactId;
    private int contactIcon;
    private String contactInfo;

    public ShopContactViewModel(int contactId, int contactIcon, String contactInfo) {
        this.contactId = contactId;
        this.contactIcon = contactIcon;
        this.contactInfo = contactInfo;
    }

    public int getContactId() {
        return contactId;
    }

    public int getContactIcon() {
        return contactIcon;
    }

    public String getContactInfo() {
        return contactInfo;
    }
}
