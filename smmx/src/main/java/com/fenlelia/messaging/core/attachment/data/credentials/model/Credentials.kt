/*
 * Gson-mapped credentials block where every property is nullable, so any JSON key may be absent.
 */
package com.fenlelia.messaging.core.attachment.data.credentials.model

import com.google.gson.annotations.SerializedName

class Credentials(

    @SerializedName("post")
    val credentialsDetail: Map<String, String>? = null,

    @SerializedName("upload_url")
    val uploadUrl: String? = null,

    @SerializedName("path")
    val objectPath: String? = null,

    @SerializedName("content_type")
    val objectContentType: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null

)
