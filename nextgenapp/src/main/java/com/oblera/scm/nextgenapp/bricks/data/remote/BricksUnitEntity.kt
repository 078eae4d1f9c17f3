/*
 * Holds one unit record parsed from remote JSON; all twelve fields, numeric ones such as price or
 * rooms included, stay strings, and each public getter turns null into an empty string.
 */
package com.oblera.scm.nextgenapp.bricks.data.remote

import com.google.gson.annotations.SerializedName

data class BricksUnitEntity(
    @SerializedName("unit_id")
    private val _unit_id: String? = "",
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("status")
    private val _status: String? = "",
    @SerializedName("rooms")
    private val _rooms: String? = "",
    @SerializedName("quantity")
    private val _quantity: String? = "",
    @SerializedName("price")
    private val _price: String? = "",
    @SerializedName("lot_size")
    private val _lot_size: String? = "",
    @SerializedName("id")
    private val _id: String? = "",
    @SerializedName("currency")
    private val _currency: String? = "",
    @SerializedName("built_size")
    private val _build_size: String? = "",
    @SerializedName("body")
    private val _body: String? = "",
    @SerializedName("bathrooms")
    private val _bathrooms: String? = ""
) {
    val unitId: String
        get() = _unit_id ?: ""
    val title: String
        get() = _title ?: ""
    val status: String
        get() = _status ?: ""
    val rooms: String
        get() = _rooms ?: ""
    val quantity: String
        get() = _quantity ?: ""
    /**
     * Price stays unparsed text; its currency arrives separately in currency.
     */
    val price: String
        get() = _price ?: ""
    val lotSize: String
        get() = _lot_size ?: ""
    /**
     * id and unitId come from two distinct keys, id and unit_id, each read on its own.
     */
    val id: String
        get() = _id ?: ""
    val currency: String
        get() = _currency ?: ""
    /**
     * The JSON key is built_size although the field and getter say build; only the SerializedName
     * value decides which key is read.
     */
    val buildSize: String
        get() = _build_size ?: ""
    val body: String
        get() = _body ?: ""
    val bathrooms: String
        get() = _bathrooms ?: ""
}
