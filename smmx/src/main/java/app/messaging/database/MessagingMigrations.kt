/*
 * Room step migrations for the messaging database, plus the SQL helpers they share. Additive steps
 * use ALTER TABLE ADD COLUMN with defaults, so existing rows stay valid. Steps that rename or
 * remove columns copy rows into a temporary table built from the same CREATE statement as the real
 * one, recreate the real table with its indexes, copy the rows back, and drop the temporary table
 * in a finally block. Some steps wipe all rows instead of copying them.
 */
package app.messaging.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Existing conversations get isAvailable = 1 through the default, because a NOT NULL column added
 * by ALTER needs a non-null default.
 */
internal val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE conversations ADD COLUMN isAvailable INTEGER NOT NULL DEFAULT 1")
    }
}

internal val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every row is deleted first, so the conversations table can be dropped and recreated with
        // a new column set without copying anything back.
        database.deleteAllData()
        // Recreating also rebuilds the partner and conversationId indexes. The foreign key ties
        // partnerId to partners(id) with no action on update or delete.
        database.recreateConversationsTable(
            "CREATE TABLE IF NOT EXISTS conversations (" +
                "itemIntegration TEXT NOT NULL, " +
                "integrationContextList TEXT NOT NULL, " +
                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "conversationId TEXT, " +
                "partnerId INTEGER NOT NULL, " +
                "oldestMessageId TEXT, " +
                "itemId TEXT, " +
                "itemType TEXT, " +
                "itemPrice TEXT, " +
                "itemImage TEXT, " +
                "itemName TEXT, " +
                "lastMessagePreview TEXT, " +
                "lastMessageDate INTEGER, " +
                "pageHash TEXT, " +
                "isAvailable INTEGER NOT NULL, " +
                "lastMessageAttachmentCount INTEGER NOT NULL, " +
                "unreadMessages INTEGER NOT NULL, " +
                "title TEXT, " +
                "content TEXT, " +
                "showMoreText TEXT, " +
                "updatedAt INTEGER, " +
                "realTime_status TEXT, " +
                "realTime_jid TEXT, " +
                "realTime_isTyping INTEGER, " +
                "realTime_updateAt INTEGER, " +
                "FOREIGN KEY(partnerId) REFERENCES partners(id) ON UPDATE NO ACTION ON DELETE NO ACTION " +
                ")"
        )
    }
}

@Suppress("ktlint")
internal val MIGRATION_3_4 = object : Migration(3, 4) {
    // The schema stays unchanged; only partners, messages, conversations and user are emptied.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.deleteAllData()
    }
}

internal val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Conversation table has two new fields
        database.execSQL("ALTER TABLE conversations ADD COLUMN shouldLoadMoreConversations INTEGER NOT NULL DEFAULT 0")
        // Both new flags start at 0 for every existing conversation.
        database.execSQL("ALTER TABLE conversations ADD COLUMN selectedToBulkDeletion INTEGER NOT NULL DEFAULT 0")
        // User table
        database.execSQL("ALTER TABLE user RENAME TO user_extra")
        // The old table was renamed to user_extra just above, so this new table can take the name
        // user with a fresh column set.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS user (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT, " +
                "`receiveEmail` INTEGER, `profilePictureUrl` TEXT, `locale` TEXT, `timezone` TEXT, " +
                "`oldestPageHash` TEXT, PRIMARY KEY(`id`))"
        )
        // Columns are matched by position, so oldestConversationId fills oldestPageHash. timezone
        // is not listed and stays NULL in every copied row.
        database.execSQL(
            "INSERT INTO user(id, name, email, receiveEmail, profilePictureUrl, locale, oldestPageHash) " +
                "SELECT id, name, email, receiveEmail, profilePictureUrl, locale, oldestConversationId " +
                "FROM user_extra"
        )
        // The staging table is removed only after the copy has run; if the INSERT throws,
        // user_extra remains.
        database.execSQL("DROP TABLE user_extra;")
    }
}

internal val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column is nullable with a NULL default, so existing messages need no value.
        database.execSQL("ALTER TABLE messages ADD COLUMN clientId TEXT DEFAULT NULL")
    }
}

internal val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every existing conversation starts at initializedStatus 0; MIGRATION_8_9 later moves
        // some of them to 2.
        database.execSQL(
            "ALTER TABLE conversations ADD COLUMN initializedStatus INTEGER NOT NULL DEFAULT 0"
        )
    }
}

