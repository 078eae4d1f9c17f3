/*
 * Lists, as abstract no-argument methods, each activity the dependency injection setup covers.
 * Every method carries the same @LiveActivity annotation and declares one activity class as its
 * return type. The class holds no state and no method bodies. Several method names differ from the
 * class they return, so search by return type to find an activity here.
 */
package com.oblera.android.smmx.di

import com.oblera.android.smmx.account.activity.AboutActivity
import com.oblera.android.smmx.account.activity.AlertsActivity
import com.oblera.android.smmx.account.activity.EditAccountActivity
import com.oblera.android.smmx.account.activity.WalletActivity
import com.oblera.android.smmx.adinsert.activity.AdCategoriesActivity
import com.oblera.android.smmx.adinsert.activity.AdEditActivity
import com.oblera.android.smmx.adinsert.activity.AdInsertActivity
import com.oblera.android.smmx.adinsert.activity.AdInsertFreeThankYouPageActivity
import com.oblera.android.smmx.adinsert.activity.AdInsertThankYouPageActivity
import com.oblera.android.smmx.adinsert.activity.AddAddressActivity
import com.oblera.android.smmx.adinsert.activity.ChooseAddressActivity
import com.oblera.android.smmx.adinsert.activity.ExpressAdInsertActivity
import com.oblera.android.smmx.adinsert.activity.SomethingWentWrongActivity
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.di.scopes.LiveActivity
import com.oblera.android.smmx.express.activity.CheckoutWebActivity
import com.oblera.android.smmx.favorites.activity.FavoritesActivity
import com.oblera.android.smmx.filters.activity.FiltersActivity
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity
import com.oblera.android.smmx.myads.activity.DeleteAdActivity
import com.oblera.android.smmx.myads.activity.MyAdsActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MyAddressesActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MyPurchasesActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MySalesActivity
import com.oblera.android.smmx.paymentanddelivery.activity.PackingGuideActivity
import com.oblera.android.smmx.paymentanddelivery.activity.SchedulePickupActivity
import com.oblera.android.smmx.payments.activity.CardFormActivity
import com.oblera.android.smmx.payments.activity.CoinsPackagesActivity
import com.oblera.android.smmx.payments.activity.InvoiceActivity
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity
import com.oblera.android.smmx.payments.activity.PaymentThankYouPageActivity
import com.oblera.android.smmx.payments.activity.PremiumProductsActivity
import com.oblera.android.smmx.payments.activity.PremiumProductsEditAdActivity
import com.oblera.android.smmx.payments.activity.PremiumProductsMyAccountActivity
import com.oblera.android.smmx.payments.activity.PremiumProductsUnpaidAdActivity
import com.oblera.android.smmx.payments.activity.PurchaseOrderActivity
import com.oblera.android.smmx.payments.activity.PurchaseOrderDetailsActivity
import com.oblera.android.smmx.payments.activity.SelectAdsActivity
import com.oblera.android.smmx.payments.activity.TokensPackagesActivity
import com.oblera.android.smmx.shops.activity.ShopDetailActivity
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity
import com.oblera.android.smmx.splash.activity.SplashActivity
import com.oblera.android.smmx.trust.activity.ProfileActivity
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity

/**
 * Declares the activities that take part in dependency injection, each in the live activity scope.
 */
abstract class ActivityBinder {

    /**
     * Every entry has this shape: the shared scope annotation, then an abstract method with no
     * parameters whose return type is a single activity.
     */
    @LiveActivity
    abstract fun bindSplashActivity(): SplashActivity

    /**
     * Returns AdDetailActivity, although the method name says AdsDetail.
     */
    @LiveActivity
    abstract fun bindAdsDetailActivity(): AdDetailActivity

    @LiveActivity
    abstract fun bindNavigationActivity(): NavigationActivity

    @LiveActivity
    abstract fun bindProfileActivity(): ProfileActivity

    @LiveActivity
    abstract fun bindFavoritesActivity(): FavoritesActivity

    @LiveActivity
    abstract fun bindFiltersActivity(): FiltersActivity

    @LiveActivity
    abstract fun bindViewedAdsActivity(): ViewedAdsActivity

    @LiveActivity
    abstract fun bindLoginActivity(): LoginActivity

    @LiveActivity
    abstract fun bindEditAccountActivity(): EditAccountActivity

