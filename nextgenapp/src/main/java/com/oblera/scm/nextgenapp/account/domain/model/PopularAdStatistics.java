/*
 * Groups a PopularAdRank and a PopularAdTotal, the type PopularAd holds as its statistics. It is
 * built through PopularAdStatisticsBuilder and can be changed afterwards through the public fields
 * or setters.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PopularAdStatistics {

    public PopularAdRank rank;
    public PopularAdTotal total;

    private PopularAdStatistics(PopularAdStatisticsBuilder builder) {
        this.rank = builder.rank;
        this.total = builder.total;
    }

    public void setRank(PopularAdRank rank) {
        this.rank = rank;
    }

    public void setTotal(PopularAdTotal total) {
        this.total = total;
    }

    public static class PopularAdStatisticsBuilder {
        private PopularAdRank rank;
        private PopularAdTotal total;

        /**
         * Both parts are constructor arguments, but null is accepted. The built object keeps the
         * same references that were passed in.
         */
        public PopularAdStatisticsBuilder(PopularAdRank rank, PopularAdTotal total) {
            this.rank = rank;
            this.total = total;
        }

        public PopularAdStatistics createPopularAdStatistics() {
            return new PopularAdStatistics(this);
        }
    }
}
