package com.oblera.android.formbuilder.insert.data

import cg.SerializedName

/**
 * Maps the "errors" array; it may be null when the server omits it.
 */
internal data class AdInsertDataResponseError(
    @SerializedName("errors")
    val adInsertFieldResponseErrorList: List<AdInsertFieldResponseError>?
)