/**
 * Rebuilds the conversations, partners and user tables, moving the conversation
 * header columns to their "header_" prefixed names.
 */
internal val MIGRATION_7_8 = object : Migration(7, 8) {
    // Rows are staged in conversation_tmp because recreateConversationsTable drops the real table.
    // The SELECT reads the unprefixed header columns and the INSERT writes the header_ ones, which
    // renames them in transit. The finally block drops the temporary table whether or not a step
    // throws.
    private fun migrateConversations(database: SupportSQLiteDatabase) {
        val tmpConversationTableName = "conversation_tmp"
        try {
            database.execSQL(createConversationsTableSql(tmpConversationTableName))
            // The old table has the header columns without prefix.
            database.execSQL(
                "INSERT INTO $tmpConversationTableName (" + conversationColumns() + ") " +
                    "SELECT " + conversationColumns("") + " FROM conversations"
            )
            // By this point the old rows live in conversation_tmp, so dropping and recreating
            // conversations loses nothing.
            database.recreateConversationsTable(createConversationsTableSql())
            database.execSQL(
                "INSERT INTO conversations (" + conversationColumns() + ") " +
                    "SELECT " + conversationColumns() + " FROM $tmpConversationTableName"
            )
        } finally {
            database.execSQL("DROP TABLE IF EXISTS $tmpConversationTableName")
        }
    }

    // Returns one column list in which only the four header columns carry the prefix, so the
    // INSERT and SELECT lists line up by position. Example: the default gives header_title,
    // header_content, header_showMoreText, header_updatedAt; a prefix of "" gives title, content,
    // showMoreText, updatedAt.
    private fun conversationColumns(prefix: String = "header_") =
        "id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, " +
            "${prefix}title, ${prefix}content, ${prefix}showMoreText, " +
            "${prefix}updatedAt, oldestMessageId, lastMessagePreview, lastMessageDate, pageHash, isAvailable, " +
            "lastMessageAttachmentCount, unreadMessages, realTime_status, realTime_jid, realTime_isTyping, " +
            "realTime_updateAt, shouldLoadMoreConversations,selectedToBulkDeletion,itemIntegration, initializedStatus "

    // Uses the same stage, recreate and copy-back sequence as conversations, with one column list
    // serving both copies. recreatePartnersTable adds a unique index on userServerId, so the copy
    // back succeeds only when the copied rows have distinct userServerId values.
    private fun migratePartners(database: SupportSQLiteDatabase) {
        val tmpPartnerTableName = "partner_tmp"
        val partnerColumns =
            "`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`"
        try {
            database.execSQL(createPartnersTableSql(tmpPartnerTableName))
            database.execSQL(
                "INSERT INTO $tmpPartnerTableName ($partnerColumns) SELECT $partnerColumns FROM partners"
            )
            database.recreatePartnersTable(createPartnersTableSql())
            database.execSQL(
                "INSERT INTO partners ($partnerColumns) SELECT $partnerColumns FROM $tmpPartnerTableName"
            )
        } finally {
            database.execSQL("DROP TABLE IF EXISTS $tmpPartnerTableName")
        }
    }

    // Only id, name, receiveEmail, profilePictureUrl and oldestPageHash are copied.
    // createUserTableSql has no email, locale or timezone column, so those values go away with the
    // old table.
    private fun migrateUser(database: SupportSQLiteDatabase) {
        val tmpUserTableName = "user_tmp"
        val userColumns = "`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`"
        try {
            database.execSQL(createUserTableSql(tmpUserTableName))
            database.execSQL(
                "INSERT INTO $tmpUserTableName ($userColumns) SELECT $userColumns FROM user"
            )
            database.recreateUserTable(createUserTableSql())
            database.execSQL(
                "INSERT INTO user ($userColumns) SELECT $userColumns FROM $tmpUserTableName"
            )
        } finally {
            database.execSQL("DROP TABLE IF EXISTS $tmpUserTableName")
        }
    }

    // Runs the three table rebuilds in sequence on the same handle; each one drops its own
    // temporary table.
    override fun migrate(database: SupportSQLiteDatabase) {
        migrateConversations(database)
        migratePartners(database)
        migrateUser(database)
    }
}

//Migration from V17 to V18, clean realTime user status cache
internal val MIGRATION_17_18 = object : Migration(17, 18) {
    // There is no WHERE clause, so every conversation keeps its row but loses all four realTime
    // values.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("UPDATE conversations SET realTime_status = null, realTime_jid = null, realTime_isTyping = null, realTime_updateAt = null")
    }
}

