/*
 * Wraps a list of AdsList entries, null until setAdsLists is called, stored by reference.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

import java.util.ArrayList;

public class AdListImage {
    private ArrayList<AdsList> adsLists;

    public ArrayList<AdsList> getAdsLists() {
        return adsLists;
    }

    public void setAdsLists(ArrayList<AdsList> adsLists) {
        this.adsLists = adsLists;
    }
}
