/*
 * Holds the display-type names as compile-time constants shared within the module.
 */
package com.oblera.android.formbuilder.data.datasource

internal object DisplayName {

    const val BUTTON = "BUTTON"

    const val DROPDOWN = "DROPDOWN"

    const val MULTI_PICKER = ""

    const val PICKER = "PICKER"

    const val SWITCH = "SWITCH"
}
