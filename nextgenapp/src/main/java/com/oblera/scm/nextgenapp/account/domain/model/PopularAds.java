/*
 * Holds two lists of PopularAd, least and most popular, created with PopularAdsBuilder. The lists
 * are kept by reference, so adding to a list after passing it to the builder also changes the
 * built object.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

import java.util.ArrayList;

public class PopularAds {

    public ArrayList<PopularAd> leastPopularAds;
    public ArrayList<PopularAd> mostPopularAds;

    private PopularAds(PopularAdsBuilder builder) {
        this.leastPopularAds = builder.leastPopularAds;
        this.mostPopularAds = builder.mostPopularAds;
    }

    public void setLeastPopularAds(ArrayList<PopularAd> leastPopularAds) {
        this.leastPopularAds = leastPopularAds;
    }

    public void setMostPopularAds(ArrayList<PopularAd> mostPopularAds) {
        this.mostPopularAds = mostPopularAds;
    }

    public static class PopularAdsBuilder {
        private ArrayList<PopularAd> leastPopularAds;
        private ArrayList<PopularAd> mostPopularAds;

        /**
         * The least popular list comes first. Both parameters have the same type, so swapping them
         * compiles. A null list is stored as null.
         */
        public PopularAdsBuilder(ArrayList<PopularAd> leastPopularAds, ArrayList<PopularAd> mostPopularAds) {
            this.leastPopularAds = leastPopularAds;
            this.mostPopularAds = mostPopularAds;
        }

        public PopularAds createPopularAds() {
            return new PopularAds(this);
        }
    }
}
