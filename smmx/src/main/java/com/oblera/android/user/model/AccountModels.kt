/*
 * Builds the body of an account update request as a string-keyed map, so a field is sent only when
 * it is put into the map.
 */
package com.oblera.android.user.model

import java.util.HashMap

internal const val KEY_NAME: String = "name"
internal const val KEY_PASSWORD: String = "password"
internal const val KEY_PHONE: String = "phone"
internal const val KEY_PHONE_HIDDEN: String = "phone_hidden"
internal const val KEY_LOCATIONS: String = "locations"

/**
 * Name and phone_hidden are always put. Locations, password and phone are left out when empty, so
 * a blank password and phone with no states give only two keys. passwordConfirm is never put.
 */
internal fun AccountUpdate.toUpdateAccountRequest(): UpdateAccountRequest = UpdateAccountRequest(
    HashMap<String, Any>().apply {
        if (states.isNotEmpty()) {
            put(KEY_LOCATIONS, states)
        }
        put(KEY_NAME, name)
        if (password.isNotEmpty()) {
            put(KEY_PASSWORD, password)
        }
        if (phone.isNotEmpty()) {
            put(KEY_PHONE, phone)
        }
        put(KEY_PHONE_HIDDEN, phoneHidden)
    }
)
