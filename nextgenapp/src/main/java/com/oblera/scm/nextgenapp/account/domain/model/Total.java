/*
 * Mutable holder for three text counts, mails, views and phone views, with no builder; each field
 * stays null until set and is returned unchanged by its getter.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class Total {
    private String mails;
    private String views;
    private String phoneViews;

    public void setMails(String mails) {
        this.mails = mails;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setPhoneViews(String phoneViews) {
        this.phoneViews = phoneViews;
    }

    public String getMails() {
        return mails;
    }

    public String getViews() {
        return views;
    }

    public String getPhoneViews() {
        return phoneViews;
    }
}
