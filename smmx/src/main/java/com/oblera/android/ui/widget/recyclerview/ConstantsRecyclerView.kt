/*
 * Constants for the recycler view widgets; HEADER_VIEW_TYPE is compared with adapter positions.
 */
package com.oblera.android.ui.widget.recyclerview

internal object ConstantsRecyclerView {

    const val HEADER_VIEW_TYPE = 0
    const val HEADER = 1
}
