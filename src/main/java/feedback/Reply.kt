package feedback

import cg.c

import java.util.Date

/**
 * Every field is nullable and mutable, so a partial payload still parses.
 */
data class Reply(

    @c("id")
    var id: Int? = null,

    @c("ownerId")
    var ownerId: String? = null,

    @c("text")
    var text: String? = null,

    @c("givenAt")
    var givenAt: Date? = null,

    @c("authorName")
    var name: String? = null,

    @c("authorAvatarUrl")
    var avatarUrl: String? = null
)
