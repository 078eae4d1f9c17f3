/*
 * Wraps the units array of the remote units response in a list.
 */
package com.oblera.scm.nextgenapp.bricks.data.remote

import com.google.gson.annotations.SerializedName

data class BricksUnitsResponse(
    @SerializedName("units")
    val bricksUnitEntityList: List<BricksUnitEntity>
)
