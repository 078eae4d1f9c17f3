/*
 * Holds the fixed form type values, one for filters and one for insert.
 */
package com.oblera.android.formbuilder.data.datasource

internal object Value {

    const val FORM_TYPE_FILTER = "filter.v1"

    const val FORM_TYPE_INSERT = "insert"
}
