/*
 * Plain holder that pairs an ad list request with a form id, with no Gson annotations.
 */
package com.oblera.android.formbuilder.edit.data

data class AdEditFormRequest(
    val adListRequest: AdListRequest,
    val formId: String
)
