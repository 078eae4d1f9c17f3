/*
 * Lets a caller read back the ads currently checked in an adapter.
 */
package com.oblera.android.smmx.payments.adapter

import com.oblera.android.payments.shopping.cart.domain.SelectAd

interface SelectAdsAdapter {

    fun getSelectAdListChecked(): List<SelectAd>
}
