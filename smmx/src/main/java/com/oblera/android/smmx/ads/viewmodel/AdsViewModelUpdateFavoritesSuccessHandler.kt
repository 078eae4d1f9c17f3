/*
 * Accepts a list of strings, ignores its contents, and logs a fixed info message.
 */
package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

internal object AdsViewModelUpdateFavoritesSuccessHandler : (List<String>) -> Unit {

    override fun invoke(list: List<String>) {
        Timber.i("favorites were updated")
    }
}
