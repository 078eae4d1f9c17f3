package hal.link

import com.google.gson.annotations.SerializedName

/**
 * HAL JSON in transfer format.
 */
open class HalLinks {
    @SerializedName("_links")
    private var links: Map<String, HalReference>? = null

    /**
     * Returns a [HalReference] for the [name] given.
     */
    fun getLink(name: String): HalReference {
        // A missing _links map and a missing name both end in HalException.
        val link = links?.get(name)
        if (link != null) return link
        throw HalException("Link $name not found in the HAL's _links")
    }

    /**
     * Resolves a [HalReference] for the [name] given and calls supplied callback.
     */
    fun withLink(name: String, failure: (Exception) -> Unit, success: (HalReference) -> Unit) {
        // Only HalException goes to failure; other exceptions, including any thrown by success,
        // propagate to the caller.
        try {
            success(getLink(name))
        } catch (ex: HalException) {
            failure(ex)
        }
    }
}