    @LiveActivity
    abstract fun bindAlertsActivity(): AlertsActivity

    /**
     * Returns WalletActivity from the account package, not a class named after the method.
     */
    @LiveActivity
    abstract fun bindPackagesWalletActivity(): WalletActivity

    @LiveActivity
    abstract fun bindCardFormActivity(): CardFormActivity

    @LiveActivity
    abstract fun bindMyAdsActivity(): MyAdsActivity

    @LiveActivity
    abstract fun bindAboutActivity(): AboutActivity

    @LiveActivity
    abstract fun bindDeleteAdActivity(): DeleteAdActivity

    @LiveActivity
    abstract fun bindAdStatisticsActivity(): AdStatisticsActivity

    @LiveActivity
    abstract fun bindCoinsPackagesActivity(): CoinsPackagesActivity

    /**
     * Returns PremiumProductsMyAccountActivity, while the method name uses the singular
     * PremiumProduct.
     */
    @LiveActivity
    abstract fun bindPremiumProductMyAccountActivity(): PremiumProductsMyAccountActivity

    @LiveActivity
    abstract fun bindSelectAdsActivity(): SelectAdsActivity

    @LiveActivity
    abstract fun bindPremiumProductsActivity(): PremiumProductsActivity

    @LiveActivity
    abstract fun bindPaymentMethodsActivity(): PaymentMethodsActivity

    @LiveActivity
    abstract fun bindAdCategoriesActivity(): AdCategoriesActivity

    @LiveActivity
    abstract fun bindAdInsertActivity(): AdInsertActivity

    @LiveActivity
    abstract fun bingAdEditActivity(): AdEditActivity

    @LiveActivity
    abstract fun bindChooseAddressActivity(): ChooseAddressActivity

    @LiveActivity
    abstract fun bindAddAddressActivity(): AddAddressActivity

    @LiveActivity
    abstract fun bindCheckoutWebActivity(): CheckoutWebActivity

    @LiveActivity
    abstract fun bindAdInsertFreeThankYouPageActivity(): AdInsertFreeThankYouPageActivity

    @LiveActivity
    abstract fun bindSomethingWentWrongActivity(): SomethingWentWrongActivity

    /**
     * Returns PremiumProductsUnpaidAdActivity, while the method name speaks of selecting premium
     * products.
     */
    @LiveActivity
    abstract fun bindSelectPremiumProductsActivity(): PremiumProductsUnpaidAdActivity

    @LiveActivity
    abstract fun bindAdInsertThankYouPageActivity(): AdInsertThankYouPageActivity

    @LiveActivity
    abstract fun bindPaymentThankYouPageActivity(): PaymentThankYouPageActivity

    @LiveActivity
    abstract fun bindInvoiceActivity(): InvoiceActivity

    /**
     * Returns TokensPackagesActivity, while the method name speaks of premium product tokens.
     */
    @LiveActivity
    abstract fun bindPremiumProductTokensActivity(): TokensPackagesActivity

    @LiveActivity
    abstract fun bindPremiumProductEditAdActivity(): PremiumProductsEditAdActivity

    /**
     * The paymentanddelivery activities are not grouped together: MyAddressesActivity is here, the
     * purchase, sales and pickup screens come further down, and PackingGuideActivity is last.
     */
    @LiveActivity
    abstract fun bindMyAddressesActivity(): MyAddressesActivity

    @LiveActivity
    abstract fun bindShopDetailActivity(): ShopDetailActivity

    @LiveActivity
    abstract fun bindShopPackDetailActivity(): ShopPackDetailActivity

    @LiveActivity
    abstract fun bindPurchaseOrderActivity(): PurchaseOrderActivity

    @LiveActivity
    abstract fun bindMyPurchasesActivity(): MyPurchasesActivity

    @LiveActivity
    abstract fun bindMySalesActivity(): MySalesActivity

    @LiveActivity
    abstract fun bindPurchaseOrderDetailsActivity(): PurchaseOrderDetailsActivity

    @LiveActivity
    abstract fun bindSchedulePickupActivity(): SchedulePickupActivity

    @LiveActivity
    abstract fun bindExpressAdInsertActivity(): ExpressAdInsertActivity

    /**
     * This is the last entry. A new activity needs its import at the top of the file and one more
     * annotated abstract method of this shape.
     */
    @LiveActivity
    abstract fun bindPackingGuideActivity(): PackingGuideActivity

}
