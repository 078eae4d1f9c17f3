/*
 * Registers the app's view models into one Dagger map keyed by class, which ViewModelFactoryModule
 * receives as Map<Class<out ViewModel>, Provider<ViewModel>> to build view models on demand. Each
 * entry pairs an @IntoMap @Binds declaration with a @ViewModelKey naming the same class as the
 * parameter, so a request for that class finds its provider by exact lookup. Dagger reads these
 * abstract declarations at compile time and never calls them, and each concrete class must itself
 * be injectable for the build to pass. Nothing is constructed until the factory calls get() on a
 * provider, and a class with no key of its own and no subclass key makes the factory throw
 * IllegalArgumentException.
 */
package com.oblera.android.smmx.di.viewmodel

import androidx.lifecycle.ViewModel
import com.oblera.android.smmx.account.viewmodel.AccountViewModel
import com.oblera.android.smmx.account.viewmodel.AlertsViewModel
import com.oblera.android.smmx.account.viewmodel.EditAccountViewModel
import com.oblera.android.smmx.account.viewmodel.MyCoinsViewModel
import com.oblera.android.smmx.account.viewmodel.TokensViewModel
import com.oblera.android.smmx.account.viewmodel.WalletViewModel
import com.oblera.android.smmx.adinsert.viewmodel.AdCategoriesViewModel
import com.oblera.android.smmx.adinsert.viewmodel.AdInsertFreeThankYouPageViewModel
import com.oblera.android.smmx.adinsert.viewmodel.AdInsertThankYouPageViewModel
import com.oblera.android.smmx.adinsert.viewmodel.AdSubcategoriesViewModel
import com.oblera.android.smmx.adinsert.viewmodel.AddAddressViewModel
import com.oblera.android.smmx.adinsert.viewmodel.ChooseAddressViewModel
import com.oblera.android.smmx.adinsert.viewmodel.ExpressSelectAddressViewModel
import com.oblera.android.smmx.adinsert.viewmodel.SomethingWentWrongViewModel
import com.oblera.android.smmx.ads.viewmodel.AdDetailViewModel
import com.oblera.android.smmx.ads.viewmodel.AdReplyViewModel
import com.oblera.android.smmx.ads.viewmodel.AdReportViewModel
import com.oblera.android.smmx.ads.viewmodel.AdUnitDetailViewModel
import com.oblera.android.smmx.ads.viewmodel.AdUnitsViewModel
import com.oblera.android.smmx.ads.viewmodel.AdWhatsappSendViewModel
import com.oblera.android.smmx.ads.viewmodel.AdsViewModel
import com.oblera.android.smmx.ads.viewmodel.DevelopmentsAdDetailViewModel
import com.oblera.android.smmx.ads.viewmodel.ShopAdsViewModel
import com.oblera.android.smmx.di.scopes.ViewModelKey
import com.oblera.android.smmx.express.viewmodel.CheckoutWebViewModel
import com.oblera.android.smmx.favorites.viewmodel.FavoriteAdsViewModel
import com.oblera.android.smmx.home.viewmodel.HomeViewModel
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel
import com.oblera.android.smmx.messaging.MessagingInboxViewModel
import com.oblera.android.smmx.myads.viewmodel.AdStatisticsViewModel
import com.oblera.android.smmx.myads.viewmodel.DeleteAdViewModel
import com.oblera.android.smmx.myads.viewmodel.MyAdsActivityViewModel
import com.oblera.android.smmx.myads.viewmodel.MyExpiredAdsViewModel
import com.oblera.android.smmx.myads.viewmodel.MyPendingAdsViewModel
import com.oblera.android.smmx.myads.viewmodel.MyPublishedAdsViewModel
import com.oblera.android.smmx.myads.viewmodel.MyUnpaidAdsViewModel
import com.oblera.android.smmx.navigation.viewmodel.NavigationViewModel
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyAddressesViewModel
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesActivityViewModel
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesClosedViewModel
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesInProcessViewModel
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesReturnsViewModel
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesActivityViewModel
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesClosedViewModel
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesInProcessViewModel
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesToBeConfirmedViewModel
import com.oblera.android.smmx.paymentanddelivery.viewmodel.SchedulePickupViewModel
import com.oblera.android.smmx.payments.viewmodel.CardFormViewModel
import com.oblera.android.smmx.payments.viewmodel.CoinsPackagesViewModel
import com.oblera.android.smmx.payments.viewmodel.InvoiceViewModel
import com.oblera.android.smmx.payments.viewmodel.PaymentMethodsViewModel
import com.oblera.android.smmx.payments.viewmodel.PaymentThankYouPageViewModel
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsEditAdViewModel
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsMyAccountViewModel
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsUnpaidViewModel
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsViewModel
import com.oblera.android.smmx.payments.viewmodel.PurchaseOrderDetailsViewModel
import com.oblera.android.smmx.payments.viewmodel.PurchaseOrderViewModel
import com.oblera.android.smmx.payments.viewmodel.SelectAdsViewModel
import com.oblera.android.smmx.payments.viewmodel.TokensPackagesViewModel
import com.oblera.android.smmx.shops.viewmodel.ShopAboutViewModel
import com.oblera.android.smmx.shops.viewmodel.ShopDetailViewModel
import com.oblera.android.smmx.shops.viewmodel.ShopPackDetailViewModel
import com.oblera.android.smmx.trust.viewmodel.ProfileViewModel
import com.oblera.android.smmx.viewedads.viewmodel.ViewedAdsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Viewmodels declaration using [ViewModelKey]
 */
