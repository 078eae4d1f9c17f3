/*
 * Bus message wrapping a list of ads; the constructor stores the given ArrayList reference as is,
 * so getAds returns that same list.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.oblera.scm.nextgenapp.models.submodels.Ad;

import java.util.ArrayList;

public class MultipleAdsMessage implements Message {
    private ArrayList<Ad> ads;

    public MultipleAdsMessage(ArrayList<Ad> ads) {
        this.ads = ads;
    }

    public ArrayList<Ad> getAds() {
        return ads;
    }
}
