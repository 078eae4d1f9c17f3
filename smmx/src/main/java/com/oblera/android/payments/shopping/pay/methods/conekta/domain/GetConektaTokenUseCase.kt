/*
 * Turns a Card into a Token by delegating to ConektaRepository.fetchToken and returning that
 * Single after it passes through runOnIo with the injected scheduler; callers subscribe to get the
 * token or an error.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.pay.methods.conekta.data.ConektaRepository
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.model.Card
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.model.Token
import io.reactivex.rxjava3.core.Single

class GetConektaTokenUseCase(
    private val conektaRepository: ConektaRepository,
    private val scheduler: Scheduler
) {
    fun fetchToken(card: Card): Single<Token> = conektaRepository.fetchToken(card).runOnIo(scheduler)
}
