/*
 * Wraps a single mutable email string, set first through the builder and replaceable afterwards
 * with setEmail or by writing the public field.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PublishedAdEmail {
    public String email;

    public static class PublishedAdEmailBuilder {
        private String email;

        public PublishedAdEmailBuilder(String email) {
            this.email = email;
        }

        public PublishedAdEmail createPublishedAdEmail() {
            return new PublishedAdEmail(this);
        }
    }

    /**
     * Private, so createPublishedAdEmail is the only way to build one.
     */
    private PublishedAdEmail(PublishedAdEmailBuilder publishedAdEmailBuilder) {
        email = publishedAdEmailBuilder.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
