/*
 * Drives an account-editing screen: it loads the account once the region states are available,
 * loads municipalities for a chosen state, validates and saves account changes, builds a location
 * list from selected names, and logs the user out. Each public action usually posts Loading to its
 * MutableLiveData, runs an Rx chain whose disposable is added to the inherited
 * compositeDisposable, and then posts Success, Complete or Error. One-shot outcomes such as
 * navigation and logout are wrapped in Event so that a consumer handles them once. getStates reads
 * states directly without a subscription, while getEditAccount goes through getOrFetchStates
 * before it loads the account.
 */
package com.oblera.android.smmx.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.auth.api.identity.SignInClient

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.extension.zero
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.payments.shopping.invoice.domain.DeleteInvoiceDataUseCase
import com.oblera.android.regions.domain.GetRegionsUseCase
import com.oblera.android.regions.domain.Municipality
import com.oblera.android.regions.domain.State
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdsUseCase
import com.oblera.android.smmx.account.analytics.createAccountLogoutParametersMap
import com.oblera.android.smmx.account.analytics.createAccountViewEditProfileViewParametersMap
import com.oblera.android.smmx.account.analytics.createAccountViewEditSaveChangesParametersMap
import com.oblera.android.smmx.account.exception.EditAccountExceptionHandler
import com.oblera.android.smmx.account.exception.RegionException
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.CloseSessionUseCase
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.account.domain.UpdateAccountUseCase
import com.oblera.android.user.account.exception.AuthenticationException
import com.oblera.android.user.model.Account
import com.oblera.android.user.model.AccountUpdate
import com.oblera.android.user.model.MunicipalityAccount
import com.oblera.android.user.model.StateAccount

import timber.log.Timber