/**
 * Sets initializedStatus to 2 only for conversations that have no conversationId, are still at
 * status 0, and have no rows in messages pointing to them through messages.conversation. Example:
 * a row with conversationId NULL, status 0 and no messages becomes 2. The same row with one
 * message, or with status 1, is left as it is.
 */
@Suppress("ktlint")
private fun SupportSQLiteDatabase.setOrphanConversationsInitialized() {
    // Mark conversations without a conversationId and without messages as initialized
    execSQL(
        "UPDATE conversations SET initializedStatus = 2 " +
            "WHERE conversations.conversationId IS NULL AND conversations.initializedStatus = 0 " +
            "AND (" +
            "(SELECT COUNT(*) FROM messages WHERE messages.conversation = conversations.id) = 0 " +
            ")"
    )
}

/**
 * Builds the conversations schema with header_ prefixed columns. The table name parameter lets one
 * definition serve both the temporary copy and the real table, so their column sets match exactly.
 * IF NOT EXISTS keeps any existing table of that name unchanged.
 */
internal fun createConversationsTableSql(tableName: String = "conversations") =
    "CREATE TABLE IF NOT EXISTS `$tableName` (" +
        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "`partnerId` INTEGER NOT NULL, " +
        "`itemId` TEXT NOT NULL, " +
        "`itemType` TEXT NOT NULL, " +
        "`itemPrice` TEXT, " +
        "`itemImage` TEXT, " +
        "`itemName` TEXT, " +
        "`integrationContextList` TEXT NOT NULL, " +
        "`conversationId` TEXT, " +
        "`oldestMessageId` TEXT, " +
        "`lastMessagePreview` TEXT, " +
        "`lastMessageDate` INTEGER, " +
        "`pageHash` TEXT, " +
        "`isAvailable` INTEGER NOT NULL, " +
        "`lastMessageAttachmentCount` INTEGER NOT NULL, " +
        "`unreadMessages` INTEGER NOT NULL, " +
        "`shouldLoadMoreConversations` INTEGER NOT NULL, " +
        "`selectedToBulkDeletion` INTEGER NOT NULL, " +
        "`itemIntegration` TEXT NOT NULL, " +
        "`initializedStatus` INTEGER NOT NULL, " +
        "`header_title` TEXT, " +
        "`header_content` TEXT, " +
        "`header_showMoreText` TEXT, " +
        "`header_updatedAt` INTEGER, " +
        "`realTime_status` TEXT, " +
        "`realTime_jid` TEXT, " +
        "`realTime_isTyping` INTEGER, " +
        "`realTime_updateAt` INTEGER, " +
        "FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"

// Conversations table without the oldestMessageId column
internal fun createConversationsTableWithoutOldestMessageSql(
    tableName: String = "conversations"
) =
    "CREATE TABLE IF NOT EXISTS $tableName (" +
        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "`partnerId` INTEGER NOT NULL, " +
        "`itemId` TEXT NOT NULL, " +
        "`itemType` TEXT NOT NULL, " +
        "`itemPrice` TEXT, " +
        "`itemImage` TEXT, " +
        "`itemName` TEXT, " +
        "`integrationContextList` TEXT NOT NULL, " +
        "`conversationId` TEXT, " +
        "`lastMessagePreview` TEXT, " +
        "`lastMessageDate` INTEGER, " +
        "`pageHash` TEXT, " +
        "`isAvailable` INTEGER NOT NULL, " +
        "`lastMessageAttachmentCount` INTEGER NOT NULL, " +
        "`unreadMessages` INTEGER NOT NULL, " +
        "`shouldLoadMoreConversations` INTEGER NOT NULL, " +
        "`selectedToBulkDeletion` INTEGER NOT NULL, " +
        "`itemIntegration` TEXT NOT NULL, " +
        "`initializedStatus` INTEGER NOT NULL, " +
        "`header_title` TEXT, " +
        "`header_content` TEXT, " +
        "`header_showMoreText` TEXT, " +
        "`header_updatedAt` INTEGER, " +
        "`realTime_status` TEXT, " +
        "`realTime_jid` TEXT, " +
        "`realTime_isTyping` INTEGER, " +
        "`realTime_updateAt` INTEGER, " +
        "FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"

/**
 * Empties the four tables but keeps their schemas and indexes.
 */
internal fun SupportSQLiteDatabase.deleteAllData() {
    execSQL("DELETE FROM partners")
    execSQL("DELETE FROM messages")
    execSQL("DELETE FROM conversations")
    execSQL("DELETE FROM user")
}