@Module
abstract class ViewModelModule {
    /**
     * Exact-match example: a request for ExpressSelectAddressViewModel::class hits this key
     * directly, so the factory's subclass scan never runs for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExpressSelectAddressViewModel::class)
    abstract fun bindExpressSelectAddressViewModel(viewModel: ExpressSelectAddressViewModel): ViewModel

    /**
     * The key class and the parameter type must agree; with a different key, the factory would
     * hand this instance back where the key's type was expected, and the unchecked cast would only
     * fail later at the caller.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * Only a Provider enters the map, so LogoutViewModel is not constructed when the map is
     * injected, only when the factory calls get() for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LogoutViewModel::class)
    abstract fun bindLogoutViewModel(viewModel: LogoutViewModel): ViewModel

    /**
     * ViewModelProvider calls the factory only when its store lacks an instance for this class, so
     * AccountViewModel is normally created once per owning store.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    abstract fun bindAccountViewModel(viewModel: AccountViewModel): ViewModel

    /**
     * If constructing CheckoutWebViewModel throws, the factory wraps the exception in a
     * RuntimeException, so callers see that type rather than the original.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckoutWebViewModel::class)
    abstract fun bindCheckoutWebViewModel(viewModel: CheckoutWebViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TokensViewModel::class)
    abstract fun bindTokensViewModel(viewModel: TokensViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NavigationViewModel::class)
    abstract fun bindNavigationViewModel(viewModel: NavigationViewModel): ViewModel

    /**
     * From here through PremiumProductsMyAccountViewModel, every binding comes from the payments
     * package except WalletViewModel, which comes from account.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PremiumProductsViewModel::class)
    abstract fun bindPremiumProductsViewModel(viewModel: PremiumProductsViewModel): ViewModel

    /**
     * This one declaration is all SelectAdsViewModel needs to become available to any caller that
     * uses the shared factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectAdsViewModel::class)
    abstract fun bindSelectAdsViewModel(viewModel: SelectAdsViewModel): ViewModel

    /**
     * Requesting a supertype of CoinsPackagesViewModel that has no key of its own falls back to
     * the first map entry whose key class extends it, which may or may not be this one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CoinsPackagesViewModel::class)
    abstract fun bindCoinsPackagesViewModel(viewModel: CoinsPackagesViewModel): ViewModel

    /**
     * A request for ViewModel::class itself has no key, so the fallback accepts any entry and
     * returns whichever comes first in the map's iteration.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TokensPackagesViewModel::class)
    abstract fun bindTokensPackagesViewModel(viewModel: TokensPackagesViewModel): ViewModel

    /**
     * The dependencies of PaymentMethodsViewModel are resolved in the component that includes this
     * module, so each must be bound there or the build fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodsViewModel::class)
    abstract fun bindPaymentMethodsViewModel(viewModel: PaymentMethodsViewModel): ViewModel

    /**
     * Removing this entry makes a request for CardFormViewModel throw IllegalArgumentException
     * with "unknown model class", unless another key class is a subclass of it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CardFormViewModel::class)
    abstract fun bindCardFormViewModel(viewModel: CardFormViewModel): ViewModel

    /**
     * Because both classes have exact keys, a request for PurchaseOrderViewModel never reaches the
     * fallback, even if PurchaseOrderDetailsViewModel below were its subclass.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PurchaseOrderViewModel::class)
    abstract fun bindPurchaseOrderViewModel(viewModel: PurchaseOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PurchaseOrderDetailsViewModel::class)
    abstract fun bindPurchaseOrderDetailsViewModel(viewModel: PurchaseOrderDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentThankYouPageViewModel::class)
    abstract fun bindPaymentThankYouPageViewModel(viewModel: PaymentThankYouPageViewModel): ViewModel

    /**
     * WalletViewModel sits among the payments entries, but placement has no effect, since map
     * keys, not declaration order, decide exact lookups.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WalletViewModel::class)
    abstract fun bindWalletViewModel(viewModel: WalletViewModel): ViewModel

    /**
     * The return type must be ViewModel, not InvoiceViewModel, so this entry fits the
     * Map<Class<out ViewModel>, Provider<ViewModel>> the factory asks for.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InvoiceViewModel::class)
    abstract fun bindInvoiceViewModel(viewModel: InvoiceViewModel): ViewModel

    /**
     * Each PremiumProducts variant has its own key, so a request for
     * PremiumProductsUnpaidViewModel gets this provider by exact match and never the
     * PremiumProductsViewModel entry above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PremiumProductsUnpaidViewModel::class)
    abstract fun bindPremiumProductsUnpaidViewModel(viewModel: PremiumProductsUnpaidViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PremiumProductsEditAdViewModel::class)
    abstract fun bindPremiumProductsEditAdViewModel(viewModel: PremiumProductsEditAdViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PremiumProductsMyAccountViewModel::class)
    abstract fun bindPremiumProductsMyAccountViewModel(viewModel: PremiumProductsMyAccountViewModel): ViewModel

    /**
     * AdInsertThankYouPageViewModel and the free variant further down are independent entries;
     * removing one leaves requests for the other unaffected.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdInsertThankYouPageViewModel::class)
    abstract fun bindAdInsertThankYouPageViewModel(viewModel: AdInsertThankYouPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdUnitsViewModel::class)
    abstract fun bindAdUnitsViewModel(viewModel: AdUnitsViewModel): ViewModel

    /**
     * The method name differs from the class it binds; Dagger ignores bind method names, so only
     * the key and parameter type matter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FavoriteAdsViewModel::class)
    abstract fun bindFavoriteAdsVieModel(viewModel: FavoriteAdsViewModel): ViewModel

    /**
     * The same holds here: callers must request ViewedAdsViewModel::class, whatever this method is
     * called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ViewedAdsViewModel::class)
    abstract fun bindViewedViewModel(viewModel: ViewedAdsViewModel): ViewModel

    /**
     * AdDetailViewModel and DevelopmentsAdDetailViewModel below are distinct keys, so each request
     * resolves by exact match to its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdDetailViewModel::class)
    abstract fun bindAdDetailViewModel(viewModel: AdDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdReportViewModel::class)
    abstract fun bindAdReportViewModel(viewModel: AdReportViewModel): ViewModel

    /**
     * The key DevelopmentsAdDetailViewModel, not the shorter method name, is what callers must
     * request.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DevelopmentsAdDetailViewModel::class)
    abstract fun bindDevelopmentsAdViewModel(viewModel: DevelopmentsAdDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdUnitDetailViewModel::class)
    abstract fun bindAdUnitDetailViewModel(viewModel: AdUnitDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessagingInboxViewModel::class)
    abstract fun bindMessagingInboxViewModel(viewModel: MessagingInboxViewModel): ViewModel

    /**
     * AdCategoriesViewModel and AdSubcategoriesViewModel further down keep separate keys, and even
     * if one extended the other, the exact match would still be returned first.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdCategoriesViewModel::class)
    abstract fun bindAdCategoriesViewModel(viewModel: AdCategoriesViewModel): ViewModel

    /**
     * A request for AdsViewModel matches this key exactly, even if other key classes such as
     * ShopAdsViewModel extend it, because the exact lookup runs before the subclass scan.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdsViewModel::class)
    abstract fun bindAdsViewModel(viewModel: AdsViewModel): ViewModel

    /**
     * ShopDetailViewModel, ShopAboutViewModel and ShopPackDetailViewModel come from the shops
     * package, while ShopAdsViewModel below comes from ads.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShopDetailViewModel::class)
    abstract fun bindShopDetailViewModel(viewModel: ShopDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShopAdsViewModel::class)
    internal abstract fun bindShopAdsViewModel(viewModel: ShopAdsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShopAboutViewModel::class)
    abstract fun bindShopAboutViewModel(viewModel: ShopAboutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdReplyViewModel::class)
    abstract fun bindAdReplyViewModel(viewModel: AdReplyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdSubcategoriesViewModel::class)
    abstract fun bindAdSubcategoriesViewModel(viewModel: AdSubcategoriesViewModel): ViewModel

    /**
     * ChooseAddressViewModel and AddAddressViewModel below come from adinsert, while
     * MyAddressesViewModel further down comes from paymentanddelivery; each is looked up only by
     * its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChooseAddressViewModel::class)
    abstract fun bindChooseAddressViewModel(viewModel: ChooseAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddAddressViewModel::class)
    abstract fun bindAddAddressViewModel(viewModel: AddAddressViewModel): ViewModel

    /**
     * SchedulePickupViewModel is the first paymentanddelivery entry; most of that package's
     * entries are the MySales and MyPurchases bindings near the end of the module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SchedulePickupViewModel::class)
    abstract fun bindSchedulePickupViewModel(viewModel: SchedulePickupViewModel): ViewModel

    /**
     * Start of the myads entries; MyExpiredAdsViewModel, DeleteAdViewModel and
     * AdStatisticsViewModel from the same package are bound further down.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyAdsActivityViewModel::class)
    abstract fun bindMyAdsActivityViewModel(viewModel: MyAdsActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyPendingAdsViewModel::class)
    abstract fun bindMyPendingAdsViewModel(viewModel: MyPendingAdsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyPublishedAdsViewModel::class)
    abstract fun bindMyPublishedAdsViewModel(viewModel: MyPublishedAdsViewModel): ViewModel

    /**
     * As far as the factory goes, MyUnpaidAdsViewModel is unrelated to
     * PremiumProductsUnpaidViewModel, because each resolves only through its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyUnpaidAdsViewModel::class)
    abstract fun bindMyUnpaidAdsViewModel(viewModel: MyUnpaidAdsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyAddressesViewModel::class)
    abstract fun bindMyAddressesViewModel(viewModel: MyAddressesViewModel): ViewModel

    /**
     * MyCoinsViewModel, AlertsViewModel and EditAccountViewModel join the account entries bound
     * earlier, and the factory treats each as an independent key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyCoinsViewModel::class)
    abstract fun bindMyCoinsViewModel(viewModel: MyCoinsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AlertsViewModel::class)
    abstract fun bindAlertsViewModel(viewModel: AlertsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdInsertFreeThankYouPageViewModel::class)
    abstract fun bindAdInsertFreeThankYouPageViewModel(viewModel: AdInsertFreeThankYouPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditAccountViewModel::class)
    abstract fun bindEditAccountViewModel(viewModel: EditAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyExpiredAdsViewModel::class)
    abstract fun bindMyExpiredAdsViewModel(viewModel: MyExpiredAdsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeleteAdViewModel::class)
    abstract fun bindDeleteAdViewModel(viewModel: DeleteAdViewModel): ViewModel

    /**
     * AdWhatsappSendViewModel belongs to the ads package like the earlier ad entries; its position
     * after the myads entries has no effect on lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdWhatsappSendViewModel::class)
    abstract fun bindAdWhatsappSendViewModel(viewModel: AdWhatsappSendViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdStatisticsViewModel::class)
    abstract fun bindAdStatisticsViewModel(viewModel: AdStatisticsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SomethingWentWrongViewModel::class)
    abstract fun bindSomethingWentWrongViewModel(viewModel: SomethingWentWrongViewModel): ViewModel

    /**
     * The four MySales entries that start here and the four MyPurchases entries after them are all
     * separate keys from paymentanddelivery, so a request for any one gets only its own provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MySalesActivityViewModel::class)
    abstract fun bindMySalesActivityViewModel(viewModel: MySalesActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MySalesToBeConfirmedViewModel::class)
    abstract fun bindMySalesToBeConfirmedViewModel(viewModel: MySalesToBeConfirmedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MySalesInProcessViewModel::class)
    abstract fun bindMySalesInProcessViewModel(viewModel: MySalesInProcessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MySalesClosedViewModel::class)
    abstract fun bindMySalesClosedViewModel(viewModel: MySalesClosedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyPurchasesActivityViewModel::class)
    abstract fun bindMyPurchasesActivityViewModel(viewModel: MyPurchasesActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyPurchasesInProcessViewModel::class)
    abstract fun bindMyPurchasesInProcessViewModel(viewModel: MyPurchasesInProcessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyPurchasesClosedViewModel::class)
    abstract fun bindMyPurchasesClosedViewModel(viewModel: MyPurchasesClosedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyPurchasesReturnsViewModel::class)
    abstract fun bindMyPurchasesReturnsViewModel(viewModel: MyPurchasesReturnsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShopPackDetailViewModel::class)
    abstract fun bindShopPackDetailViewModel(viewModel: ShopPackDetailViewModel): ViewModel
}
