/*
 * Relative Retrofit paths; the {state_id} segment is filled from the Path.STATE_ID parameter.
 */
package com.oblera.android.regions.data.datasource.remote

internal object EndPointApiConstants {
    const val STATES = "/catalog/states"
    const val STATES_WITH_MUNICIPALITIES = "/catalog/states/{state_id}"
}
