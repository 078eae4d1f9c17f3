/*
 * Holds two constant key strings, one for a region and one for a municipality.
 */
package com.oblera.android.regions.data.datasource.remote

internal object RegionKeys {
    const val REGION_KEY = "region"
    const val MUNICIPALITY_KEY = "municipality"
}
