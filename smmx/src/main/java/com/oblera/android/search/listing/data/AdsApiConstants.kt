/*
 * Shared constants for the ads listing API: relative endpoint paths with brace placeholders for
 * ids or tokens, the query parameter names sent with them, and fixed values for page sizes, price
 * formatting and event names.
 */
package com.oblera.android.search.listing.data

object AdsApiConstants {

    object EndPointApi {

        const val ADS = "listing/v1/public/items"
        const val AD = "listing/v1/public/items/{list_id}"
        const val LISTING_WITH_NEXT_PAGE = "listing/{next_page_token}"
        /**
         * This path uses camelCase placeholders that match AD_LIST_ID and AD_ACCOUNT_ID, whereas
         * most other paths use list_id, which matches LIST_ID.
         */
        const val AD_USER_URGENCY = "ad-stats/v1/public/accounts/{accountID}/ads/{listID}"
        const val AD_ABUSE = "nga/api/v1.1/public/ads/{list_id}/abuse"
        const val AD_REPLY = "nga/api/v1.1/public/ads/{list_id}/messages"
        const val AD_ABUSE_REASONS = "nga/api/v1.1/public/abuse_reasons"
        const val HAS_WHATSAPP = "chat-intro-link/v1/has-whatsapp"
        const val SEND_LEAD_WHATSAPP = "chat-intro-link/v1/send-lead"
        const val PHONE_LEADS = "phone-leads/v1/public/ad/{ad_id}"
        const val AD_TRACK_EVENT = "nga/api/v1.1/public/ads/{list_id}/events"
        const val MY_PAYMENT_AND_DELIVERY_AD = "delivery/v1/ad/{listID}"
        const val AD_PHONE = "nga/api/v1.1/public/ads/{list_id}/phone"
        /**
         * Unlike the other paths, this one ends with a slash and has no placeholder.
         */
        const val PRICE_RECOMMENDER_AD = "price-recommender/v1/public/recommend/"
    }

    object Query {
        const val LIMIT = "lim"
        const val CATEGORY = "category"
        const val STATUS = "status"
        const val SORT = "sort"
        const val NEXT_PAGE = "o"
        const val NEXT_PAGE_TOKEN = "next_page_token"
        const val USER_URGENCY_PERIOD = "period"
        const val AD_LIST_ID = "listID"
        const val AD_ACCOUNT_ID = "accountID"
        const val LIST_ID = "list_id"
        const val ACCOUNT_ID = "account_id"
        const val ID = "id"
        const val UNIT_ID = "unit_id"
        const val AD_ID = "ad_id"
    }

    object Value {
        const val NUMBER_OF_ADS_BY_PAGE = 19
        const val NUMBER_OF_ADS_BY_SHOPS_PAGE = 18
        /**
         * Same count as NUMBER_OF_ADS_BY_PAGE but held as a string, so change both together.
         */
        const val NUMBER_OF_ADS_BY_LOAD_MORE_PAGE = "19"
        const val SORT_BY_DATE = "date"
        /**
         * Given to java.text.DecimalFormat, this groups thousands, so 1234567 becomes 1,234,567.
         */
        const val PATTERN = "#,###"
        /**
         * The trailing space separates the sign from the amount, as in "$ 1,234".
         */
        const val CURRENCY_SIGN = "$ "
        const val SHOW_PHONE_EVENT = "PHONE_VIEW"
    }
}
