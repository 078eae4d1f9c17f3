/*
 * Models one popular ad as its PublishedAd, a label map and statistics, created through
 * PopularAdBuilder. The ad is final and fixed at build time. labelmap and statistics stay public
 * and can be replaced later.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PopularAd {

    public final PublishedAd ad;
    public PopularAdLabelmap labelmap;
    public PopularAdStatistics statistics;

    private PopularAd(PopularAdBuilder builder) {
        this.ad = builder.ad;
        this.labelmap = builder.labelmap;
        this.statistics = builder.statistics;
    }

    public void setLabelmap(PopularAdLabelmap labelmap) {
        this.labelmap = labelmap;
    }

    public void setStatistics(PopularAdStatistics statistics) {
        this.statistics = statistics;
    }

    public static class PopularAdBuilder {
        private final PublishedAd ad;
        private PopularAdLabelmap labelmap;
        private PopularAdStatistics statistics;

        /**
         * The ad and statistics are required here. labelmap stays null unless setLabelmap is
         * chained before createPopularAd.
         */
        public PopularAdBuilder(PublishedAd ad, PopularAdStatistics statistics) {
            this.ad = ad;
            this.statistics = statistics;
        }

        public PopularAdBuilder setLabelmap(PopularAdLabelmap labelmap) {
            this.labelmap = labelmap;
            return this;
        }

        public PopularAdBuilder setStatistics(PopularAdStatistics statistics) {
            this.statistics = statistics;
            return this;
        }

        /**
         * Each call builds a new PopularAd from the builder's current values. Several ads built
         * from one builder share the same ad, labelmap and statistics references.
         */
        public PopularAd createPopularAd() {
            return new PopularAd(this);
        }
    }

}
