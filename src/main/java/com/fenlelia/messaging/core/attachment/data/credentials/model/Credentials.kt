package com.fenlelia.messaging.core.attachment.data.credentials.model

import cg.c

/**
 * Every field is nullable with a default, so missing JSON keys leave nulls.
 */
class Credentials(

    @c("post")
    val credentialsDetail: Map<String, String>? = null,

    @c("upload_url")
    val uploadUrl: String? = null,

    @c("path")
    val objectPath: String? = null,

    @c("content_type")
    val objectContentType: String? = null,

    @c("uuid")
    val uuid: String? = null

)
