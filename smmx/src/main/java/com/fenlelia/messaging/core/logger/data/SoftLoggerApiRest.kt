/*
 * Retrofit service with one suspending POST that sends a SoftLogDTO as the request body; it
 * returns no value, so a failed call shows up only as a thrown exception.
 */
package com.fenlelia.messaging.core.logger.data

import com.fenlelia.messaging.core.logger.data.dto.SoftLogDTO
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SoftLoggerApiRest {

  /**
   * Posts one log entry; the SDK info and API key travel as headers, not in the body, so every
   * call must supply both.
   */
  @POST("/tnt/soft-logger/logs")
  suspend fun log(
    @Body body: SoftLogDTO,
    @Header("X-ADV-SDK-INFO") sdkInfo: String,
    @Header("X-API-KEY") apikey: String
  )

}
