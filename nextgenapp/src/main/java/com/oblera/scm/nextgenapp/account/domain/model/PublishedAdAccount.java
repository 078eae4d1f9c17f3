/*
 * Holds an account's name and since value as strings, built through PublishedAdAccountBuilder and
 * then mutable through public fields or setters.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PublishedAdAccount {

    public String name;
    public String since;

    private PublishedAdAccount(PublishedAdAccountBuilder builder) {
        this.name = builder.name;
        this.since = builder.since;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSince(String since) {
        this.since = since;
    }

    public static class PublishedAdAccountBuilder {
        private String name;
        private String since;

        /**
         * name comes before since. Both are Strings, so swapped arguments compile, and null values
         * are stored unchecked.
         */
        public PublishedAdAccountBuilder(String name, String since) {
            this.name = name;
            this.since = since;
        }

        public PublishedAdAccount createPublishedAdAccount() {
            return new PublishedAdAccount(this);
        }
    }

}
