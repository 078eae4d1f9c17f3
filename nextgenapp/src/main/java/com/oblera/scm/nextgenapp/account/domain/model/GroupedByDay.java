/*
 * Holds four parallel lists, three Integer series and one String list, behind plain getters and
 * setters. The setters store the lists they are given by reference, so changing such a list later
 * also changes the stored series. Nothing here checks that the four lists have the same length.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

import java.util.ArrayList;

/** Daily series for the statistics graph; index i of each series belongs to dates[i]. */
public class GroupedByDay {

    private ArrayList<Integer> mails;

    private ArrayList<Integer> phone_views;

    private ArrayList<Integer> views;

    private ArrayList<String> dates;

    public ArrayList<Integer> getMails() {
        return mails;
    }

    public void setMails(ArrayList<Integer> mails) {
        this.mails = mails;
    }

    public ArrayList<Integer> getPhone_views() {
        return phone_views;
    }

    public void setPhone_views(ArrayList<Integer> phone_views) {
        this.phone_views = phone_views;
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
