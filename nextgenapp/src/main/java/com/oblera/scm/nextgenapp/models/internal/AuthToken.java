/*
 * Base for sign-in credentials; each subclass builds the full Authorization header value itself.
 */
package com.oblera.scm.nextgenapp.models.internal;

/**
 * What a sign-in sends as its Authorization header.
 */
public abstract class AuthToken {

    /**
     * The social networks whose tokens the API takes, with the scheme it knows them by.
     */
    public enum Type {
        /**
         * getScheme returns the lower-case word, for example "facebook" for FACEBOOK.
         */
        FACEBOOK("facebook"),
        GOOGLE("google");

        private final String scheme;

        Type(String scheme) {
            this.scheme = scheme;
        }

        public String getScheme() {
            return scheme;
        }
    }

    /**
     * Returns the whole header value, scheme included, as BasicAuthToken's "Basic ..." shows.
     */
    public abstract String generateToken();
}
