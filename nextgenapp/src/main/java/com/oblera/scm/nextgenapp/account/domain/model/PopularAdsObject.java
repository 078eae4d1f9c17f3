/*
 * Wraps one PopularAds value, built through PopularAdsObjectBuilder and replaceable later through
 * the public field or setPopularAds.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PopularAdsObject {

    public PopularAds popularAds;

    private PopularAdsObject(PopularAdsObjectBuilder builder) {
        this.popularAds = builder.popularAds;
    }

    public void setPopularAds(PopularAds popularAds) {
        this.popularAds = popularAds;
    }

    public static class PopularAdsObjectBuilder {
        private PopularAds popularAds;

        public PopularAdsObjectBuilder(PopularAds popularAds) {
            this.popularAds = popularAds;
        }

        /**
         * The build method is named createPopularAdObject. Each call returns a new wrapper around
         * the same PopularAds reference.
         */
        public PopularAdsObject createPopularAdObject() {
            return new PopularAdsObject(this);
        }
    }
}
