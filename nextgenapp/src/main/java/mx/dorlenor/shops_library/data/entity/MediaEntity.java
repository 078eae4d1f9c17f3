/*
 * Gson-mapped description of an image: a base URL, a path, a media id and dimensions. Each value
 * is stored as given, and nothing here joins the base URL and path.
 */
package mx.dorlenor.shops_library.data.entity;

import com.google.gson.annotations.SerializedName;

public class MediaEntity {

    @SerializedName("base_url")
    private String baseUrl;

    /**
     * Height and width are kept as strings. Callers must parse them before using them as numbers,
     * and must handle null when the key is absent.
     */
    @SerializedName("height")
    private String height;

    @SerializedName("media_id")
    private String mediaId;

    @SerializedName("path")
    private String path;

    @SerializedName("width")
    private String width;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getHeight() {
        return height;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPath() {
        return path;
    }

    public String getWidth() {
        return width;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
