/*
 * Holds mail, view and phone-view counts from the "mails", "views" and "phone_views" keys, all as
 * strings.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class CountEntity {

    /**
     * A JSON null or a missing key leaves the field null, so code parsing a getter's result needs
     * a null check first.
     */
    @SerializedName("mails")
    private String mails;

    @SerializedName("views")
    private String views;

    @SerializedName("phone_views")
    private String phoneViews;

    public String getMails() {
        return mails;
    }

    public String getViews() {
        return views;
    }

    public String getPhoneViews() {
        return phoneViews;
    }

    public void setMails(String mails) {
        this.mails = mails;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setPhoneViews(String phoneViews) {
        this.phoneViews = phoneViews;
    }
}
