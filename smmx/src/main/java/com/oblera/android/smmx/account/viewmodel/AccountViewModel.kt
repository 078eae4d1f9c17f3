/*
 * Drives the account screen by turning session, account, shop, statistics, purchases, sales,
 * address and alert requests into Loading, Success or Error values, each on its own LiveData.
 * loadUserAccount starts the main chain: the session is stored, then the account and the shop are
 * requested. When the shop request ends, with success or error, statistics, purchases, sales and
 * addresses are requested using the stored session. Navigation and analytics calls emit Event
 * values, some only after a fresh session read, and every subscription is added to the inherited
 * compositeDisposable.
 */
package com.oblera.android.smmx.account.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.identity.SignInClient
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.payments.shopping.invoice.domain.DeleteInvoiceDataUseCase
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdsUseCase
import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase
import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchases
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase
import com.oblera.android.search.listing.mysales.domain.models.MySales
import com.oblera.android.search.search.alerts.domain.Alert
import com.oblera.android.search.search.alerts.domain.GetAlertsUseCase
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase
import com.oblera.android.shops.domain.Shop
import com.oblera.android.smmx.account.analytics.createAccountClickMyAddressesViewParametersMap
import com.oblera.android.smmx.account.analytics.createAccountClickMyAlertsViewParametersMap
import com.oblera.android.smmx.account.analytics.createAccountClickMyPurchasesViewParametersMap
import com.oblera.android.smmx.account.analytics.createAccountClickMySalesViewParametersMap
import com.oblera.android.smmx.account.analytics.createAccountClickMyWalletViewParametersMap
import com.oblera.android.smmx.account.analytics.createAccountLogoutParametersMap
import com.oblera.android.smmx.account.analytics.createAccountSummaryParametersMap
import com.oblera.android.smmx.account.analytics.createAccountViewEditInfoParametersMap
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.CloseSessionUseCase
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.account.domain.GetStatisticsUseCase
import com.oblera.android.user.account.domain.ReSendEmailVerificationUseCase
import com.oblera.android.user.address.domain.GetAddressInformationUseCase
import com.oblera.android.user.model.Account
import com.oblera.android.user.model.AdStatisticsAccount
import com.oblera.android.user.model.Address
import com.oblera.android.user.model.ReSendEmailVerification
import com.oblera.android.user.model.Session
import timber.log.Timber

class AccountViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getAccountUseCase: GetAccountUseCase,
    private val getStatisticsUseCase: GetStatisticsUseCase,
    private val closeSessionUseCase: CloseSessionUseCase,
    private val getShopByAccountIdUseCase: GetShopByAccountIdUseCase,
    private val deleteInvoiceDataUseCase: DeleteInvoiceDataUseCase,
    private val getAlertsUseCase: GetAlertsUseCase,
    private val getMyPurchasesUseCase: GetMyPurchasesUseCase,
    private val getMySalesUseCase: GetMySalesUseCase,
    private val getAddressInformationUseCase: GetAddressInformationUseCase,
    private val messagingLocator: MessagingLocator,
    private val knockerLocator: KnockerLocator,
    private val deleteFavoriteAdsUseCase: DeleteFavoriteAdsUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler,
    private val sharedPreferences: SharedPreferences,
    private val reSendEmailVerificationUseCase: ReSendEmailVerificationUseCase,
    private val signInClient: SignInClient
) : RxViewModel() {

    /**
     * Set from the session in getSessionSuccess and navigateToFavoriteAdsActivity;
     * navigateToFavoriteAdsActivity reads it to decide whether to fetch the session again.
     */
    var isUserAuthenticated: Boolean = false

    // Reading returns the current flag and sets it to true for every later read
    var shouldUpdateAccount: Boolean = false
        get() {
            // The read is consumed, so each emission checked by the filter in updateAccount flips
            // it. Setting the property back to false means the next read returns false once more.
            val shouldUpdateAccount = field
            field = true
            return shouldUpdateAccount
        }
    /**
     * Starts as Session.empty() until getSessionSuccess or navigateToFavoriteAdsActivity replaces
     * it; getCompleteMenuData reads this field rather than a passed session.
     */
    var session: Session = Session.empty()

    /**
     * Each of these holds the StateData of one request kind; the request sets Loading first and
     * its handler then sets Success or Error.
     */
    var getAccountStateData: MutableLiveData<StateData> = MutableLiveData()
    var getStatisticsStateData: MutableLiveData<StateData> = MutableLiveData()
    var getSessionStateData: MutableLiveData<StateData> = MutableLiveData()
    var logoutStateData: MutableLiveData<StateData> = MutableLiveData()
    var getShopStateData: MutableLiveData<StateData> = MutableLiveData()
    var getAlertsStateData: MutableLiveData<StateData> = MutableLiveData()
    var getMyPurchasesStateData: MutableLiveData<StateData> = MutableLiveData()
    var getMySalesStateData: MutableLiveData<StateData> = MutableLiveData()
    var getAddressesStateData: MutableLiveData<StateData> = MutableLiveData()
    var reSendEmailVerificationStateData: MutableLiveData<StateData> = MutableLiveData()

    /**
     * Only updateAccount and its handlers write here, while observers get the read-only view
     * below.
     */
    private val _updateAccountStateData: MutableLiveData<StateData> = MutableLiveData()
    val updateAccountStateData: LiveData<StateData>
        get() = _updateAccountStateData

    /**
     * Navigation triggers for the screen; the Int variants carry a payload (wallet total ads, shop
     * lock value, shop id), the rest carry a bare Any.
     */
    val navigateToHomeEvent: MutableLiveData<Event<Any>> = MutableLiveData()
    val navigateToEditAccountEvent: MutableLiveData<Event<Any>> = MutableLiveData()
    val navigateToMyAdsEvent: MutableLiveData<Event<Any>> = MutableLiveData()
    val navigateWalletEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    val navigateFavoriteAds: MutableLiveData<Event<Any>> = MutableLiveData()
    val navigateToAlertsEvent: MutableLiveData<Event<Any>> = MutableLiveData()
    val navigateToMyPurchasesEvent: MutableLiveData<Event<Any>> = MutableLiveData()
    val navigateToMySalesEvent: MutableLiveData<Event<Any>> = MutableLiveData()
    val navigateToMyAddressesEvent: MutableLiveData<Event<Any>> = MutableLiveData()
    val navigateToMyShopEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    val navigateToShopDetailEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    val navigateToAboutEvent: MutableLiveData<Event<Any>> = MutableLiveData()
    val navigateToSafetyGuideEvent: MutableLiveData<Event<Any>> = MutableLiveData()

    private fun callNavigateToFavoritesActivity() {
        navigateFavoriteAds.value = Event(Any())
    }

    /**
     * Removes the two saved draft keys with an asynchronous apply; called only from
     * logoutComplete, so a failed logout leaves the drafts in place.
     */
    private fun deleteAllDraftInfo() {
        sharedPreferences.edit()
            .run {
                remove("draft")
                remove("extraMap")
                apply()
            }
    }

    /**
     * The three-argument subscribe routes items to getAccountSuccess, errors to getAccountError
     * and completion to updateAccount. The summary view is tracked on completion only, not on
     * error.
     */
    private fun getAccount(session: Session) {
        getAccountStateData.value = StateData.Loading
        val disposable = getAccountUseCase.getOrFetchAccount(session.authorizationToken, session.accountId)
            .doOnComplete { trackEvent("my_account_view_summary_view", createAccountSummaryParametersMap()) }
            .subscribe(this::getAccountSuccess, this::getAccountError, this::updateAccount)
        compositeDisposable.add(disposable)
    }

    /**
     * The error is passed through requestExceptionHandler before being published, unlike the
     * session, shop, logout, update and resend handlers, which publish the raw throwable.
     */
    private fun getAccountError(throwable: Throwable) {
        getAccountStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getAccountSuccess(account: Account) {
        getAccountStateData.value = StateData.Success(account)
    }

    /**
     * Uses authorizationTokenUuid, whereas getAccount and getStatistics use authorizationToken
     * together with accountId.
     */
    private fun getAddresses(session: Session) {
        getAddressesStateData.value = StateData.Loading
        val disposable = getAddressInformationUseCase.fetchAddresses(session.authorizationTokenUuid)
            .subscribe(this::getAddressesSuccess, this::getAddressesError)
        compositeDisposable.add(disposable)
    }

    private fun getAddressesError(throwable: Throwable) {
        getAddressesStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getAddressesSuccess(addresses: List<Address>) {
        getAddressesStateData.value = StateData.Success(addresses)
    }

    private fun getAlertsError(throwable: Throwable) {
        getAlertsStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getAlertsSuccess(alertList: List<Alert>) {
        getAlertsStateData.value = StateData.Success(alertList)
    }

    /**
     * All four requests start at once and finish independently, each updating only its own
     * LiveData. The session they use is the stored field, set by getSessionSuccess before getShop
     * ran.
     */
    private fun getCompleteMenuData() {
        getStatistics(session)
        getMyPurchases(session)
        getMySales(session)
        getAddresses(session)
    }

    private fun getMyPurchases(session: Session) {
        getMyPurchasesStateData.value = StateData.Loading
        val disposable = getMyPurchasesUseCase.getMyPurchases(session.authorizationTokenUuid)
            .subscribe(this::getMyPurchasesSuccess, this::getMyPurchasesError)
        compositeDisposable.add(disposable)
    }

    private fun getMyPurchasesError(throwable: Throwable) {
        getMyPurchasesStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getMyPurchasesSuccess(purchases: List<MyPurchases>) {
        getMyPurchasesStateData.value = StateData.Success(purchases)
    }

    private fun getMySales(session: Session) {
        getMySalesStateData.value = StateData.Loading
            val disposable = getMySalesUseCase.getMySales(session.authorizationTokenUuid)
                .subscribe(this::getMySalesSuccess, this::getMySalesError)
            compositeDisposable.add(disposable)
    }

    private fun getMySalesError(throwable: Throwable) {
        getMySalesStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getMySalesSuccess(sales: List<MySales>) {
        getMySalesStateData.value = StateData.Success(sales)
    }

    private fun getSessionError(throwable: Throwable) {
        getSessionStateData.value = StateData.Error(throwable)
        throwable.printStackTrace()
    }

    /**
     * The session is stored before the account and shop requests start, because getShop later
     * triggers getCompleteMenuData, which reads this.session.
     */
    private fun getSessionSuccess(session: Session) {
        this.session = session
        isUserAuthenticated = session.isUserAuthenticated
        getAccount(session)
        getShop(session)
    }

    private fun getShopError(throwable: Throwable) {
        getShopStateData.value = StateData.Error(throwable)
        throwable.printStackTrace()
    }

    private fun getShopSuccess(shop: Shop) {
        getShopStateData.value = StateData.Success(shop)
    }

    private fun getStatistics(session: Session) {
        getStatisticsStateData.value = StateData.Loading
        val disposable = getStatisticsUseCase.getStatistics(session.authorizationToken, session.accountId)
            .subscribe(this::getStatisticsSuccess, this::getStatisticsError)
        compositeDisposable.add(disposable)
    }

    private fun getStatisticsError(throwable: Throwable) {
        getStatisticsStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getStatisticsSuccess(adsStatistics: AdStatisticsAccount) {
        getStatisticsStateData.value = StateData.Success(adsStatistics)
    }

    private fun logoutComplete() {
        deleteAllDraftInfo()
        logoutStateData.value = StateData.Complete
    }

    private fun logoutError(throwable: Throwable) {
        logoutStateData.value = StateData.Error(throwable)
        throwable.printStackTrace()
    }

    private fun reSendEmailError(throwable: Throwable) {
        reSendEmailVerificationStateData.value = StateData.Error(throwable)
        Timber.e(throwable)
    }

    private fun reSendEmailSuccess(reSendEmailVerification: ReSendEmailVerification) {
        reSendEmailVerificationStateData.value = StateData.Success(reSendEmailVerification.status)
    }

    /**
     * Tracking failures are only printed and never reach any StateData. The subscription is
     * disposed with the view model like the others.
     */
    private fun trackEvent(eventName: String, trackingMap: Map<String, String>) {
        val completeDisposable = trackAnalyticsEventUseCase.trackEvent(eventName, trackingMap)
            .subscribe(
                { Timber.i("%s tracked", eventName) },
                Throwable::printStackTrace
            )
        compositeDisposable.add(completeDisposable)
    }

    /**
     * Loading is set first. The filter reads shouldUpdateAccount once for each emission, so the
     * first emission checked in the view model's life is dropped and later ones pass. For example,
     * with two updates the first is filtered out and the second reaches updateAccountSuccess. A
     * dropped emission sets no Success, so the value stays Loading until a later one passes or an
     * error arrives.
     */
    private fun updateAccount() {
        _updateAccountStateData.value = StateData.Loading
        val disposable = getAccountUseCase.updateAccount()
            .filter { shouldUpdateAccount }
            .subscribe(this::updateAccountSuccess, this::updateAccountError)
        compositeDisposable.add(disposable)
    }

    private fun updateAccountError(throwable: Throwable) {
        _updateAccountStateData.value = StateData.Error(throwable)
        throwable.printStackTrace()
    }

    private fun updateAccountSuccess(account: Account) {
        _updateAccountStateData.value = StateData.Success(account)
    }

    /**
     * Reads the session first and fetches alerts with both its token uuid and its user uuid. A
     * failure in either step ends in getAlertsError.
     */
    fun fetchAlerts() {
        getAlertsStateData.value = StateData.Loading
        val disposable = getSessionUseCase.getSession()
            .flatMap { getAlertsUseCase.fetchAlerts(it.authorizationTokenUuid, it.uuid) }
            .subscribe(this::getAlertsSuccess, this::getAlertsError)
        compositeDisposable.add(disposable)
    }

    /**
     * Unlike fetchAlerts, this needs no session; both feed the same handlers and the same
     * LiveData.
     */
    fun getAlerts() {
        getAlertsStateData.value = StateData.Loading
        val disposable = getAlertsUseCase.getAlerts()
            .subscribe(this::getAlertsSuccess, this::getAlertsError)
        compositeDisposable.add(disposable)
    }

    /**
     * Both branches call getCompleteMenuData, so the menu data loads even when the account has no
     * shop or the shop request fails; only getShopStateData shows the difference.
     */
    fun getShop(session: Session) {
        getShopStateData.value = StateData.Loading

        val disposable = getShopByAccountIdUseCase.getShopByAccountId(session.accountId)
            .subscribe(
                {
                    getShopSuccess(it)
                    getCompleteMenuData()
                },
                {
                    getShopError(it)
                    getCompleteMenuData()
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Entry point of the screen's loading chain. A session failure sets Error and stops there, so
     * no account, shop or menu request is made.
     */
    fun loadUserAccount() {
        getSessionStateData.value = StateData.Loading
        val disposable = getSessionUseCase.getSession()
            .subscribe(this::getSessionSuccess, this::getSessionError)
        compositeDisposable.add(disposable)
    }

    /**
     * Steps run in order once the session arrives. Messaging logout and the knocker unsubscribe
     * run as side effects with its uuid. Then favorite ads, invoice data and the session itself
     * are cleared. After completion the logout event is tracked and the sign-in client signs out.
     * An error at any stage skips the remaining stages and goes to logoutError, so drafts are not
     * deleted.
     */
    fun logout() {
        logoutStateData.value = StateData.Loading
        val disposable = getSessionUseCase.getSession()
            .doOnSuccess { messagingLocator.logout(it.uuid) }
            .doOnSuccess { knockerLocator.unSubscribeKnockerUser(it.uuid) }
            .flatMapCompletable { deleteFavoriteAdsUseCase.deleteFavoriteAds() }
            .andThen(deleteInvoiceDataUseCase.deleteInvoiceData())
            .andThen(closeSessionUseCase.closeSession())
            .doOnComplete { trackEvent("my_account_click_logout", createAccountLogoutParametersMap()) }
            .doOnComplete { signInClient.signOut() }
            .subscribe(this::logoutComplete, this::logoutError)
        compositeDisposable.add(disposable)
    }

    fun navigateToAbout() {
        navigateToAboutEvent.value = Event(Any())
    }

    /**
     * The tracking call is made before the navigation event is set; the navigation does not wait
     * for tracking to finish.
     */
    fun navigateToAlertsActivity() {
        trackEvent("my_account_click_my_alerts_view", createAccountClickMyAlertsViewParametersMap())
        navigateToAlertsEvent.value = Event(Any())
    }

    fun navigateToEditAccountActivity() {
        trackEvent("my_account_view_edit_personal_info", createAccountViewEditInfoParametersMap())
        navigateToEditAccountEvent.value = Event(Any())
    }

    /**
     * With the flag already true the screen opens at once. Otherwise the session is read again and
     * stored, and a successful read opens favorites whatever the new flag holds. Only a failed
     * read sends the user home. For example, a read returning an unauthenticated session still
     * sets the flag to false and opens favorites.
     */
    fun navigateToFavoriteAdsActivity() {
        if (isUserAuthenticated) {
            callNavigateToFavoritesActivity()
        } else {
            val disposable = getSessionUseCase.getSession()
                .doOnSuccess {
                    session = it
                    isUserAuthenticated = session.isUserAuthenticated
                }
                .subscribe(
                    { callNavigateToFavoritesActivity() },
                    { navigateToHomeActivity() })
            compositeDisposable.add(disposable)
        }
    }

    fun navigateToHomeActivity() {
        navigateToHomeEvent.value = Event(Any())
    }

    /**
     * Navigation fires before the session is read. A session failure only prints the stack trace,
     * so the screen still opens but no event is tracked.
     */
    fun navigateToMyAddressesActivity() {
        navigateToMyAddressesEvent.value = Event(Any())
        val disposable = getSessionUseCase.getSession().subscribe(
            { trackEvent("my_account_view_my_address_view", createAccountClickMyAddressesViewParametersMap(it)) },
            Throwable::printStackTrace
        )
        compositeDisposable.add(disposable)
    }

    fun navigateToMyAdsActivity() {
        navigateToMyAdsEvent.value = Event(Any())
    }

    fun navigateToMyPurchasesActivity() {
        trackEvent("my_account_view_click_my_purchases_view", createAccountClickMyPurchasesViewParametersMap())
        navigateToMyPurchasesEvent.value = Event(Any())
    }

    /**
     * Same order as addresses: navigate first, then track with the session once it arrives; a
     * session failure skips only the tracking.
     */
    fun navigateToMySalesActivity() {
        navigateToMySalesEvent.value = Event(Any())
        val disposable = getSessionUseCase.getSession().subscribe(
            { trackEvent("my_account_view_click_my_sales_view", createAccountClickMySalesViewParametersMap(it)) },
            Throwable::printStackTrace
        )
        compositeDisposable.add(disposable)
    }

    /**
     * The lock value is passed through unchanged as the event payload.
     */
    fun navigateToMyShopActivity(lock: Int) {
        navigateToMyShopEvent.value = Event(lock)
    }

    fun navigateToSafetyGuide() {
        navigateToSafetyGuideEvent.value = Event(Any())
    }

    fun navigateToShopDetailActivity(shopId: Int) {
        navigateToShopDetailEvent.value = Event(shopId)
    }

    /**
     * Unlike addresses and sales, navigation waits for the session. If the session read fails
     * nothing is tracked and the wallet event is never emitted. On success the event carries the
     * given totalAds.
     */
    fun navigateToWalletActivity(totalAds: Int) {
        val disposable = getSessionUseCase.getSession()
            .doOnSuccess {
                trackEvent("my_account_view_click_my_wallet", createAccountClickMyWalletViewParametersMap(it))
            }
            .subscribe({ navigateWalletEvent.value = Event(totalAds) }, Throwable::printStackTrace)
        compositeDisposable.add(disposable)
    }

    /**
     * Uses getAccount rather than getOrFetchAccount and sends to that account's email; no Loading
     * is set, so observers see only the final Success holding the returned status, or Error.
     */
    fun verifyYourAccount() {
        val disposable = getAccountUseCase.getAccount()
            .flatMap { reSendEmailVerificationUseCase.sendEmail(it.email) }
            .subscribe(this::reSendEmailSuccess, this::reSendEmailError)
        compositeDisposable.add(disposable)
    }
}
