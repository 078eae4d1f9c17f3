/*
 * Carries three counters as strings: mails, phone views and views. Parsing or formatting them as
 * numbers is left to callers. Each field is null until its setter runs.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class Change {
    private String mails;
    private String phoneViews;
    private String views;

    public String getMails() {
        return mails;
    }

    public void setMails(String mails) {
        this.mails = mails;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getPhoneViews() {
        return phoneViews;
    }

    public void setPhoneViews(String phoneViews) {
        this.phoneViews = phoneViews;
    }
}