/**
 * Drops both indexes and the table, then creates the table from the given SQL and adds the two
 * indexes again. The CREATE INDEX statements lack IF NOT EXISTS, so the drops must run first.
 * SQLite treats NULLs as distinct in a unique index, so many conversations may lack a
 * conversationId, but two equal non-null ids make the later insert fail.
 */
internal fun SupportSQLiteDatabase.recreateConversationsTable(conversationsTableSql: String) {
    execSQL("DROP INDEX IF EXISTS partner")
    execSQL("DROP INDEX IF EXISTS index_conversations_conversationId")
    execSQL("DROP TABLE IF EXISTS conversations")
    execSQL(conversationsTableSql)
    execSQL("CREATE INDEX partner ON conversations (partnerId)")
    execSQL("CREATE UNIQUE INDEX index_conversations_conversationId ON conversations (conversationId)")
}

/**
 * This partner schema is shared by the temporary and real tables: id is AUTOINCREMENT and
 * userServerId is required text.
 */
internal fun createPartnersTableSql(tableName: String = "partners") =
    "CREATE TABLE IF NOT EXISTS $tableName " +
        "(`userServerId` TEXT NOT NULL, `name` TEXT, `profilePictureUrl` TEXT, " +
        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "`isBlock` INTEGER NOT NULL, " +
        "`isBlockSync` INTEGER NOT NULL, " +
        "`user_update_at` INTEGER NOT NULL)"

/**
 * Rebuilds the table and its unique userServerId index together. SQLite removes a table's indexes
 * when the table is dropped, so the CREATE INDEX without IF NOT EXISTS does not collide.
 */
internal fun SupportSQLiteDatabase.recreatePartnersTable(partnersTableSql: String) {
    execSQL("DROP TABLE IF EXISTS partners")
    execSQL(partnersTableSql)
    execSQL("CREATE UNIQUE INDEX index_partners_userServerId ON partners (userServerId)")
}

@Suppress("ktlint")
internal fun createUserTableSql(tableName: String = "user") =
    "CREATE TABLE IF NOT EXISTS $tableName (" +
        "`id` INTEGER NOT NULL, " +
        "`name` TEXT, " +
        "`receiveEmail` INTEGER, " +
        "`profilePictureUrl` TEXT, " +
        "`oldestPageHash` TEXT, " +
        "PRIMARY KEY(`id`))"

/**
 * Unlike the other recreate helpers, this one creates no index.
 */
internal fun SupportSQLiteDatabase.recreateUserTable(userTable: String) {
    execSQL("DROP TABLE IF EXISTS user")
    execSQL(userTable)
}

/**
 * This migration removes conversations.oldestMessageId
 * and adds messages.loadPrevious.
 */
internal val MIGRATION_8_9 = object : Migration(8, 9) {
    // Follows the same staging pattern as MIGRATION_7_8, but the explicit column list leaves out
    // oldestMessageId, so that column's values are discarded. After the copy back, messages gains
    // loadPrevious with default 0. Orphan conversations are marked last, so the update sees the
    // restored rows and the final schema.
    override fun migrate(database: SupportSQLiteDatabase) {
        val tmpConversationTableName = "conversation_tmp"
        try {
            // Copy the old data.
            database.execSQL(createConversationsTableWithoutOldestMessageSql(tmpConversationTableName))

            database.execSQL(
                "INSERT INTO $tmpConversationTableName (" +
                    "id, partnerId, itemId, itemType, itemPrice, itemImage, " +
                    "itemName, integrationContextList, conversationId, " +
                    "lastMessagePreview, lastMessageDate, pageHash, isAvailable, " +
                    "lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, " +
                    "selectedToBulkDeletion, itemIntegration, initializedStatus, " +
                    "header_title, header_content, header_showMoreText, header_updatedAt, " +
                    "realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt" +
                    ") " +
                    "SELECT " +
                    "id, partnerId, itemId, itemType, itemPrice, itemImage, " +
                    "itemName, integrationContextList, conversationId, " +
                    "lastMessagePreview, lastMessageDate, pageHash, isAvailable, " +
                    "lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, " +
                    "selectedToBulkDeletion, itemIntegration, initializedStatus, " +
                    "header_title, header_content, header_showMoreText, header_updatedAt, " +
                    "realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt " +
                    "FROM conversations"
            )

            // Recreate the table and restore the data.
            database.recreateConversationsTable(createConversationsTableWithoutOldestMessageSql())

            database.execSQL(
                "INSERT INTO conversations (" +
                    "id, partnerId, itemId, itemType, itemPrice, itemImage, " +
                    "itemName, integrationContextList, conversationId, " +
                    "lastMessagePreview, lastMessageDate, pageHash, isAvailable, " +
                    "lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, " +
                    "selectedToBulkDeletion, itemIntegration, initializedStatus, " +
                    "header_title, header_content, header_showMoreText, header_updatedAt, " +
                    "realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt" +
                    ") " +
                    "SELECT " +
                    "id, partnerId, itemId, itemType, itemPrice, itemImage, " +
                    "itemName, integrationContextList, conversationId, " +
                    "lastMessagePreview, lastMessageDate, pageHash, isAvailable, " +
                    "lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, " +
                    "selectedToBulkDeletion, itemIntegration, initializedStatus, " +
                    "header_title, header_content, header_showMoreText, header_updatedAt, " +
                    "realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt " +
                    "FROM $tmpConversationTableName"
            )

            database.execSQL("ALTER TABLE messages ADD COLUMN loadPrevious INTEGER NOT NULL DEFAULT 0")

            database.setOrphanConversationsInitialized()
        } finally {
            // The temporary table is dropped even when a step above throws.
            database.execSQL("DROP TABLE IF EXISTS $tmpConversationTableName")
        }
    }
}

