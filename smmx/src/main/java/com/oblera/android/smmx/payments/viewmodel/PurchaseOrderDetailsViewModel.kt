/*
 * Reads a product from the shopping cart by product type and posts it as a Success state for the
 * order-details screen.
 */
package com.oblera.android.smmx.payments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase
import com.oblera.android.payments.shopping.cart.domain.Product

class PurchaseOrderDetailsViewModel(
    private val getProductFromCartUseCase: GetProductFromCartUseCase
) : RxViewModel() {

    val getProductInfoStateData = MutableLiveData<StateData>()

    private fun getProductFromCartSuccess(product: Product) {
        getProductInfoStateData.value = StateData.Success(product)
    }

    /**
     * On success the product is wrapped in StateData.Success. On error only the stack trace is
     * printed, and getProductInfoStateData keeps its previous value.
     */
    fun getProductInfo(productType: String) {
        getProductFromCartUseCase.getProduct(productType)
            .subscribe(
                {
                    getProductFromCartSuccess(it)
                },
                { it.printStackTrace() }
            )
            .also {
                compositeDisposable.add(it)
            }
    }
}
