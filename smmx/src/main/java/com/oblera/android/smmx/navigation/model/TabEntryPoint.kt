/*
 * Four constants naming tab entry points, with no data or behavior attached.
 */
package com.oblera.android.smmx.navigation.model

enum class TabEntryPoint {
    LISTING,
    AD_INSERT,
    MESSAGING,
    ACCOUNT
}
