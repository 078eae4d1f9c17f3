/*
 * Holds lists of picture and document MIME types, extensions and integrations, plus a creation
 * time and two support flags, each defaulting to empty, zero or false.
 */
package com.fenlelia.messaging.core.common.data.model

import com.fenlelia.messaging.core.integration.data.model.Integration

data class Configuration(
    val mimeTypesPictures: List<String> = ArrayList(),
    val mimeTypesDocuments: List<String> = ArrayList(),
    val extensions: List<String> = ArrayList(),
    val integrations: List<Integration> = ArrayList(),
    val creationTime: Long = 0L,
    val isSupportImages: Boolean = false,
    val isSupportDocuments: Boolean = false,
)
