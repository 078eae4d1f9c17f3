/*
 * Converts the Gson response models into domain types, from the TokensBalanceResponse root down
 * through data, balance entries and detail records.
 */
package com.oblera.android.payments.products.tokens.data.remote

import com.oblera.android.payments.products.tokens.domain.BalanceToken
import com.oblera.android.payments.products.tokens.domain.DataTokens
import com.oblera.android.payments.products.tokens.domain.DetailToken
import com.oblera.android.payments.products.tokens.domain.TokensBalance

fun DetailTokenResponse.toDetailToken(): DetailToken {
    return DetailToken(
        amount = amount,
        createdAt = createdAt,
        expires = expires,
        reference = reference,
        source = source,
        tokenId = tokenId,
        type = type
    )
}

/**
 * A null detail list stays null rather than becoming empty.
 */
fun BalanceResponse.toBalance(): BalanceToken {
    return BalanceToken(
        balance = balance,
        description = description,
        tokenType = tokenType,
        detail = detail?.toDetailListToken()
    )
}

/**
 * A null balance list maps to null, and an empty list maps to an empty list.
 */
fun DataTokensResponse.toDataTokens(): DataTokens {
    return DataTokens(balance = balance?.toListBalanceResponse())
}

fun TokensBalanceResponse.toTokensBalance(): TokensBalance {
    return TokensBalance(
        data = data.toDataTokens()
    )
}

fun List<DetailTokenResponse>.toDetailListToken(): List<DetailToken> {
    return this.map { it.toDetailToken() }
}

/**
 * Maps first, then drops any entry whose tokenType contains "_free" anywhere; for example
 * "premium_free" is removed while "premium" is kept.
 */
fun List<BalanceResponse>.toListBalanceResponse(): List<BalanceToken> {
    return this
        .map { it.toBalance() }
        .filter { !it.tokenType.contains(TokensConst.TOKEN_FREE) }
}
