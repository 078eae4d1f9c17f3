/*
 * Holds the string constants for the free-ads request: the endpoint path template, its path and
 * query parameter names, and the JSON field names used for the response.
 */
package com.oblera.scm.nextgenapp.insertionfee.data.net.client;

public class ClientConstants {
    static class Endpoints {
        static final String FREE_ADS = "private/accounts/{account_id}/free-ads";

        static class Paramenters {
            static final String ACCOUNT_ID = "account_id";
            static final String CATEGORY = "category";
        }
    }

    public static class Serialization {
        public static final String ADS = "ads";
        public static final String AD_ID = "ad_id";
        public static final String PUBLISHED_TIME = "published_time";
    }
}
