/*
 * Plain mutable holder for six counters stored as text, totals and changes for mails, views and
 * phone views, each with a getter and a setter and no builder.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class Stats {
    /**
     * Each field is null until its setter is called, and no numeric check is made, so any string
     * is accepted.
     */
    private String totalMails;
    private String totalViews;
    private String totalPhoneViews;
    /**
     * The change values are kept apart from the totals; nothing here computes one from the other.
     */
    private String changeMails;
    private String changeViews;
    private String changePhoneViews;


    public void setTotalMails(String totalMails) {
        this.totalMails = totalMails;
    }

    public void setTotalViews(String totalViews) {
        this.totalViews = totalViews;
    }

    public void setTotalPhoneViews(String totalPhoneViews) {
        this.totalPhoneViews = totalPhoneViews;
    }

    public void setChangeMails(String changeMails) {
        this.changeMails = changeMails;
    }

    public void setChangeViews(String changeViews) {
        this.changeViews = changeViews;
    }

    public void setChangePhoneViews(String changePhoneViews) {
        this.changePhoneViews = changePhoneViews;
    }

    /**
     * Getters return the stored strings as they are, or null if never set.
     */
    public String getTotalMails() {
        return totalMails;
    }

    public String getTotalViews() {
        return totalViews;
    }

    public String getTotalPhoneViews() {
        return totalPhoneViews;
    }

    public String getChangeMails() {
        return changeMails;
    }

    public String getChangeViews() {
        return changeViews;
    }

    public String getChangePhoneViews() {
        return changePhoneViews;
    }


}
