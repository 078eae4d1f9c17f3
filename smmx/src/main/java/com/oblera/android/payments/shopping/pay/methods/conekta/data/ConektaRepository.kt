/*
 * Turns a domain card into a tokenization request, sends it through the remote data source, and
 * maps the network response back into a domain token.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.data

import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.ConektaRemoteDataSource
import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.toToken
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.model.Card
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.model.Token
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.model.toTokenRequest

import io.reactivex.rxjava3.core.Single

class ConektaRepository(private val conektaRemoteDataSource: ConektaRemoteDataSource) {
    /**
     * The card is converted when this method is called, while the request itself is made by the
     * returned Single.
     */
    fun fetchToken(card: Card): Single<Token> =
        conektaRemoteDataSource
            .fetchToken(card.toTokenRequest())
            .map {
                // An exception thrown while mapping reaches subscribers as onError.
                it.toToken()
            }
}
