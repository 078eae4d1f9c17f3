/*
 * Gson model of a media item's path and base URL.
 */
package mx.dorlenor.android.shops.library.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaData implements Serializable {

    @SerializedName("path")
    public String mediaPath;

    @SerializedName("base_url")
    public String mediaBaseUrl;

    private String resourceUrl;

    /**
     * Builds base_url/format/path on the first call and caches it, so later calls return that same
     * URL even when given a different format.
     */
    public String getResourceURL(String format) {
        if (resourceUrl == null) {
            resourceUrl = mediaBaseUrl  + "/" + format + "/" + mediaPath;
        }
        return resourceUrl;
    }
}
