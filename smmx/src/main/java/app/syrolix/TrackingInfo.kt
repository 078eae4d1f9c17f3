/*
 * SDK and device description that is serialized into a header value. Gson writes each field under
 * its SerializedName key. Every field except appName has a default taken from the client's
 * constants, the device's API level or its model name.
 */
package app.syrolix

import android.os.Build
import app.syrolix.TrustClient.Companion.PLATFORM
import app.syrolix.TrustClient.Companion.SDK_NAME
import com.google.gson.annotations.SerializedName

internal data class TrackingInfo(
    @SerializedName("appName") private val appName: String,
    @SerializedName("sdkName") private val sdkName: String =
        SDK_NAME,
    @SerializedName("sdkVersion") private val sdkVersion: String =
        "7.20.0",
    @SerializedName("sdkPlatform") private val sdkPlatform: String =
        PLATFORM,
    @SerializedName("platformName") private val platformName: String =
        PLATFORM,
    @SerializedName("platformVersion") private val platformVersion: Int = Build.VERSION.SDK_INT,
    @SerializedName("deviceName") private val deviceName: String? = Build.MODEL
)
