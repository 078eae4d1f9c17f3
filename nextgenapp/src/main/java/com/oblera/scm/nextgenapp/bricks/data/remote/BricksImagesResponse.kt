/*
 * Wraps the images array of the remote images response in a list.
 */
package com.oblera.scm.nextgenapp.bricks.data.remote

import com.google.gson.annotations.SerializedName

data class BricksImagesResponse(
    @SerializedName("images")
    val bricksImageEntityList: List<BricksImageEntity>
)
