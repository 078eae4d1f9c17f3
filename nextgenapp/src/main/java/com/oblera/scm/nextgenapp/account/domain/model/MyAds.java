/*
 * Pairs a list of PrivateAd with a CounterMap, both set and read through plain accessors. Either
 * one is null until it is set, and the list is stored by reference.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

import java.util.List;

/** One page of the user's own ads with the counters. */
public class MyAds {

    private List<PrivateAd> privateAd;

    private CounterMap counterMap;

    public List<PrivateAd> getPrivateAd() {
        return privateAd;
    }

    public void setPrivateAd(List<PrivateAd> privateAd) {
        this.privateAd = privateAd;
    }

    public CounterMap getCounterMap() {
        return counterMap;
    }

    public void setCounterMap(CounterMap counterMap) {
        this.counterMap = counterMap;
    }
}
