/*
 * Municipality entry holding a code, a key and a display label.
 */
package com.oblera.android.user.model

data class MunicipalityAccount(val code: String, val key: String, val label: String)
