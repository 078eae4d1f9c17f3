/*
 * Collects the fixed strings and the one number that the account network layer shares: relative
 * endpoint paths with brace placeholders, request parameter names, an image folder segment, and
 * JSON key names for reading responses. The nested classes only group these values and hold no
 * state or logic. MyAdsEntityToMyAdsMapper uses Image.IMAGES when it builds thumbnail addresses.
 * Other code matches paths, parameters and keys by these exact strings, so changing a value
 * changes what is requested or read.
 */
package com.oblera.scm.nextgenapp.account.data.net.common;

public class AccountClientConstants {

    public static final String PERCENT_SYMBOL = "%";

    /**
     * Paths have no leading slash and carry placeholders in braces. The placeholder names
     * account_id, ad_id and list_id are the same strings as Field.ACCOUNT_ID, Field.AD_ID and
     * Field.LIST_ID, so renaming one side breaks the match.
     */
    public static final class EndPointApi {

        public static final String GRAPH_DATA = "private/accounts/{account_id}/ads/{ad_id}/stats";
        public static final String MY_ADS = "private/accounts/{account_id}/ads";
        public static final String EVENTS = "public/ads/{list_id}/events";
        /**
         * This is the only path with no placeholder, so the ad ids and limit that getAdImageUrl
         * takes are not part of the path itself.
         */
        public static final String AD_IMAGE_URL = "public/ads";
        public static final String STATS = "private/accounts/{account_id}/stats";
        public static final String POPULAR_ADS = "private/accounts/{account_id}/popular_ads";
    }

    public static final class Image {

        /**
         * Slashes on both ends let it sit between a base URL and a relative path with no extra
         * separator: base "host" and path "a.jpg" give "host/images/a.jpg".
         */
        public static final String IMAGES = "/images/";

    }

    public static final class Field {

        /**
         * This is the only int in the class; the other Field values are parameter names, and this
         * one is a count.
         */
        public final static int MY_ADS_LIMIT = 15;
        public static final String AD_ID = "ad_id";
        public static final String LIST_ID = "list_id";
        public static final String ACCOUNT_ID = "account_id";
        public static final String ID = "id";
        /**
         * The parameter names themselves are the short forms o and lim, not offset and limit.
         */
        public static final String OFFSET = "o";
        public static final String LIM = "lim";

    }

    /**
     * These are response key names, and some repeat: LIST_ID and AD_ID have the same strings as in
     * Field, and VALUE and PRICE_VALUE are both price_value.
     */
    public static final class Serialization {

        public static final String ACCOUNT = "account";
        public static final String EMAIL = "email";
        public static final String MAILS = "mails";
        public static final String VIEWS = "views";
        public static final String REMAINING_DAYS = "remaining_days";
        public static final String AD = "ad";
        public static final String ACTIVE = "active";
        public static final String RENEW_PROMPT = "renew_prompt";
        public static final String PHONE_HIDDEN = "phone_hidden";
        public static final String PRIVATE_ADS = "private_ads";
        public static final String TOTAL = "total";
        public static final String PHONE_VIEWS = "phone_views";
        public static final String CATEGORY = "category";
        public static final String LIST_PRICE = "list_price";
        public static final String THUMBNAIL = "thumbnail";
        public static final String FEE_STATUS = "fee_status";
        public static final String STATISTICS = "statistics";
        public static final String COUNTER_MAP = "counter_map";
        public static final String ORIG_LIST_TIME = "orig_list_time";
        public static final String COUNT = "count";
        public static final String STATUS = "status";
        public static final String PENDING = "pending";
        public static final String ALL = "all";
        public static final String USER = "user";
        public static final String LIST_ID = "list_id";
        public static final String MEDIA_ID = "media_id";
        public static final String KEY = "key";
        public static final String PATH = "path";
        public static final String BASE_URL = "base_url";
        public static final String COMPANY_AD = "company_ad";
        public static final String DATES = "dates";
        public static final String CURRENCY = "currency";
        public static final String VALUE = "price_value";
        public static final String SHARE_LINK = "share_link";
        public static final String IMAGES = "images";
        public static final String VEHICLE_BRAND = "vehicle_brand";
        public static final String VEHICLE_MODEL = "vehicle_model";
        public static final String VEHICLE_VERSION = "vehicle_version";
        public static final String FUEL = "fuel";
        public static final String GEARBOX = "gearbox";
        public static final String LOCATIONS = "locations";
        public static final String CHANGE = "change";
        public static final String MILEAGE = "mileage";
        public static final String NAME = "name";
        public static final String MUNICIPALITY = "municipality";
        public static final String CODE = "code";
        public static final String JOB_CATEGORY = "job_category";
        public static final String COLOR = "color";
        public static final String LIST_TIME = "list_time";
        public static final String SUBJECT = "subject";
        public static final String SCORE = "score";
        public static final String POSITION = "position";
        /**
         * The key is regdate, with no underscore, unlike the other multiword keys.
         */
        public static final String REG_DATE = "regdate";
        public static final String RANK = "rank";
        public static final String BODY = "body";
        public static final String POPULAR_ADS = "popular_ads";
        public static final String MOST_POPULAR = "most_popular";
        public static final String LEAST_POPULAR = "least_popular";
        public static final String LIST_ADS = "list_ads";
        public static final String AD_LIFETIME = "ad_lifetime";
        public static final String GROUPED_BY_DAY = "grouped_by_day";
        public static final String PRICES = "prices";
        public static final String AD_EVENTS = "ad_events";
        /**
         * This is a key, not a duration to compute; the literal key string is 7d.
         */
        public static final String SEVEN_DAYS = "7d";
        public static final String LABEL = "label";
        public static final String LABELMAP = "labelmap";
        public static final String HIGHLIGHT_PRICE = "highlight_price";
        public static final String TYPE = "type";
        public static final String EVENT_TYPE = "event_type";
        public static final String AD_ID = "ad_id";
        public static final String PRICE_VALUE = "price_value";
        public static final String SINCE = "since";
        public static final String WIDTH = "width";
        public static final String HEIGHT = "height";
    }

}
