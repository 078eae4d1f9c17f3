package com.oblera.android.user.login.domain.model

import com.oblera.android.user.login.data.model.AccountRequest
import com.oblera.android.user.login.data.model.EmailRequest

/**
 * Convert a [UserCredentials] instance to an [AccountRequest] instance
 */
fun UserCredentials.toAccountRequest(): AccountRequest =
    AccountRequest(EmailRequest(email = this.email))
