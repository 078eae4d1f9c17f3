/*
 * Holds the details of one published ad and builds it through the nested PublishedAdBuilder. A
 * caller creates the builder with an ad id, chains its setters (each returns the builder), then
 * calls createPublishedAd. That call hands the builder to the private constructor, which copies
 * every builder field into the matching public field. After that, callers read the ad's public
 * fields directly or change them through its void setters. No step checks or validates values, so
 * anything passed in, including null, is stored as given.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

import java.util.ArrayList;

/**
 * Only adId is final; every other field stays mutable through public access or its setter, so
 * instances can change after they are built.
 */
public class PublishedAd {

    /**
     * Because it is final and has no setter, adId can only be set in the constructor and stays
     * fixed for the ad's lifetime. A null id given to the builder is stored here unchecked.
     */
    public final String adId;
    public PublishedAdAdLifetime adLifetime;
    /**
     * remainingDays is kept as text, like highlightPrice and listId. Nothing here parses it or
     * checks its range.
     */
    public String remainingDays;
    public String renewPrompt;
    public String body;
    public PublishedAdCategory category;
    /**
     * Booleans default to false when the builder leaves them unset.
     */
    public boolean isCompanyAd;
    public PublishedAdEmailContainer emailContainer;
    public String highlightPrice;
    /**
     * images, regions and listPrices stay null, not empty, when the builder never sets them, so
     * code that iterates them must allow for null.
     */
    public ArrayList<PublishedAdImage> images;
    public String listId;
    public PublishedAdListTime listTime;
    public ArrayList<PublishedAdRegion> regions;
    public boolean isPhoneHidden;
    public ArrayList<PublishedAdListPrice> listPrices;
    public String shareLink;
    public String status;
    public String subject;
    /**
     * The thumbnail is held on its own. Nothing here ties it to an element of images.
     */
    public PublishedAdImage thumbnail;
    public PublishedAdType type;
    public PublishedAdUser user;

    /**
     * Lists and nested objects are copied by reference from the builder, so reusing one builder
     * for several ads makes them share the same list instances.
     */
    private PublishedAd(final PublishedAdBuilder builder) {
        // This is the only place adId can be assigned, since a final field must be set during
        // construction.
        this.adId = builder.adId;
        this.adLifetime = builder.adLifetime;
        this.remainingDays = builder.remainingDays;
        this.renewPrompt = builder.renewPrompt;
        this.body = builder.body;
        this.category = builder.category;
        // Later builder setter calls reassign only the builder's own field, so they leave an
        // already built ad unchanged. Only changes made inside a shared list or nested object show
        // through.
        this.isCompanyAd = builder.isCompanyAd;
        this.emailContainer = builder.emailContainer;
        this.highlightPrice = builder.highlightPrice;
        this.images = builder.images;
        this.listId = builder.listId;
        this.listTime = builder.listTime;
        this.regions = builder.regions;
        this.isPhoneHidden = builder.isPhoneHidden;
        this.listPrices = builder.listPrices;
        this.shareLink = builder.shareLink;
        this.status = builder.status;
        this.subject = builder.subject;
        this.thumbnail = builder.thumbnail;
        this.type = builder.type;
        this.user = builder.user;
    }

    /**
     * Unlike the builder's setters, the ad's setters return void, so calls on an ad cannot be
     * chained.
     */
    public void setAdLifetime(PublishedAdAdLifetime adLifetime) {
        this.adLifetime = adLifetime;
    }

