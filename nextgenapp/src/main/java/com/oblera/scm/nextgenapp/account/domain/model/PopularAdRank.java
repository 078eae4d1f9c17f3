/*
 * Holds a popular ad's rank position and score as strings, both given at once to
 * PopularAdRankBuilder. Unlike PopularAdLabelmap, the fields are public and mutable, directly or
 * through the setters.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PopularAdRank {

    public String position;
    public String score;

    private PopularAdRank(PopularAdRankBuilder builder) {
        this.position = builder.position;
        this.score = builder.score;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public static class PopularAdRankBuilder {
        private String position;
        private String score;

        /**
         * No validation: null or non-numeric strings are kept exactly as given.
         */
        public PopularAdRankBuilder(String position, String score) {
            this.position = position;
            this.score = score;
        }

        public PopularAdRank createPopularAdRank() {
            return new PopularAdRank(this);
        }
    }

}
