/*
 * Builds error-message analytics maps from an AdInsertBadRequestError. Its status code, error and
 * detailed error are passed as the final positional arguments after the fixed event, screen and UI
 * strings.
 */
package com.oblera.android.smmx.adinsert.analytics

import com.oblera.android.analytics.data.datasource.providers.firebase.createParametersMap
import com.oblera.android.smmx.adinsert.exception.AdInsertBadRequestError

internal fun createAdEditSubmitErrorParametersMap(adInsertBadRequestError: AdInsertBadRequestError) =
    createParametersMap(
        "view_error_message",
        "/ad_insert",
        "ad-insert-ui",
        adInsertBadRequestError.statusCode,
        adInsertBadRequestError.error,
        adInsertBadRequestError.detailedError
    )

/**
 * It takes the same arguments as the edit variant, so for a given error both produce the same map.
 */
internal fun createAdInsertSubmitErrorParametersMap(adInsertBadRequestError: AdInsertBadRequestError) =
    createParametersMap(
        "view_error_message",
        "/ad_insert",
        "ad-insert-ui",
        adInsertBadRequestError.statusCode,
        adInsertBadRequestError.error,
        adInsertBadRequestError.detailedError
    )
