/*
 * Groups the constants used to build network requests: timeouts, header names, full header lines,
 * API path segments with their version tags, and a query parameter name. The object is internal,
 * so these are visible only inside this module.
 */
package com.oblera.android.core.network

/**
 * Contains constants for network access.
 */
internal object NetworkConstants {

    object HttpRequest {
        /**
         * Timeout in seconds; the image variant allows twice the general 30-second request
         * timeout.
         */
        const val IMAGE_TIMEOUT_HTTP_REQUEST_TIMEOUT_SECONDS: Long = 60
        const val HTTP_REQUEST_TIMEOUT_SECONDS: Long = 30
    }

    object Header {
        const val ADV_PLATFORM = "ADV_PLATFORM"
        const val CONTENT_TYPE = "Content-Type"
        const val APPLICATION_JSON = "application/json"
        /**
         * Unlike the bare names above, this entry and the other colon-separated ones hold a whole
         * name-and-value line, not a header name alone.
         */
        const val CONTENT_TYPE_APPLICATION_JSON = "Content-Type: application/json"
        const val FORM_ACTION_INSERT = "smmx-form-action: insert"
        const val FORM_ACTION_EDIT = "smmx-form-action: edit"
        const val REFERER = "Referer"
        const val VERSION_1 = "version: 1"
        const val AUTHORIZATION = "Authorization"
        /**
         * The value keeps its trailing space, so TokenAuthorization appends the Base64 credential
         * straight after it, giving a result like "Basic abc=".
         */
        const val BASIC = "Basic "
        const val APPS = "apps"
        const val GOOGLE = "google"
        const val X_SOURCE_ANDROID = "X-Source: ANDROID"
        const val ACCEPT = "Accept"
        const val ACCEPT_LANGUAGE = "Accept-Language"
    }

    object HeaderValues {
        const val ADV_PLATFORM_VALUE = "android"
    }

    object HttpMethod {
        const val DELETE = "DELETE"
    }

    object Api {
        /**
         * Private to Api, so code outside this object cannot read it.
         */
        private const val REAL_STATE_DEVELOPMENTS_VERSION = "v1"
        const val VERSION = "v1.1"
        const val PRICE_RECOMMENDER = "recommend/"
        const val LISTING = "listing"
        const val DELIVERY_VERSION_V1 = "v1.0"
        const val DELIVERY_VERSION = "v1"
        /**
         * Unlike the other version tags, this one starts with a slash. Joining it after a segment
         * that ends in a slash would therefore give a double slash.
         */
        const val RESTORE_VERSION = "/v1"
        const val PRICE_RECOMMENDER_VERSION = "v1"
        const val LISTING_VERSION = "v1"
        const val TOKENS_V1 = "v1"
        const val PREMIUM_VERSION_V1 = "v1"
        const val ALERTS_VERSION = "v1"
        const val PHONE_LEADS_VERSION = "v1"
        const val TOTAL_CHECK_VERSION = "v1"
        const val CREDITS_VERSION = "v1"
        const val PURCHASE_OFFERS_VERSION = "v1"
        const val TRUST_AUTH_SERVICE_V1 = "v1"
        const val SUGGESTIONS_VERSION = "v2"
        const val DELIVERY_VERSION_V2 = "v2"
        const val HIDDEN_ADS_SERVICE_VERSION = "v1"
        const val SHOPS_VERSION = "v1"
        /**
         * Some segments end in a slash, like DELIVERY, and others do not, like LISTING or RESTORE.
         * Code that joins them must add a separator only after the bare ones.
         */
        const val DELIVERY = "delivery/"
        const val REAL_STATE_DEVELOPMENTS = "bricks/api/v1/public"
        const val SHOPS = "shops/api/"
        const val SUGGESTIONS = "suggestions/"
        const val TOKENS = "tokens/"

        //@formatter:off
        const val PREMIUM = "premium/"
        const val PRICE_RECOMMENDER_SERVICE = "price-recommender"
        const val PHONE_LEADS_SERVICE = "phone-leads/"
        const val TOTAL_CHECK = "totalcheck"
        const val RESTORE = "restore"
        const val CHAT_INTRO_LINK_SERVICE = "chat-intro-link/"
        const val CHAT_INTRO_LINK_V1 = "v1/"
        const val HIDDEN_ADS_SERVICE = "user-ad-blacklist/"
        const val SEND_LEAD_WHATSAPP_SERVICE = "send-lead"
        const val HAS_WHATSAPP_SERVICE = "has-whatsapp"
        //@formatter:on
        const val PREMIUM_HIGHLIGHTS = "highlights/"
        const val PREMIUM_PRODUCT_SEARCH = "premium-product-search"
        const val PURCHASE_OFFERS = "purchase-offers/"
        const val CREDITS = "credits/"
        const val ALERTS = "alerts/"
        const val TRUST_AUTH_SERVICE = "trust-auth-service/"
        const val NGA = "nga/api/"
        const val PUBLIC = "public"
    }

    object Query {
        const val TOKEN = "tok"
    }
}
