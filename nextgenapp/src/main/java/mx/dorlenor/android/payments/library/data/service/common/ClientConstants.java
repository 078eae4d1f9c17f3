/*
 * Holds the string constants the payments client uses to talk to the server: relative endpoint
 * paths, request field and header names, and the JSON keys of request and response bodies. The
 * nested classes only hold final values and compute nothing, so a changed value reaches every
 * caller on the next build and must still match what the server expects.
 */
package mx.dorlenor.android.payments.library.data.service.common;

public class ClientConstants {

    /**
     * Public paths carry no placeholder, while each private path embeds a {account_id} segment
     * whose name equals Field.ACCOUNT. With account 42, for example, a caller that replaces that
     * segment turns private/accounts/{account_id}/balance into private/accounts/42/balance.
     */
    public static final class EndPointApi {
        /* Insertion Fee Api services */
        public static final String PUBLIC_PRODUCTS = "public/products";

        /* Payment api EndPoints */
        public static final String PREMIUM_PRODUCTS = "public/payments/methods";
        public static final String POINTS_PACKAGES = "public/packages";

        public static final String PAYMENT_SERVICE = "private/service_payments/{account_id}";
        public static final String PAYPAL_SERVICE = "private/paypal/{account_id}";
        public static final String PREMIUM_PRODUCT = "private/accounts/{account_id}/products";
        public static final String POINTS_BALANCE = "private/accounts/{account_id}/balance";
        public static final String INVOICE_DATA = "private/accounts/{account_id}/invoice";
    }

    /**
     * ACCOUNT has to stay identical to the braced name in the private EndPointApi paths, or a
     * substitution keyed by it will no longer find its segment.
     */
    public static final class Field {

        public static final String ACCOUNT = "account_id";
        public static final String CATEGORY = "category";
        public static final String PLATFORM = "platform";
        /**
         * Matches the standard HTTP Authorization header name.
         */
        public static final String AUTHORIZATION = "Authorization";

    }

    /**
     * Keys for serialized request and response bodies. Renaming a constant is harmless, but
     * changing a value changes the key that is written or read.
     */
    public static final class Serialized {

        public static final String INVOICE_REQUEST = "invoice_request";
        public static final String INVOICE_RESPONSE = "invoice_response";
        public static final String RFC = "rfc";
        public static final String CFDI = "cfdi";
        public static final String TAXES = "taxes_person_type";
        public static final String NAME = "name";
        public static final String EMAIL = "email";
        public static final String STREET = "street";
        public static final String EXTERIOR_NUMBER = "exterior_number";
        public static final String INTERIOR_NUMBER = "interior_number";
        public static final String MUNICIPALITY = "municipality";
        public static final String ZIP = "zip";
        public static final String COUNTRY_CODE = "country_code";
        public static final String PHONE = "phone";
        public static final String STATE = "state";
        public static final String CITY = "city";
        public static final String SUBURB = "suburb";
        public static final String PAYMENT_ID = "payment_id";
        public static final String STATUS = "status";
        public static final String PAYMENT_REQUEST = "payment_service_request";

        public static final String POINTS = "points";
        public static final String TYPE = "type";
        public static final String ID = "id";
        public static final String TEXT = "text";
        public static final String LABEL = "label";
        public static final String ADS = "ads";
        public static final String SAVINGS = "savings";
        public static final String PREMIUM_PRODUCTS = "premium_products";
        public static final String PACKAGES = "packages";

        public static final String LIST_ID = "list_id";
        public static final String PACKAGE_ID = "package_id";
        public static final String CREDITS_REPLY = "credits_reply";
        public static final String PAYMENT_METHOD = "payment_method";
        /**
         * These two keys are camelCase while the others are snake_case, so converting them to
         * match the rest would change the keys themselves.
         */
        public static final String OLDBALANCE = "oldBalance";
        public static final String NEWBALANCE = "newBalance";
        public static final String SERVICE_REQUEST = "service_request";
        /**
         * The value is payment_solution_reply, which is not a form of the constant's name, so
         * search by value when tracing this key against server data.
         */
        public static final String SERVICE_REPLY = "payment_solution_reply";
        public static final String SERVICE_TYPE = "service_type";
        public static final String TOKEN_ID = "token_id";
        public static final String APPLIES_TO = "applies_to";
        public static final String BALANCE = "balance";
        public static final String AD_ID = "ad_id";
        public static final String BARCODE = "barcode";
        public static final String WHERE = "where";

        /**
         * Holds the same string as Field.CATEGORY but is a separate constant, so changing one
         * leaves the other as it is.
         */
        public static final String CATEGORY = "category";
        public static final String PRICE = "price";
        public static final String PRICES = "prices";
        public static final String SERVICE = "service";
        public static final String PAYMENT_METHODS = "payment_methods";
    }

}