internal val MIGRATION_9_10 = object : Migration(9, 10) {
    @Suppress("ktlint")
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get an empty string, which satisfies the NOT NULL constraint.
        database.execSQL("ALTER TABLE conversations ADD COLUMN messageTemplateList TEXT NOT NULL DEFAULT ''")
    }
}

internal val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // itemCategoryIds is NOT NULL, while the two owner columns stay nullable even though they
        // also default to an empty string.
        database.execSQL("ALTER TABLE conversations ADD COLUMN itemCategoryIds TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE conversations ADD COLUMN itemOwnerId TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE conversations ADD COLUMN itemOwnerType TEXT DEFAULT ''")
    }
}

internal val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The new column is a nullable integer; existing conversations get NULL.
        database.execSQL("ALTER TABLE conversations ADD COLUMN header_icon INTEGER DEFAULT NULL")
    }
}

internal val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The empty-string default keeps existing rows valid under NOT NULL.
        database.execSQL("ALTER TABLE conversations ADD COLUMN evdeDexList TEXT NOT NULL DEFAULT ''")
    }
}

internal val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds eight nullable columns, all NULL on existing rows. ratingAverage is REAL,
        // amountReviews is INTEGER and the rest are TEXT.
        database.execSQL("ALTER TABLE conversations ADD COLUMN solveTec_id TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN solveTec_name TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN solveTec_avatarUrl TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN solveTec_status TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN solveTec_ratingAverage REAL DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN solveTec_amountReviews INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN solveTec_replyTime TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN itemCustomParameters TEXT DEFAULT NULL")
    }
}

internal val MIGRATION_15_16 = object : Migration(15, 16) {
    // The three updates must run in this order. If the 7-to-5 step ran first, its new 5s would
    // then be caught by the 5-to-4 step. Traced in the given order: status 5 becomes 4, status 6
    // becomes 4, and status 7 ends at 5 because the 5-to-4 step has already run.
    override fun migrate(database: SupportSQLiteDatabase) {
        // These values are spliced into the SQL as JSON text fragments. REPLACE rewrites every
        // matching substring inside the attachments text of every message row.
        val errorStatusCleaned = "\"status\":4"
        val scheduledStatusCleaned = "\"status\":5"

        // Attachment status 5 to status 4
        database.execSQL(
            "UPDATE messages SET attachments = `REPLACE`(attachments, '\"status\":5', '$errorStatusCleaned')"
        )

        // Attachment status 6 to status 4
        database.execSQL(
            "UPDATE messages SET attachments = `REPLACE`(attachments, '\"status\":6', '$errorStatusCleaned')"
        )

        // Attachment status 7 to status 5
        database.execSQL(
            "UPDATE messages SET attachments = `REPLACE`(attachments, '\"status\":7', '$scheduledStatusCleaned')"
        )
    }
}

internal val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Three more nullable columns; existing rows get NULL.
        database.execSQL("ALTER TABLE conversations ADD COLUMN solveTec_isVerified INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN solveTec_memberSince TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN solveTec_location TEXT DEFAULT NULL")
    }
}
