/*
 * Describes one purchasable package parsed from JSON: its identity, display text, popularity and
 * active flags, and an optional price, credits, payment methods, restrictions, tag and metadata.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties may be absent from the payload. Gson does not apply the tag and metadata
 * defaults when it creates the object reflectively.
 */
data class UpsellProductPackageResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("label")
    val label: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("most_popular")
    val mostPopular: Boolean,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("payment_methods")
    val paymentMethodList: List<String>?,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("credits")
    val credits: Int?,
    @SerializedName("tag")
    val tag: TagResponse? = null,
    @SerializedName("restricted_method")
    val restrictedMethod: List<String>?,
    @SerializedName("metadata")
    val metadata: MetadataResponse? = null
)