class EditAccountViewModel(
    private val getAccountUseCase: GetAccountUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val updateAccountUseCase: UpdateAccountUseCase,
    private val getRegionsUseCase: GetRegionsUseCase,
    private val messagingLocator: MessagingLocator,
    private val knockerLocator: KnockerLocator,
    private val deleteFavoriteAdsUseCase: DeleteFavoriteAdsUseCase,
    private val deleteInvoiceDataUseCase: DeleteInvoiceDataUseCase,
    private val closeSessionUseCase: CloseSessionUseCase,
    private val editAccountExceptionHandler: EditAccountExceptionHandler,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val signInClient: SignInClient
) : RxViewModel() {

    /**
     * Views observe these public LiveData fields; the view model writes to them on the thread
     * where the Rx callbacks run, because it uses value and not postValue.
     */
    val getEditAccountStateData = MutableLiveData<StateData>()
    val getStatesStateData = MutableLiveData<StateData>()
    val getMunicipalitiesStateData = MutableLiveData<StateData>()
    val updateAccountStateData = MutableLiveData<StateData>()
    /**
     * Backing field for the read-only logoutStateDataEvent; the Event wrapper keeps a logout
     * result from being handled again after the view is recreated.
     */
    private val _logoutStateDataEvent = MutableLiveData<Event<StateData>>()
    /**
     * Backing field for makeAccountList; it only ever receives Success, either with a built list
     * or with an empty list.
     */
    private val _makeAccountListStateData = MutableLiveData<StateData>()

    val navigateToMyAccountEvent = MutableLiveData<Event<Any>>()
    val navigateToLoginEvent = MutableLiveData<Event<Any>>()
    val navigateToAdsEvent = MutableLiveData<Event<Any>>()

    val logoutStateDataEvent: LiveData<Event<StateData>>
        get() = _logoutStateDataEvent

    val makeAccountList: LiveData<StateData>
        get() = _makeAccountListStateData

    private fun getEditAccountSuccess(account: Account) {
        getEditAccountStateData.value = StateData.Success(account)
    }

    /**
     * On an AuthenticationException the login navigation event is set before the error state, so
     * observers that are already active receive the navigation first.
     */
    private fun getEditAccountError(e: Throwable) {
        if (e is AuthenticationException)
            navigateToLoginEvent.value = Event(Any())

        getEditAccountStateData.value = StateData.Error(e)
        e.printStackTrace()
    }

    private fun logoutComplete() {
        _logoutStateDataEvent.value = Event(StateData.Complete)
    }

    private fun logoutError(e: Throwable) {
        _logoutStateDataEvent.value = Event(StateData.Error(e))
        e.printStackTrace()
    }

    /**
     * Wraps the selection in a one-element list: one StateAccount tagged "region" that contains
     * one MunicipalityAccount tagged "municipality", with both numeric ids turned into strings, so
     * a state id 9 becomes "9".
     */
    private fun makeStateAccountDataComplete(state: State, municipality: Municipality) {
        val municipalities =
            listOf(
                MunicipalityAccount(
                    "${municipality.id}",
                    "municipality",
                    municipality.name
                )
            )
        val stateAccount =
            listOf(
                StateAccount(
                    "${state.id}",
                    "region",
                    state.name,
                    municipalities
                )
            )

        _makeAccountListStateData.value = StateData.Success(stateAccount)
    }

    /**
     * Used when the municipality lookup fails or gives the Int.zero() id; the state is still
     * posted, with an empty municipality list.
     */
    private fun makeStateAccountDataWithoutMunicipality(state: State) {
        val list =
            listOf(
                StateAccount(
                    "${state.id}",
                    "region",
                    state.name,
                    listOf()
                )
            )

        _makeAccountListStateData.value = StateData.Success(list)
    }

    /**
     * The handler maps the raw throwable to an account-specific exception before it is posted, so
     * observers see the mapped error and not the network error.
     */
    private fun updateAccountWithPasswordError(e: Throwable) {
        val accountException = editAccountExceptionHandler.handleApiEditAccountException(e)
        updateAccountStateData.value = StateData.Error(accountException)
        e.printStackTrace()
    }

    private fun updateAccountWithPasswordSuccess() {
        updateAccountStateData.value = StateData.Complete
    }

    /**
     * Posts the same Complete as the password path, so an observer of updateAccountStateData
     * cannot tell which update finished.
     */
    private fun updateAccountInfoSuccess() {
        updateAccountStateData.value = StateData.Complete
    }

    private fun updateAccountInfoError(e: Throwable) {
        val accountException = editAccountExceptionHandler.handleApiEditAccountException(e)
        updateAccountStateData.value = StateData.Error(accountException)
        e.printStackTrace()
    }

    /**
     * flatMap starts the account request only after the states arrive, so a failure in either
     * request ends in getEditAccountError. The analytics event is sent only on success, just
     * before Success is posted.
     */
    fun getEditAccount() {
        getEditAccountStateData.value = StateData.Loading

        val disposable = getRegionsUseCase.getOrFetchStates()
            .flatMap {
                getAccountUseCase.getAccount()
            }
            .doOnSuccess {
                trackEvent("my_account_view_edit_profile_view", createAccountViewEditProfileViewParametersMap())
            }
            .subscribe(
                {
                    getEditAccountSuccess(it)
                }, {
                    getEditAccountError(it)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * A null or empty list and a failed request both end in the same municipality error, so the
     * view treats "no data" and "request failed" alike.
     */
    fun getOrFetchMunicipalitiesByStateName(state: String) {
        getMunicipalitiesStateData.value = StateData.Loading
        val disposable = getRegionsUseCase.getOrFetchMunicipalitiesByStateName(state)
            .subscribe(
                {
                    if (it.isNullOrEmpty()) {
                        getMunicipalitiesStateData.value =
                            StateData.Error(RegionException.Municipality(ERROR_GETTING_MUNICIPALITIES))
                    } else {
                        getMunicipalitiesStateData.value = StateData.Success(it)
                    }
                }, {
                    getMunicipalitiesStateData.value =
                        StateData.Error(RegionException.Municipality(ERROR_GETTING_MUNICIPALITIES))
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Synchronous: there is no subscription and no disposable, and an empty list from
     * getRegionsUseCase.getStates() is reported as a state error.
     */
    fun getStates() {
        getStatesStateData.value = StateData.Loading
        val states = getRegionsUseCase.getStates()

        if (states.isEmpty())
            getStatesStateData.value = StateData.Error(RegionException.State(ERROR_GETTING_STATES))
        else
            getStatesStateData.value = StateData.Success(states)
    }

    /**
     * The session is read first, and its uuid is used to log out of messaging and to unsubscribe
     * from the knocker before the favorites are deleted. mergeWith runs invoice deletion and
     * session closing alongside that chain, not after it. Both of those completables are built
     * when logout() is called. Analytics and signOut run only after all three parts complete. Any
     * error ends the whole merge in logoutError.
     */
    fun logout() {
        val disposable = getSessionUseCase.getSession()
            .doOnSuccess {
                messagingLocator.logout(it.uuid)
            }
            .doOnSuccess { knockerLocator.unSubscribeKnockerUser(it.uuid) }
            .flatMapCompletable {
                deleteFavoriteAdsUseCase.deleteFavoriteAds()
            }
            .mergeWith(deleteInvoiceDataUseCase.deleteInvoiceData())
            .mergeWith(closeSessionUseCase.closeSession())
            .doOnComplete {
                trackEvent("my_account_click_logout", createAccountLogoutParametersMap())
            }
            .doOnComplete {
                signInClient.signOut()
            }
            .subscribe(
                {
                    logoutComplete()
                }, {
                    logoutError(it)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Returns Any: either the Boolean returned by compositeDisposable.add or Unit. An unknown
     * state name posts Success with an empty list and makes no municipality request.
     */
    fun makeAccountLocationList(selectedState: String, selectedMunicipality: String): Any {
        val state = getRegionsUseCase.findStateByName(selectedState)
        return if (state != null) {
            val disposable = getRegionsUseCase.findOrFetchMunicipalityByName(selectedState, selectedMunicipality)
                    .subscribe(
                        {
                            // A municipality whose id equals Int.zero() counts as not found. For
                            // example, state "A" with a found municipality id 12 gives a full
                            // entry, while an id equal to zero gives the state with no
                            // municipalities.
                            if (it.id == Int.zero())
                                makeStateAccountDataWithoutMunicipality(state)
                            else
                                makeStateAccountDataComplete(state, it)
                        }, {
                            makeStateAccountDataWithoutMunicipality(state)
                        }
                    )
            compositeDisposable.add(disposable)
        } else {
            _makeAccountListStateData.value = StateData.Success(listOf<Any>())
            Unit
        }
    }

    fun navigateToAds() {
        navigateToAdsEvent.value = Event(Any())
    }

    fun navigateToMyAccountFragment(){
        navigateToMyAccountEvent.value = Event(Any())
    }

    /**
     * Tracking failures are only printed and are never posted to any LiveData. The disposable is
     * still added so that a pending track request is cleared together with the view model.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        val disposable = trackAnalyticsEventUseCase.trackEvent(eventName, eventParamsMap)
            .subscribe(
                {
                    Timber.i("%s tracked", eventName)
                }, {
                    it.printStackTrace()
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Validation runs before any request. An invalid update posts the handler's
     * editAccountException and returns at once, so no session lookup or network call happens.
     */
    fun updateAccountInfo(accountUpdate: AccountUpdate) {
        updateAccountStateData.value = StateData.Loading

        if (editAccountExceptionHandler.isInvalidAccountUpdate(accountUpdate)) {
            updateAccountStateData.value = StateData.Error(editAccountExceptionHandler.editAccountException)
            return
        }

        // The session supplies the authorization token and account id, so the update cannot run
        // until getSession succeeds. A session failure also goes through updateAccountInfoError.
        val disposable = getSessionUseCase.getSession().flatMapCompletable {
            updateAccountUseCase.updateAccountInfo(it.authorizationToken, it.accountId, accountUpdate)
        }
            .doOnComplete {
                // The save event is tracked only after the update completes, never when validation
                // or the request fails.
                trackEvent("my_account_click_edit_save_changes", createAccountViewEditSaveChangesParametersMap())
            }
            .subscribe(
                {
                    updateAccountInfoSuccess()
                },
                {
                    updateAccountInfoError(it)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Matches updateAccountInfo step for step but calls updateAccount, and it shares
     * updateAccountStateData with it, so starting both at once leaves the final state to whichever
     * finishes last.
     */
    fun updateAccountWithPassword(accountUpdate: AccountUpdate) {
        updateAccountStateData.value = StateData.Loading

        if (editAccountExceptionHandler.isInvalidAccountUpdate(accountUpdate)) {
            updateAccountStateData.value = StateData.Error(editAccountExceptionHandler.editAccountException)
            return
        }

        val disposable = getSessionUseCase.getSession().flatMapCompletable {
            updateAccountUseCase.updateAccount(it.authorizationToken, it.accountId, accountUpdate)
        }
            .doOnComplete {
                trackEvent("my_account_click_edit_save_changes", createAccountViewEditSaveChangesParametersMap())
            }
            .subscribe(
                {
                    updateAccountWithPasswordSuccess()
                },
                {
                    updateAccountWithPasswordError(it)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Messages passed to RegionException when states or municipalities are empty or fail to load.
     */
    companion object {
        const val ERROR_GETTING_MUNICIPALITIES = "Error getting Municipalities"
        const val ERROR_GETTING_STATES = "Error getting States"
    }
}
