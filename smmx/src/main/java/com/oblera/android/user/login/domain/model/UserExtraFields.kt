package com.oblera.android.user.login.domain.model

/**
 * Model class for extra fields on User credentials
 */
data class UserExtraFields(
    val passwordConfirm: String
)
