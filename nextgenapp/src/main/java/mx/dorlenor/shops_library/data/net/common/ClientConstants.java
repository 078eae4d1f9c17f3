/*
 * Holds the string constants the shops client shares: placeholder names for request paths, JSON
 * field names and query fragments, relative endpoint paths and image path segments. The mappers in
 * this document use the Image segments to build full image addresses. Everything is static final
 * and grouped into nested classes, so callers reference values such as
 * ClientConstants.EndPointApi.SHOPS without creating any object.
 */
package mx.dorlenor.shops_library.data.net.common;

public class ClientConstants {

    /**
     * SHOP_ID holds the same text as the {id} placeholder in SHOP_BY_ID and
     * SEND_MESSAGE_TO_SHOP_OWNER, and ACCOUNT_ID holds the same text as {accountId} in
     * SHOP_BY_ACCOUNT_ID.
     */
    public static final class Field {
        public static final String SHOP_ID = "id";
        public static final String ACCOUNT_ID = "accountId";
    }

    /**
     * Wire names used for shop data; several names share text, for example ID and BRAND_ID are
     * both "id", so changing one does not change the other.
     */
    public static final class Serialization {
        public static final String LIST_SHOPS = "list_shops";
        public static final String TOTAL_COUNT = "total_count";
        public static final String NEXT_PAGE = "next_page";

        public static final String ADS_COUNTER = "ads_counter";

        public static final String ID = "id";
        public static final String CATEGORY = "category";
        /**
         * REGION and MUNICIPALITY are query-string fragments rather than plain keys: their leading
         * "?" and "&" mean REGION must come first when they are joined, for example "?region=" + r
         * + "&municipality=" + m.
         */
        public static final String REGION = "?region=";
        public static final String MUNICIPALITY = "&municipality=";
        public static final String NAME = "name";
        public static final String THUMBNAIL = "thumbnail";
        public static final String COVER = "cover";
        public static final String INFO = "info";
        public static final String AD_IDS = "ad_ids";

        public static final String HEIGHT = "height";
        public static final String WIDTH = "width";
        public static final String BASE_URL = "base_url";
        public static final String PATH = "path";

        public static final String ADS_INCLUDED = "ads_included";
        public static final String ADS_REMAINING = "ads_remaining";
        public static final String PACK = "pack";
        public static final String TYPE = "type";
        public static final String INSERTION_FEE_TYPE = "insertion_fee_type";
        public static final String BRAND = "brand";

        public static final String COLOR = "color";
        public static final String ICON = "icon";
        public static final String LOGO = "logo";
        public static final String MEDIA_ID = "media_id";

        public static final String USPS = "usps";
        public static final String ADDRESS = "address";
        public static final String LOCATIONS = "locations";
        public static final String CODE = "code";
        public static final String KEY = "key";
        public static final String BRAND_ID = "id";
        public static final String TYPE_ID = "type_id";

        public static final String PHONES = "phones";
        public static final String PHONE = "phone";
        public static final String PHONES_TYPE = "phones_with_type";
        public static final String FACEBOOK_PAGE = "facebook_page";
        public static final String WEB_SITE = "website";

        //Contact-Shop(Message)
        public static final String EMAIL = "email";
        public static final String MESSAGE = "message";

        //Account id
        public static final String ACCOUNT_ID = "account_id";
        public static final String END_DATE = "end_date";
    }

    /**
     * Relative paths with no leading slash; the braces mark path values that are filled per
     * request, and the account lookup uses a v2 path while the others use v1.
     */
    public static final class EndPointApi {
        public static final String SHOPS = "v1/public/shops";
        public static final String SHOP_BY_ID = "v1/public/shops/{id}";
        public static final String SHOP_BY_ACCOUNT_ID = "v2/public/accounts/{accountId}/shop";
        public static final String SEND_MESSAGE_TO_SHOP_OWNER = "v1/public/shops/{id}/messages";
    }

    /**
     * Each segment has a slash on both sides, because the mappers join base_url + segment + path
     * directly with no separator of their own.
     */
    public static final class Image {
        public static final String THUMBS_IMAGE = "/shops-thumbs/";
        public static final String COVER_IMAGE = "/shops-cover/";
    }
}
