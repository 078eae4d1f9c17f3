/*
 * Gson-mapped header of six string fields, each serialized under the JSON key that matches its
 * property name, identifying app, device, platform version and SDK.
 */
package com.fenlelia.messaging.core.logger.data.dto

import com.google.gson.annotations.SerializedName

data class SoftLogHeaderDTO(

  @SerializedName("appName") val appName: String,
  @SerializedName("deviceName") val deviceName: String,
  @SerializedName("platformVersion") val platformVersion: String,
  @SerializedName("sdkName") val sdkName: String,
  @SerializedName("sdkPlatform") val sdkPlatform: String,
  @SerializedName("sdkVersion") val sdkVersion: String

)
