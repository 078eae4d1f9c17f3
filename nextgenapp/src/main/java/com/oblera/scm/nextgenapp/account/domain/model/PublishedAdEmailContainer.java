/*
 * Wraps one PublishedAdEmail reference; the builder supplies the first value, and
 * setPublishedAdEmail or the public field can swap it later.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PublishedAdEmailContainer {
    public PublishedAdEmail publishedAdEmail;

    public static class PublishedAdEmailContainerBuilder {
        private PublishedAdEmail publishedAdEmail;

        public PublishedAdEmailContainerBuilder(PublishedAdEmail publishedAdEmail) {
            this.publishedAdEmail = publishedAdEmail;
        }

        public PublishedAdEmailContainer createPublishedAdEmailContainer() {
            return new PublishedAdEmailContainer(this);
        }
    }

    /**
     * Stores the builder's reference, not a copy, so changes made to that PublishedAdEmail through
     * its setter are seen through the container too.
     */
    private PublishedAdEmailContainer(PublishedAdEmailContainerBuilder publishedAdEmailContainerBuilder) {
        publishedAdEmail = publishedAdEmailContainerBuilder.publishedAdEmail;
    }

    public void setPublishedAdEmail(PublishedAdEmail publishedAdEmail) {
        this.publishedAdEmail = publishedAdEmail;
    }
}
