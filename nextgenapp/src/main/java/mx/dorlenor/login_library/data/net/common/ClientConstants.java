/*
 * Groups the string constants the login library's network code uses: relative endpoint paths, JSON
 * key names, short token field names, and values for the Facebook sign-in flow. Each nested class
 * is only a namespace of public static final Strings, so every value is a compile-time constant
 * inlined wherever it is used.
 */
package mx.dorlenor.login_library.data.net.common;

public class ClientConstants {

    /**
     * ACCOUNTS and RECOVERY_ACCOUNT share the private/accounts prefix, the latter adding /otp;
     * none of the paths starts with a slash.
     */
    public static final class EndPointApi {
        public static final String ACCOUNT = "public/account";
        public static final String ACCOUNTS = "private/accounts";
        public static final String SIGNIN_WITH_FACEBOOK = "login/facebook/token";
        public static final String RECOVERY_ACCOUNT = "private/accounts/otp";


    }

    /**
     * Mostly JSON keys, but REGION and MUNICIPALITY are query-string fragments, REGION opening
     * with '?' and MUNICIPALITY with '&', so REGION must come first, e.g. REGION + "5" +
     * MUNICIPALITY + "12" gives "?region=5&municipality=12"; LAST_7_DAYS and LAST_24_HOURS are
     * period values, not keys.
     */
    public static final class Serialization {
        public static final String NAME = "name";
        public static final String EMAIL = "email";
        public static final String ACCESS_TOKEN = "access_token";
        public static final String TOKEN_TYPE = "token_type";
        public static final String ACCOUNT_ID = "account_id";
        public static final String ACCOUNT = "account";
        public static final String CODE ="code";
        public static final String KEY ="key";
        public static final String LABEL ="label";
        public static final String PROFESSIONAL ="professional";
        public static final String AD_EVENTS ="ad_events";
        public static final String MAILS ="mails";
        public static final String VIEWS ="views";
        public static final String TOTAL ="total";
        public static final String CAN_PUBLISH ="can_publish";
        public static final String UUID ="uuid";
        public static final String PHONE ="phone";
        public static final String PHONE_HIDDEN ="phone_hidden";
        public static final String REGION ="?region=";
        public static final String MUNICIPALITY ="&municipality=";
        public static final String LOCATIONS ="locations";
        public static final String LAST_7_DAYS = "7d";
        public static final String LAST_24_HOURS ="24h";

    }

    /**
     * TOKEN is "tok" and EXPIRATION is "exp", unlike the longer Serialization keys, so lookups of
     * these fields must use these constants.
     */
    public static final class Field {
        public static final String TOKEN = "tok";
        public static final String ACCOUNT = "account";
        public static final String EMAIL = "email";
        public static final String EXPIRATION = "exp";

    }

    public static final class SocialProviders {
        public static final class Facebook {
            public static final String FACEBOOK = "facebook";
            public static final String HEADER_REFERER_KEY = "Referer";
            public static final String HEADER_REFERER_VALUE = "apps";
            /**
             * Format string with two %s placeholders filled in order by String.format; the second
             * sits inside escaped double quotes, so the result carries a quoted code value.
             */
            public static final String FACEBOOK_TOKEN_TYPE = "tag:auth.example,2013:%s code=\"%s\"";
            public static final String NAME = "name";
            public static final String EMAIL = "email";
            public static final String GENDER = "gender";
            public static final String ID = "id";
            public static final String PHOTO = "/picture?type=large";
            public static final String FACEBOOK_GRAPH = "http://graph.facebook.com/";
            public static final String FACEBOOK_FIELDS = "fields";
            /**
             * Built at compile time from the constants above, giving "id,name,email,gender";
             * changing ID, NAME, EMAIL or GENDER changes this list too.
             */
            public static final String FACEBOOK_PERMISSIONS = ID + "," + NAME + "," + EMAIL + "," + GENDER;
            public static final String PUBLIC_PROFILE = "public_profile";
            public static final String DEFAULT_EXPIRATION_TIME = "1521239807945";
        }
    }
}
