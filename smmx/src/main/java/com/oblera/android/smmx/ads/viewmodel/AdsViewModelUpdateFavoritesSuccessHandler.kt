package com.oblera.android.smmx.ads.viewmodel

import logging.Logger

internal object AdsViewModelUpdateFavoritesSuccessHandler : (List<String>) -> Unit {

    /**
     * The updated list is ignored; success is only recorded in the log.
     */
    override fun invoke(list: List<String>) {
        Logger.log("favorites were updated")
    }
}
