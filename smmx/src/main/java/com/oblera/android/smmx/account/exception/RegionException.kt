/*
 * A sealed exception with two cases, State and Municipality, each carrying only a message, so
 * handlers can tell by type which region field failed.
 */
package com.oblera.android.smmx.account.exception

sealed class RegionException private constructor(message: String) : Exception(message) {
    class State(message: String) : RegionException(message)
    class Municipality(message: String) : RegionException(message)
}
