/*
 * Gson-mapped log entry holding a level, a message and string key/value metadata, each under its
 * own JSON name.
 */
package com.fenlelia.messaging.core.logger.data.dto

import com.google.gson.annotations.SerializedName

data class SoftLogDTO(

  @SerializedName("level") val level: String,
  @SerializedName("message") val message: String,
  @SerializedName("metadata") val metadata: Map<String, String>

)
