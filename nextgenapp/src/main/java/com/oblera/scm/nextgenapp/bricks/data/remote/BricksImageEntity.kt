/*
 * Holds one image record parsed from remote JSON, with nullable string fields exposed through
 * getters that never return null.
 */
package com.oblera.scm.nextgenapp.bricks.data.remote

import com.google.gson.annotations.SerializedName

data class BricksImageEntity(
    @SerializedName("width")
    private val _width: String? = "",
    @SerializedName("unit_id")
    private val _unit_id: String? = "",
    @SerializedName("path")
    private val _path: String? = "",
    @SerializedName("media_id")
    private val _media_id: String? = "",
    @SerializedName("list_id")
    private val _list_id: String? = "",
    @SerializedName("height")
    private val _height: String? = ""
) {
    /**
     * A key sent as JSON null still leaves its backing field null, so each getter turns null into
     * an empty string.
     */
    val width: String
        get() = _width ?: ""
    val unitId: String
        get() = _unit_id ?: ""
    val path: String
        get() = _path ?: ""
    val mediaId: String
        get() = _media_id ?: ""
    val listId: String
        get() = _list_id ?: ""
    val height: String
        get() = _height ?: ""
}
