/*
 * Holds totals of mails, phone views and views for a popular ad as strings, the same three
 * counters as Change. It is built through PopularAdTotalBuilder, then mutable through public
 * fields or setters.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PopularAdTotal {

    public String mails;
    public String phoneViews;
    public String views;

    private PopularAdTotal(PopularAdTotalBuilder builder) {
        this.mails = builder.mails;
        this.phoneViews = builder.phoneViews;
        this.views = builder.views;
    }

    public void setMails(String mails) {
        this.mails = mails;
    }

    public void setPhoneViews(String phoneViews) {
        this.phoneViews = phoneViews;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public static class PopularAdTotalBuilder {
        private String mails;
        private String phoneViews;
        private String views;

        /**
         * Argument order is mails, phoneViews, views. All three are Strings, so passing them in
         * the wrong order compiles without complaint.
         */
        public PopularAdTotalBuilder(String mails, String phoneViews, String views) {
            this.mails = mails;
            this.phoneViews = phoneViews;
            this.views = views;
        }

        public PopularAdTotal createPopularAdTotal() {
            return new PopularAdTotal(this);
        }
    }
}
