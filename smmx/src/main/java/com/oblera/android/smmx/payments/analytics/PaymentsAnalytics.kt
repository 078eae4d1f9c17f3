/*
 * Builds the parameter maps for payment, ad-insert and ad-edit analytics events. Each top-level
 * builder passes fixed strings to the imported createParametersMap and returns the HashMap it
 * gives back. The plain view builders pass three arguments: an event value, a path such as
 * "/premium_product_purchase" and a category. The others pass five or six, adding
 * PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE or PAYMENTS_CATEGORY_AD_INSERT, an action value and
 * sometimes one more label. Nothing here holds state. The three select-premium builders also add
 * the caller's product name under "product" once the map is built.
 */
package com.oblera.android.smmx.payments.analytics

import com.oblera.android.analytics.data.datasource.providers.firebase.createParametersMap
import java.util.HashMap

// Category events
internal const val PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE = "premium_product_purchase"
/**
 * The category values are internal, so other files in the module can pass them. The action and
 * screen values below are private to this file. The two UI categories use hyphens, while the
 * others use underscores.
 */
internal const val PAYMENTS_CATEGORY_AD_INSERT = "ad_insert"
internal const val PAYMENTS_CATEGORY_AD_EDIT = "ad_edit"
/**
 * Goes third in every builder that uses "/premium_product_purchase" or a method literal as its
 * path, except the three-argument unpaid view, which passes "unpaid" there instead.
 */
internal const val PAYMENTS_CATEGORY_PAYMENTS_UI = "payments-ui"
/**
 * Used only by the two car-purchase-offer builders, always followed by
 * PAYMENTS_CATEGORY_AD_INSERT.
 */
internal const val PAYMENTS_CATEGORY_AD_INSERT_UI = "ad-insert-ui"

// Action events
private const val PAYMENTS_ACTION_SELECT_PREMIUM_PRODUCT = "select_premium_product"
/**
 * The click_confirm values go last in the click-confirm builders, after
 * PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE. Renaming one changes only that builder's event.
 */
private const val PAYMENTS_ACTION_CLICK_PREMIUM_COINS = "click_confirm_premium_coins"
private const val PAYMENTS_ACTION_CLICK_PREMIUM_CREDIT = "click_confirm_premium_credit"
private const val PAYMENTS_ACTION_CLICK_PREMIUM_PAYPAL = "click_confirm_premium_paypal"
private const val PAYMENTS_ACTION_CLICK_OXXO = "click_confirm_oxxo"
private const val PAYMENTS_ACTION_CLICK_PREMIUM_SINGLE = "click_confirm_premium_single"
private const val PAYMENTS_ACTION_CLICK_PREMIUM_MULTIPLE = "click_confirm_premium_multiple"
/**
 * Shared by the published-ads and multiple-premium builders; only their trailing
 * "single_selection" or "multiple_selection" tells the two events apart.
 */
private const val PAYMENTS_ACTION_CLICK_SIMPLE_PREMIUM_AD = "click_simple_premium_ad"

// Screen events
/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_VIEW_PREMIUM_PRODUCT = "view_premium_product"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_VIEW_CONFIRM_COINS = "view_selected_coins"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_VIEW_CONFIRM_CREDIT = "view_confirm_card"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_VIEW_CONFIRM_OXXO = "view_confirm_oxxo"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_VIEW_CONFIRM_PAYPAL = "view_confirm_paypal"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_VIEW_REDIRECT_PAYPAL = "view_redirect_paypal"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_VIEW_REFERENCE_OXXO = "view_reference_oxxo"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_VIEW_THANK_YOU_PAGE = "view_thank_you_page"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_VIEW_SELECT_SINGLE = "view_select_single_purchase"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_VIEW_SELECT_MULTIPLE = "view_select_multiple_purchase"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_VIEW_SELECT_MULTIPLE_PREMIUM = "view_select_multiple_premium"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/ad_insert"
 */
private const val PAYMENTS_ACTION_AD_INSERT_VIEW_CAR_PURCHASE_OFFER =
    "ad_insert_view_car_purchase_offer"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/ad_insert"
 */
private const val PAYMENTS_ACTION_AD_INSERT_CONTACT_CAR_PURCHASE_OFFER =
    "ad_insert_contact_car_purchase_offer"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_ERROR_MESSAGE_OXXO = "payments_error_message_oxxo"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_ERROR_MESSAGE = "payments_error_message"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/ad_edit"
 */
private const val PAYMENTS_ACTION_VIEW_AD_EDIT_PREMIUM_PRODUCT =
    "view_premium_product_ad_edit"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_VIEW_UNPAID = "view_premium_product_unpaid"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_AD_EDIT_VIEW_PREMIUM_PRODUCT =
    "payments_view_premium_product_ad_edit"

/**
 * [ScreenNameProvider] [ScreenClassProvider] "/premium_product_purchase"
 */
