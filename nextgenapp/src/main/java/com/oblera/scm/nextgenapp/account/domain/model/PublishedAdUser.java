/*
 * Wraps a single PublishedAdAccount reference, set by the builder and replaceable through
 * setAccount or the public field.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PublishedAdUser {
    public PublishedAdAccount account;

    public static class PublishedAdUserBuilder {
        private PublishedAdAccount account;

        public PublishedAdUserBuilder(PublishedAdAccount account) {
            this.account = account;
        }

        public PublishedAdUser createPublishedAdUser() {
            return new PublishedAdUser(this);
        }
    }

    /**
     * Private, so instances come only from createPublishedAdUser; the account is stored by
     * reference.
     */
    private PublishedAdUser(PublishedAdUserBuilder publishedAdUserBuilder) {
        account = publishedAdUserBuilder.account;
    }

    public void setAccount(PublishedAdAccount account) {
        this.account = account;
    }
}
