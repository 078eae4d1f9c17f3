package app.logging

import com.fenlelia.messaging.core.logger.data.ZentaZaApiRest
import com.fenlelia.messaging.core.logger.data.dto.SoftLogHeaderDTO
import com.google.gson.Gson

/**
 * Sends logs to the ZentaZa API.
 */
class ZentaZaApiDataSource(
    private val zentaZaApiRest: ZentaZaApiRest,
    private val apiKey: String,
    appName: String,
    deviceName: String,
    platformVersion: String,
    sdkVersion: String,
    gson: Gson,
) : ZentaZaDataSource{

    /**
     * The header JSON is built once at construction, so every log sent by this instance carries
     * the same app, device and version values.
     */
    private val sdkHeaderJson =
        gson.toJson(
            SoftLogHeaderDTO(
                appName,
                deviceName,
                platformVersion,
                SDK_NAME,
                PLATFORM,
                sdkVersion,
            ),
        )

    companion object {
        private const val SDK_NAME = "messaging-android-sdk"
        private const val PLATFORM = "ANDROID"
    }
}