private const val PAYMENTS_ACTION_CLICK_PREMIUM_PRODUCT_UNPAID =
    "payments_view_premium_product_unpaid"

/**
 * These payments_ values go first in the five- and six-argument builders. Several of them mirror a
 * view_ value above that another builder sends, so changing one side leaves its counterpart as it
 * was.
 */
private const val PAYMENTS_ACTION_VIEW_PUBLISHED_ADS = "payments_published_ads_view"
private const val PAYMENTS_ACTION_VIEW_MULTIPLE_PREMIUM = "payments_view_select_multiple"
/**
 * Used only by createPremiumProductSelectPremiumParametersMap, not by any Oxxo builder.
 */
private const val PAYMENTS_ACTION_VIEW_PREMIUM_PRODUCT_OXXO = "payments_view_premium_product"
private const val PAYMENTS_ACTION_VIEW_SIMPLE_PREMIUM = "payments_view_simple_premium"
private const val PAYMENTS_ACTION_CONFIRM_CARD_PURCHASE = "payments_view_confirm_card"
private const val PAYMENTS_ACTION_CONFIRM_PAYMENT_COINS = "payments_view_selected_coins"
private const val PAYMENTS_ACTION_CONFIRM_PAYMENT_OXXO = "payments_view_confirm_oxxo"
private const val PAYMENTS_ACTION_CONFIRM_PAYMENT_PAYPAL = "payments_view_confirm_paypal"
/**
 * Goes first in the thank-you builder, which sends PAYMENTS_ACTION_VIEW_THANK_YOU_PAGE last, so
 * one event carries both values.
 */
private const val PAYMENTS_ACTION_VIEW_THANK_YOU_PAGE_CONFIRM =
    "payments_view_thank_you_page"

/**
 * The same three-argument shape, with PAYMENTS_CATEGORY_PAYMENTS_UI as the category, is repeated
 * by the screen-view builders through the single and multiple selection views.
 */
fun createPaymentsViewPremiumProductParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_PREMIUM_PRODUCT,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI
    )

/**
 * Sends "view_select_multiple_premium", not the "view_select_multiple_purchase" value that
 * createPremiumViewConfirmMultipleParametersMap sends. Keep the two constants distinct.
 */
fun createPaymentsViewSelectMultipleParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_SELECT_MULTIPLE_PREMIUM,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI
    )

fun createPaymentsViewRedirectPayPalParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_REDIRECT_PAYPAL,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI
    )

/**
 * The leading value is a literal, and the matching constant PAYMENTS_ACTION_VIEW_REFERENCE_OXXO
 * goes last, after the premium-purchase category.
 */
fun createPaymentsViewReferenceOxxoParametersMap(): HashMap<String, String> =
    createParametersMap(
        "payments_view_reference_oxxo",
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        PAYMENTS_ACTION_VIEW_REFERENCE_OXXO
    )

/**
 * The four confirm-view builders differ only in their first constant. Their click counterparts
 * further down lead with the payments_view_ variants and pass a method literal instead of the
 * path.
 */
fun createPurchaseViewConfirmCoinsParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_CONFIRM_COINS,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI
    )

fun createPurchaseViewConfirmCardParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_CONFIRM_CREDIT,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI
    )

fun createPurchaseViewConfirmOxxoParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_CONFIRM_OXXO,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI
    )

fun createPurchaseViewConfirmPayPalParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_CONFIRM_PAYPAL,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI
    )

/**
 * Sends the select-single value, even though its name speaks of confirming.
 */
fun createPremiumViewConfirmSingleParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_SELECT_SINGLE,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI
    )

fun createPremiumViewConfirmMultipleParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_SELECT_MULTIPLE,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI
    )

/**
 * Five arguments: the payments_ thank-you value leads and the view_ thank-you value trails the two
 * categories.
 */
fun createPaymentsViewThankYouPageParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_THANK_YOU_PAGE_CONFIRM,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        PAYMENTS_ACTION_VIEW_THANK_YOU_PAGE
    )

/**
 * Both car-offer builders send the same literal first value, path and categories. Only the last
 * argument separates viewing the offer from contacting about it.
 */
fun createAdInsertViewCarPurchaseOfferParametersMap(): HashMap<String, String> =
    createParametersMap(
        "ad_insert_view_thank_you_page",
        "/ad_insert",
        PAYMENTS_CATEGORY_AD_INSERT_UI,
        PAYMENTS_CATEGORY_AD_INSERT,
        PAYMENTS_ACTION_AD_INSERT_VIEW_CAR_PURCHASE_OFFER
    )

fun createAdInsertContactCarPurchaseOfferParametersMap(): HashMap<String, String> =
    createParametersMap(
        "ad_insert_view_thank_you_page",
        "/ad_insert",
        PAYMENTS_CATEGORY_AD_INSERT_UI,
        PAYMENTS_CATEGORY_AD_INSERT,
        PAYMENTS_ACTION_AD_INSERT_CONTACT_CAR_PURCHASE_OFFER
    )

