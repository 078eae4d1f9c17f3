/*
 * Assembles an SDK client from optional collaborators and fills each missing one with a default: a
 * cached OkHttp client, a date formatter based on the default locale, or an auth callback that
 * reports no user. Gson, the HTTP wrapper and the log dispatcher are built lazily, and each one
 * pulls in the one before it. Reading interceptors first therefore also builds apiService and
 * gson. Instances come from Builder.create(), then the setters, then build(context).
 */
package app.syrolix

import android.content.Context
import androidx.annotation.DrawableRes
import app.locale.LocalePreferences
import app.network.http.HttpClient
import app.network.http.OkHttpClientWrapper
import app.tracking.events.EventTracker
import app.tracking.events.TrackerRegistry
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Cache
import okhttp3.OkHttpClient
import remotelog.AndroidLogWorker
import remotelog.LogDispatcher
import remotelog.RemoteLogWorker

class TrustClient internal constructor(
    context: Context,
    okhttpCache: OkHttpClient?,
    val imageLoader: ImageLoader?,
    @DrawableRes val iconResId: Int?,
    headers: Map<String, String>,
    dateFormatter: DateFormatter?,
    authCallback: UserAuthCallback?,
    trackers: Collection<EventTracker<Any>>,
) {

    /**
     * Holding the application context keeps the client from retaining whatever Context was passed
     * to the constructor.
     */
    private val appContext = context.applicationContext

    /**
     * A nonzero label resource wins and is localized. Without one, the non-localized label text is
     * used, and without that the literal "undefined". Example: labelRes 0 with nonLocalizedLabel
     * "Demo" returns "Demo".
     */
    private fun getAppName(): String {
        val applicationInfo = appContext.applicationInfo
        val stringId = applicationInfo.labelRes
        return when {
            stringId != 0 -> appContext.getString(stringId)
            applicationInfo.nonLocalizedLabel != null ->
                applicationInfo.nonLocalizedLabel.toString()
            else -> "undefined"
        }
    }

    /**
     * Fallback used only when no client was supplied. Its disk cache lives in the app cache
     * directory and is capped at 500 * 1000 * 1000 = 500,000,000 bytes, in decimal units, not
     * powers of two.
     */
    private fun createHttpCache(): OkHttpClient {
        return OkHttpClient.Builder()
            .cache(Cache(appContext.cacheDir, 500L * 1000L * 1000L))
            .build()
    }

    // The same SDK info JSON is sent under both header names.
    private fun createSdkHeaders(gson: Gson): HashMap<String, String> {
        // Only the app name is passed; the SDK name, platform, API level and device model come
        // from the defaults.
        val trackingInfo = TrackingInfo(appName = getAppName())
        val sdkInfo = gson.toJson(trackingInfo)
        return hashMapOf(
            "X-Trust-SDK" to sdkInfo,
            "X-Adv-Sdk-Info" to sdkInfo
        )
    }

    /**
     * Read once, when gson is first built. Factories added to this list after that point are never
     * registered.
     */
    private val typeAdapterFactories = mutableListOf<TypeAdapterFactory>()

    val gson: Gson by lazy {
        GsonBuilder().also { builder ->
            typeAdapterFactories.forEach {
                builder.registerTypeAdapterFactory(it)
            }
        }.create()
    }

    /**
     * In headers + createSdkHeaders(gson), keys from the right side win. If the caller also passes
     * "X-Trust-SDK", the generated SDK info replaces the caller's value.
     */
    val apiService: HttpClient by lazy {
        OkHttpClientWrapper(okhttpCache ?: createHttpCache(), gson, headers + createSdkHeaders(gson))
    }

    /**
     * Locale is read once, when the client is created, so later locale changes do not reach this
     * formatter. A null date gives null. A new format object is made on each call, so no instance
     * is shared between threads.
     */
    val dateFormatter: DateFormatter = dateFormatter ?: object : DateFormatter {
        private val locale = LocalePreferences.getDefaultLocale(appContext)
        override fun formatFullDate(date: Date?): String? {
            return date?.let {
                DateFormat.getDateInstance(DateFormat.SHORT, locale).format(it)
            }
        }

        override fun formatYear(date: Date?): String? {
            return date?.let {
                SimpleDateFormat("yyyy", locale).format(it)
            }
        }
    }

    /**
     * Log entries go to two workers. Because RemoteLogWorker takes apiService and gson, the first
     * access here builds the HTTP and Gson layers too.
     */
    val interceptors: LogDispatcher by lazy {
        LogDispatcher(
            listOf(
                AndroidLogWorker(), RemoteLogWorker(apiService, gson)
            )
        )
    }

    val authCallback: UserAuthCallback = authCallback ?: NoOpUserAuthCallback()

    private val trackerRegistry = TrackerRegistry(trackers)

    /**
     * Ignores refresh and never calls failure. It reports UnauthenticatedStatus synchronously on
     * the calling thread.
     */
    class NoOpUserAuthCallback : UserAuthCallback {
        override fun getUserAuthStatus(
            refresh: Boolean,
            authStatus: (AuthStatus) -> Unit,
            failure: (Throwable) -> Unit
        ) {
            authStatus(UnauthenticatedStatus)
        }
    }

    /**
     * Obtained only through create(). Fields start as null or empty, so build passes nulls and the
     * TrustClient constructor supplies the defaults. Each setter returns this builder for
     * chaining.
     */
    class Builder private constructor() {

        private var httpCache: OkHttpClient? = null
        private var imageLoader: ImageLoader? = null

        private var iconResId: Int? = null
        private var headers = mapOf<String, String>()
        private var dateFormatter: DateFormatter? = null
        private var authCallback: UserAuthCallback? = null
        private var trackers: Collection<EventTracker<Any>> = emptyList()

        fun setAuthCallback(authCallback: UserAuthCallback) = apply {
            this.authCallback = authCallback
        }

        /**
         * Each call makes a separate client with its own lazy Gson, HTTP wrapper and dispatcher,
         * so the builder can be reused.
         */
        fun build(context: Context): TrustClient =
            TrustClient(
                context = context,
                okhttpCache = httpCache,
                imageLoader = imageLoader,
                iconResId = iconResId,
                headers = headers,
                dateFormatter = dateFormatter,
                authCallback = authCallback,
                trackers = trackers
            )

        companion object {
            fun create() = Builder()
        }

        fun setDateFormatter(dateFormatter: DateFormatter) = apply {
            this.dateFormatter = dateFormatter
        }

        fun setIconResId(@DrawableRes iconResId: Int) = apply {
            this.iconResId = iconResId
        }
    }

    /**
     * TrackingInfo defaults read these values; PLATFORM fills both sdkPlatform and platformName.
     */
    companion object {
        internal const val SDK_NAME = "trust-android-sdk"
        internal const val PLATFORM = "ANDROID"
    }
}
