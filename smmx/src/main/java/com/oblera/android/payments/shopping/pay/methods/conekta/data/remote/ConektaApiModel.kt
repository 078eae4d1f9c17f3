/*
 * Maps Gson response models into domain models, filling defaults for absent values so callers get
 * a complete token.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.data.remote

import com.oblera.android.core.extension.orDefault
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.model.Detail
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.model.Token

/**
 * Only the first detail entry is kept; an empty list makes first() throw NoSuchElementException.
 */
fun List<DetailResponse>.toDetail(): Detail = first().let {
    Detail(
        debugMessage = it.debugMessage,
        message = it.message,
        param = it.param,
        code = it.code
    )
}

/**
 * Null id, type and logId become empty strings, the flags go through orDefault, and a null details
 * list falls back to Detail.empty().
 */
fun TokenResponse.toToken(): Token =
    Token(
        id = id.orEmpty(),
        liveMode = liveMode.orDefault(),
        used = used.orDefault(),
        objectState = objectState,
        type = type.orEmpty(),
        logId = logId.orEmpty(),
        detail = detailsResponse?.toDetail() ?: Detail.empty()
    )
