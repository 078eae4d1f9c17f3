/*
 * Runs three independent loads for a shop pack screen: shop details by id, the account's popular
 * ads and its leads balance. Each load reports through its own StateData LiveData. The two account
 * loads first fetch the session and flatMap its credentials into the request, while the shop load
 * needs only the id. Every subscription is added to the compositeDisposable inherited from
 * RxViewModel. Success callbacks wrap the result in StateData.Success, and error callbacks post
 * StateData.Error and print the stack trace.
 */
package com.oblera.android.smmx.shops.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.myads.domain.GetMyPopularAdsUseCase
import com.oblera.android.search.listing.myads.domain.model.PopularAds
import com.oblera.android.search.listing.shop.domain.GetLeadsBalanceUseCase
import com.oblera.android.search.listing.shop.domain.LeadsBalance
import com.oblera.android.shops.domain.GetShopByIdUseCase
import com.oblera.android.shops.domain.Shop
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase

class ShopPackDetailViewModel(
    private val getShopByIdUseCase: GetShopByIdUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val getPopularAdsUseCase: GetMyPopularAdsUseCase,
    private val getLeadsBalanceUseCase: GetLeadsBalanceUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    var getShopStateData = MutableLiveData<StateData>()
    var getPopularAdsStateData = MutableLiveData<StateData>()
    var getLeadsBalanceStateData = MutableLiveData<StateData>()

    val navigateToShopDetailEvent = MutableLiveData<Event<String>>()

    /**
     * No Loading state is posted here, so observers of getLeadsBalanceStateData receive only the
     * final Success or Error.
     */
    fun getLeadsBalance() {
        compositeDisposable.add(getSessionUseCase.getSession()
            .flatMap {
                // The request takes the session's authorizationTokenUuid and uuid, whereas
                // getMyPopularAds passes authorizationToken and accountId.
                getLeadsBalanceUseCase.execute(it.authorizationTokenUuid, it.uuid)
            }.subscribe(
                { x -> getLeadsBalanceSuccess(x) },
                { x -> getLeadsBalanceError(x) }
            )
        )
    }

    fun getMyPopularAds() {
        // Loading is set before subscribing, so observers see it ahead of any result or error
        // delivered by the chain.
        getPopularAdsStateData.value = StateData.Loading
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .flatMap {
                    getPopularAdsUseCase.getMyPopularAds(it.authorizationToken, it.accountId)
                }
                .subscribe(
                    { x -> getPopularAdsSuccess(x) },
                    { x -> getPopularAdsError(x) }
                )
        )
    }

    fun getShop(shopId: String) {
        getShopStateData.value = StateData.Loading
        compositeDisposable.add(getShopByIdUseCase.getShopById(shopId)
            .subscribe(
                { x -> getShopSuccess(x) },
                { x -> getShopError(x) }
            )
        )
    }

    fun navigateToShopDetailActivity(shopId: String) {
        // Each call posts a new Event carrying the shop id, so repeated taps on the same shop each
        // produce their own value.
        navigateToShopDetailEvent.value = Event(shopId)
    }

    private fun getLeadsBalanceSuccess(leadsBalance: LeadsBalance) {
        getLeadsBalanceStateData.value = StateData.Success(leadsBalance)
    }

    private fun getLeadsBalanceError(throwable: Throwable) {
        getLeadsBalanceStateData.value = StateData.Error(
            requestExceptionHandler.createException(throwable)
        )
        throwable.printStackTrace()
    }

    private fun getPopularAdsSuccess(popularAds: PopularAds) {
        getPopularAdsStateData.value = StateData.Success(popularAds)
    }

    private fun getPopularAdsError(throwable: Throwable) {
        getPopularAdsStateData.value = StateData.Error(
            requestExceptionHandler.createException(throwable)
        )
        throwable.printStackTrace()
    }


    private fun getShopSuccess(shopInfo: Shop) {
        getShopStateData.value = StateData.Success(shopInfo)
    }

    private fun getShopError(throwable: Throwable) {
        // Unlike the other two error paths, the raw throwable is posted as is, without going
        // through requestExceptionHandler.createException.
        getShopStateData.value = StateData.Error(throwable)
        throwable.printStackTrace()
    }
}
