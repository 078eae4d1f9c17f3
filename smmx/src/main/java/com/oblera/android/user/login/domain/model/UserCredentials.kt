package com.oblera.android.user.login.domain.model

import com.oblera.android.core.extension.empty

/**
 * Model class for user credentials.
 */
data class UserCredentials(
    val email: String,
    val password: String = String.empty(),
    val userExtraFields: UserExtraFields? = null
)
