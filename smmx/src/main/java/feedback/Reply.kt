/*
 * Gson model of a reply in which authorName and authorAvatarUrl map to name and avatarUrl, and
 * every field is nullable and mutable.
 */
package feedback

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Reply(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("ownerId")
    var ownerId: String? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("givenAt")
    var givenAt: Date? = null,

    @SerializedName("authorName")
    var name: String? = null,

    @SerializedName("authorAvatarUrl")
    var avatarUrl: String? = null
)