    public void setRemainingDays(String remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setRenewPrompt(String renewPrompt) {
        this.renewPrompt = renewPrompt;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCategory(PublishedAdCategory category) {
        this.category = category;
    }

    /**
     * Setter names drop the "is" prefix of the boolean fields they assign.
     */
    public void setCompanyAd(boolean companyAd) {
        isCompanyAd = companyAd;
    }

    public void setEmailContainer(PublishedAdEmailContainer emailContainer) {
        this.emailContainer = emailContainer;
    }

    public void setHighlightPrice(String highlightPrice) {
        this.highlightPrice = highlightPrice;
    }

    /**
     * The given list itself is stored, so later changes the caller makes to it show up in this ad.
     * Passing null clears the field.
     */
    public void setImages(ArrayList<PublishedAdImage> images) {
        this.images = images;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setListTime(PublishedAdListTime listTime) {
        this.listTime = listTime;
    }

    public void setRegions(ArrayList<PublishedAdRegion> regions) {
        this.regions = regions;
    }

    public void setPhoneHidden(boolean phoneHidden) {
        isPhoneHidden = phoneHidden;
    }

    public void setListPrices(ArrayList<PublishedAdListPrice> listPrices) {
        this.listPrices = listPrices;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setThumbnail(PublishedAdImage thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(PublishedAdType type) {
        this.type = type;
    }

    public void setUser(PublishedAdUser user) {
        this.user = user;
    }

    /**
     * The builder's fields match the ad's one to one. A new field needs a builder field, a builder
     * setter, an ad field and a copy line in the private constructor; leaving out the copy line
     * leaves the ad's field at its default.
     */
    public static class PublishedAdBuilder {

        /**
         * adId is final in the builder too, so every ad built from one builder instance gets the
         * same id.
         */
        private final String adId;
        private PublishedAdAdLifetime adLifetime;
        private String remainingDays;
        private String renewPrompt;
        private String body;
        private PublishedAdCategory category;
        private boolean isCompanyAd;
        private PublishedAdEmailContainer emailContainer;
        private String highlightPrice;
        private ArrayList<PublishedAdImage> images;
        private String listId;
        private PublishedAdListTime listTime;
        private ArrayList<PublishedAdRegion> regions;
        private boolean isPhoneHidden;
        private ArrayList<PublishedAdListPrice> listPrices;
        private String shareLink;
        private String status;
        private String subject;
        private PublishedAdImage thumbnail;
        private PublishedAdType type;
        private PublishedAdUser user;

        /**
         * adId is the only required value; every other field stays null or false unless its setter
         * is called.
         */
        public PublishedAdBuilder(final String adId) {
            this.adId = adId;
        }

        /**
         * Each builder setter returns this, so a build reads as a chain, for example new
         * PublishedAdBuilder("a1").setSubject("s").setStatus("active").createPublishedAd(), which
         * yields an ad with those three values and every other field null or false.
         */
        public PublishedAdBuilder setAdLifetime(PublishedAdAdLifetime adLifetime) {
            this.adLifetime = adLifetime;
            return this;
        }

        public PublishedAdBuilder setRemainingDays(String remainingDays) {
            this.remainingDays = remainingDays;
            return this;
        }

        public PublishedAdBuilder setRenewPrompt(String renewPrompt) {
            this.renewPrompt = renewPrompt;
            return this;
        }

        public PublishedAdBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public PublishedAdBuilder setCategory(PublishedAdCategory category) {
            this.category = category;
            return this;
        }

        public PublishedAdBuilder setCompanyAd(boolean companyAd) {
            isCompanyAd = companyAd;
            return this;
        }

        /**
         * Assigns emailContainer, like the matching setter on
         * PublishedAd.
         */
        public PublishedAdBuilder setEmailContainer(PublishedAdEmailContainer emailContainer) {
            this.emailContainer = emailContainer;
            return this;
        }

        public PublishedAdBuilder setHighlightPrice(String highlightPrice) {
            this.highlightPrice = highlightPrice;
            return this;
        }

        /**
         * A later call replaces the earlier list reference. It does not merge with it.
         */
        public PublishedAdBuilder setImages(ArrayList<PublishedAdImage> images) {
            this.images = images;
            return this;
        }

        public PublishedAdBuilder setListId(String listId) {
            this.listId = listId;
            return this;
        }

        public PublishedAdBuilder setListTime(PublishedAdListTime listTime) {
            this.listTime = listTime;
            return this;
        }

        public PublishedAdBuilder setRegions(ArrayList<PublishedAdRegion> regions) {
            this.regions = regions;
            return this;
        }

        public PublishedAdBuilder setPhoneHidden(boolean phoneHidden) {
            isPhoneHidden = phoneHidden;
            return this;
        }

        public PublishedAdBuilder setListPrices(ArrayList<PublishedAdListPrice> listPrices) {
            this.listPrices = listPrices;
            return this;
        }

        public PublishedAdBuilder setShareLink(String shareLink) {
            this.shareLink = shareLink;
            return this;
        }

        public PublishedAdBuilder setStatus(String status) {
            this.status = status;
            return this;
        }

        public PublishedAdBuilder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public PublishedAdBuilder setThumbnail(PublishedAdImage thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        public PublishedAdBuilder setType(PublishedAdType type) {
            this.type = type;
            return this;
        }

        public PublishedAdBuilder setUser(PublishedAdUser user) {
            this.user = user;
            return this;
        }

        /**
         * Each call creates a new ad from the builder's current state, so the builder can be
         * reused.
         */
        public PublishedAd createPublishedAd() {
            // The private constructor reads the builder's private fields directly, which Java
            // allows because the builder is nested inside PublishedAd.
            return new PublishedAd(this);
        }
    }

}
