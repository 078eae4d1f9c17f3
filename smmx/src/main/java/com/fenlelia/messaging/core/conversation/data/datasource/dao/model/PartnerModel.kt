package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationUserData
import java.util.Date

@Entity(
    tableName = "partners",
    indices = [Index(value = ["userServerId"], unique = true)],
)
data class PartnerModel(
    val userServerId: String,
    var name: String? = null,
    var profilePictureUrl: String? = null,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val isBlock: Boolean = false,
    val isBlockSync: Boolean = true,
    @ColumnInfo(name = "user_update_at")
    val updateAt: Date = Date()
) {
    @Ignore
    constructor(): this("")

    @Ignore
    constructor(userServerId: String): this(
        userServerId = userServerId,
        name = null
    )

    @Ignore
    constructor(createConversationUserData: CreateConversationUserData?, userId: String): this(
        userServerId = userId,
        name = createConversationUserData?.name,
        profilePictureUrl = createConversationUserData?.profileUrl
    )

    /**
     * Zero is the default before Room assigns a key on insert.
     */
    fun hasId() = id > 0L

    fun hasServerId() = userServerId.isNotEmpty()

    fun isUnblock() = !isBlock
}
