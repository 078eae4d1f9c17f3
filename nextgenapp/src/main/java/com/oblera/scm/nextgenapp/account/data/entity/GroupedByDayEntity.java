/*
 * Holds per-day series from JSON: integer lists for mails, phone views and views, and a string
 * list of dates.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GroupedByDayEntity {

    /**
     * The four lists are parsed independently; nothing here checks that their lengths match or
     * that position i refers to the same day in each.
     */
    @SerializedName("mails")
    private ArrayList<Integer> mails;

    @SerializedName("phone_views")
    private ArrayList<Integer> phoneViews;

    @SerializedName("views")
    private ArrayList<Integer> views;

    @SerializedName("dates")
    private ArrayList<String> dates;

    /**
     * Getters return the stored lists themselves, not copies, so edits by callers reach this
     * entity.
     */
    public ArrayList<Integer> getMails() {
        return mails;
    }

    public void setMails(ArrayList<Integer> mails) {
        this.mails = mails;
    }

    public ArrayList<Integer> getPhoneViews() {
        return phoneViews;
    }

    public void setPhoneViews(ArrayList<Integer> phoneViews) {
        this.phoneViews = phoneViews;
    }

    public ArrayList<Integer> getViews() {
        return views;
    }

    public void setViews(ArrayList<Integer> views) {
        this.views = views;
    }

    public ArrayList<String> getDates() {
        return dates;
    }

    public void setDates(ArrayList<String> dates) {
        this.dates = dates;
    }
}
