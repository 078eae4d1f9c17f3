/*
 * Holds a popular ad's total mails, phone views and views as strings from the "total" object.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class PopularAdTotalEntity {

    /**
     * Being strings, numeric totals need parsing; a missing key leaves null, which
     * Integer.parseInt rejects with a NumberFormatException.
     */
    @SerializedName("mails")
    private String mails;

    @SerializedName("phone_views")
    private String phoneViews;

    @SerializedName("views")
    private String views;

    public String getMails() {
        return mails;
    }

    public String getPhoneViews() {
        return phoneViews;
    }

    public String getViews() {
        return views;
    }

    public void setMails(String mails) {
        this.mails = mails;
    }

    public void setPhoneViews(String phoneViews) {
        this.phoneViews = phoneViews;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
