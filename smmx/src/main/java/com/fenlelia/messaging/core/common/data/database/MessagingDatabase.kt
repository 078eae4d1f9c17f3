/*
 * Declares the Room database that stores the conversation, message, partner and user entity tables
 * and hands out one DAO per area through abstract accessors that Room implements.
 */
package com.fenlelia.messaging.core.common.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fenlelia.messaging.core.common.data.database.model.UserModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import app.conversation.dao.ConversationDao
import converter.AttachmentListConverter
import converter.ConversationAlertListConverter
import converter.CustomParametersConverter
import converter.DateConverter
import converter.IntegerConverter
import converter.IntegrationContextListConverter
import converter.MessageTemplateListConverter
import converter.StringListConverter
import app.conversation.MessageDao
import app.partner.dao.PartnerDao
import user.UserDao

/**
 * Room checks this version against the schema on the device, so any change to the four entities
 * needs a higher number and a migration.
 */
@Database(
    entities = [ConversationModel::class, MessageModel::class, PartnerModel::class, UserModel::class],
    version = 18,
)
/**
 * These converters apply to every entity and DAO in the database, letting Room store field types
 * it cannot map to columns by itself.
 */
@TypeConverters(
    DateConverter::class,
    CustomParametersConverter::class,
    IntegerConverter::class,
    StringListConverter::class,
    IntegrationContextListConverter::class,
    ConversationAlertListConverter::class,
    AttachmentListConverter::class,
    MessageTemplateListConverter::class,
)

abstract class MessagingDatabase : RoomDatabase() {
    abstract fun conversationDao(): ConversationDao
    abstract fun messageDao(): MessageDao
    abstract fun partnerDao(): PartnerDao
    abstract fun userDao(): UserDao
}
