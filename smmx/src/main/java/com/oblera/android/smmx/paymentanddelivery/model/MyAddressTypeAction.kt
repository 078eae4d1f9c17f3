/*
 * Lists the two address actions, editing and deleting, as enum constants.
 */
package com.oblera.android.smmx.paymentanddelivery.model

enum class MyAddressTypeAction {
    EDIT_ADDRESS,
    DELETE_ADDRESS
}
