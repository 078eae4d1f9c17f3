/*
 * Room entity for the single user row: the primary key is fixed at 1 and setId ignores its
 * argument, so every saved instance targets the same row.
 */
package com.fenlelia.messaging.core.common.data.database.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationUserData

@Entity(tableName = "user")
data class UserModel @Ignore constructor(
    var name: String? = null,
    var receiveEmail: Boolean? = null,
    var profilePictureUrl: String? = null,
    var oldestPageHash: String? = null,
) {
    @PrimaryKey
    val id: Long = 1
    
    fun setId(id: Long) {
        // Always 1
    }

    /**
     * Room builds rows with this constructor, which leaves all four fields null before Room fills
     * them.
     */
    constructor() : this(null, null)

    @Ignore
    constructor(data: CreateConversationUserData?) :
            this(data?.name, data?.receiveEmail, data?.profileUrl)
}
