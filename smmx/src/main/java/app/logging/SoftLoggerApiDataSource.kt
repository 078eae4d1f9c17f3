package app.logging

import com.fenlelia.messaging.core.logger.data.SoftLoggerApiRest
import com.fenlelia.messaging.core.logger.data.dto.SoftLogHeaderDTO
import com.google.gson.Gson

/**
 * Sends logs to the soft-logger API.
 */
class SoftLoggerApiDataSource(
    private val softLoggerApiRest: SoftLoggerApiRest,
    private val apiKey: String,
    appName: String,
    deviceName: String,
    platformVersion: String,
    sdkVersion: String,
    gson: Gson,
) : SoftLoggerDataSource{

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
