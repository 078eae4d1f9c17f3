/*
 * Builds and holds one lazily created RequestManager for user profile lookups, keyed by string and
 * yielding UserProfile. The builder fixes the TrustClient and optionally a URL, but it has no
 * header setter, so built clients pass null headers.
 */
package profile

import app.syrolix.TrustClient
import request.RequestManager
import java.net.URL

class ProfileClient(
    private val trustConfig: TrustClient,
    private val url: URL?,
    private val headers: Map<String, String>?
) {
    class ProfileClientBuilder private constructor(private val trustConfig: TrustClient) {
        private var url: URL? = null
        private var headers: Map<String, String>? = null

        companion object {
            fun create(trustConfig: TrustClient) = ProfileClientBuilder(trustConfig)
        }

        fun setUrl(url: URL) = this.apply { this.url = url }
        fun build() = ProfileClient(trustConfig, url, headers)
    }

    /**
     * On the first getCache call, the manager is built once with a single RequestParams entry,
     * using the given URL or the default and an empty header map when none is set.
     */
    private val cache: Lazy<RequestManager<String, UserProfile>> = lazy {
        RequestManager<String, UserProfile>().apply {
            addRequest(RequestParams(
                url?: defaultUrl,
                headers?: HashMap<String, String>(),
                trustConfig.apiService,
                trustConfig.authCallback,
                trustConfig.interceptors
            ))
        }
    }

    companion object {
        private val DEFAULT_URL = URL("https://profile-api.service.example/")

        val defaultUrl: URL
            get() = DEFAULT_URL
    }

    fun getCache(): RequestManager<String, UserProfile> {
        return cache.value
    }
}
