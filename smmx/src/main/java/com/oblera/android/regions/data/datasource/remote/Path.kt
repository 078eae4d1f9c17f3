/*
 * Placeholder name, which must match the {state_id} segment in EndPointApiConstants exactly.
 */
package com.oblera.android.regions.data.datasource.remote

internal object Path {
    const val STATE_ID = "state_id"
}
