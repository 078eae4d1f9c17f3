/*
 * Holds an ad's lifetime data: an original list time, a remaining-days value kept as text, and a
 * renew prompt flag. Values go in through the nested builder's constructor and are copied by the
 * private constructor. They may later be replaced by the public setters or by writing the public
 * fields directly.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PublishedAdAdLifetime {
    public PublishedAdListTime origListTime;
    public String remainingDays;
    public boolean renewPrompt;

    public static class PublishedAdAdLifetimeBuilder {
        private PublishedAdListTime origListTime;
        private String  remainingDays;
        private boolean renewPrompt;

        public PublishedAdAdLifetimeBuilder(PublishedAdListTime publishedAdListTime, String remainingDays, boolean renewPrompt) {
            this.origListTime = publishedAdListTime;
            this.remainingDays = remainingDays;
            this.renewPrompt = renewPrompt;
        }

        public PublishedAdAdLifetime createPublishedAdAdLifetime() {
            return new PublishedAdAdLifetime(this);
        }
    }

    /**
     * The only constructor is private, so instances come from createPublishedAdAdLifetime, and
     * each call makes a new object from the builder's current values.
     */
    private PublishedAdAdLifetime(PublishedAdAdLifetimeBuilder publishedAdAdLifetimeBuilder) {
        origListTime = publishedAdAdLifetimeBuilder.origListTime;
        remainingDays = publishedAdAdLifetimeBuilder.remainingDays;
        renewPrompt = publishedAdAdLifetimeBuilder.renewPrompt;
    }

    public void setOrigListTime(PublishedAdListTime origListTime) {
        this.origListTime = origListTime;
    }

    public void setRemainingDays(String remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setRenewPrompt(boolean renewPrompt) {
        this.renewPrompt = renewPrompt;
    }
}