/**
 * The trailing literal is the leading constant without its "payments_" prefix; the plain error
 * builder below follows the same pattern.
 */
fun createPaymentsErrorMessageOxxoParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_ERROR_MESSAGE_OXXO,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        "error_message_oxxo"
    )

fun createPaymentsErrorMessageParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_ERROR_MESSAGE,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        "error_message"
    )

/**
 * The only builder that uses the "/ad_edit" path and PAYMENTS_CATEGORY_AD_EDIT as its category.
 */
fun createPaymentsViewPremiumProductAdEditParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_AD_EDIT_PREMIUM_PRODUCT,
        "/ad_edit",
        PAYMENTS_CATEGORY_AD_EDIT
    )

/**
 * Passes the literal "unpaid" where other three-argument builders pass a category constant.
 */
fun createPaymentsViewPremiumProductUnpaidParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_UNPAID,
        "/premium_product_purchase",
        "unpaid"
    )

/**
 * The result depends on the caller: the map from createParametersMap gets one extra entry holding
 * productName.
 */
fun createPremiumProductSelectPremiumParametersMap(productName: String): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_PREMIUM_PRODUCT_OXXO,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        PAYMENTS_ACTION_SELECT_PREMIUM_PRODUCT
    ).apply {
        // HashMap.put overwrites any existing "product" entry. For example, productName "gold"
        // leaves "product" mapped to "gold", whatever createParametersMap returned.
        put("product", productName)
    }

/**
 * Adds PAYMENTS_CATEGORY_AD_EDIT as a sixth argument, yet keeps "/premium_product_purchase" as the
 * path, unlike the ad-edit view builder.
 */
fun createPremiumProductSelectPremiumAdEditParametersMap(productName: String): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_AD_EDIT_VIEW_PREMIUM_PRODUCT,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        PAYMENTS_ACTION_SELECT_PREMIUM_PRODUCT,
        PAYMENTS_CATEGORY_AD_EDIT
    ).apply {
        put("product", productName)
    }

/**
 * Same as the ad-edit select builder, but with "unpaid" as the sixth argument and a different
 * leading value.
 */
fun createPremiumProductSelectPremiumUnpaidParametersMap(productName: String): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_CLICK_PREMIUM_PRODUCT_UNPAID,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        PAYMENTS_ACTION_SELECT_PREMIUM_PRODUCT,
        "unpaid"
    ).apply {
        put("product", productName)
    }

/**
 * The click-confirm builders pass a short literal ("coins", "premium_credit", "paypal", "oxxo")
 * second, where the other builders pass a path.
 */
fun createPurchaseClickConfirmCoinsParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_CONFIRM_PAYMENT_COINS,
        "coins",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        PAYMENTS_ACTION_CLICK_PREMIUM_COINS
    )

fun createPurchaseClickConfirmCardParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_CONFIRM_CARD_PURCHASE,
        "premium_credit",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        PAYMENTS_ACTION_CLICK_PREMIUM_CREDIT
    )

fun createPurchaseClickConfirmPayPalParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_CONFIRM_PAYMENT_PAYPAL,
        "paypal",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        PAYMENTS_ACTION_CLICK_PREMIUM_PAYPAL
    )

fun createPurchaseClickConfirmOxxoParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_CONFIRM_PAYMENT_OXXO,
        "oxxo",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        PAYMENTS_ACTION_CLICK_OXXO
    )

/**
 * Leads with the simple-premium view value and ends with the single-confirm click.
 */
fun createPremiumClickConfirmSingleParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_SIMPLE_PREMIUM,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        PAYMENTS_ACTION_CLICK_PREMIUM_SINGLE
    )

/**
 * The leading value is a literal, not a constant, unlike its single-selection sibling.
 */
fun createPremiumClickConfirmMultipleParametersMap(): HashMap<String, String> =
    createParametersMap(
        "payments_select_multiple_purchase",
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        PAYMENTS_ACTION_CLICK_PREMIUM_MULTIPLE
    )

/**
 * Same call as the published-ads builder below, apart from the leading value and the trailing
 * "multiple_selection".
 */
fun createPremiumPurchaseClickMultiplePremiumParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_MULTIPLE_PREMIUM,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        PAYMENTS_ACTION_CLICK_SIMPLE_PREMIUM_AD,
        "multiple_selection"
    )

fun createPremiumPurchaseClickPremiumParametersMap(): HashMap<String, String> =
    createParametersMap(
        PAYMENTS_ACTION_VIEW_PUBLISHED_ADS,
        "/premium_product_purchase",
        PAYMENTS_CATEGORY_PAYMENTS_UI,
        PAYMENTS_CATEGORY_PREMIUM_PRODUCT_PURCHASE,
        PAYMENTS_ACTION_CLICK_SIMPLE_PREMIUM_AD,
        "single_selection"
    )
