/*
 * Loads a shop by id, looks up its category by the shop's category code, and copies that
 * category's label onto the shop before publishing it. Observers get a read-only LiveData that
 * goes from Loading to either Success or Error.
 */
package com.oblera.android.smmx.shops.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblera.android.categories.domain.GetCategoryUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.shops.domain.GetShopByIdUseCase
import com.oblera.android.shops.domain.Shop

class ShopDetailViewModel(
    private val getShopByIdUseCase: GetShopByIdUseCase,
    private val getCategoryUseCase: GetCategoryUseCase
) : RxViewModel() {

    private val _getShopStateData: MutableLiveData<StateData> = MutableLiveData()
    val getShopStateData: LiveData<StateData>
        get() = _getShopStateData

    private fun getShopError(error: Throwable) {
        _getShopStateData.value = StateData.Error(error)
    }

    private fun getShopSuccess(shop: Shop) {
        _getShopStateData.value = StateData.Success(shop)
    }

    fun getShop(shopId: String) {
        _getShopStateData.value = StateData.Loading

        compositeDisposable.add(getShopByIdUseCase.getShopById(shopId)
            .flatMap { shop ->
                getCategoryUseCase.getCategoryByCode(shop.category).map { category ->
                    shop.categoryLabel = category.label
                    return@map shop
                }
            }
            .subscribe({ shop -> getShopSuccess(shop) }, { error -> getShopError(error) })
        )
    }
}
