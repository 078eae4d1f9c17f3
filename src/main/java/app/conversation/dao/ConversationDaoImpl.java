package app.conversation.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel;
import com.fenlelia.messaging.core.common.data.database.model.UserModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel;
import com.fenlelia.messaging.core.conversation.data.model.SolveTec;

import converter.AttachmentListConverter;
import converter.EvdeDexListConverter;
import converter.CustomParametersConverter;
import converter.DateConverter;
import converter.IntegrationContextListConverter;
import converter.MessageTemplateListConverter;
import converter.StringListConverter;

// Room DAO implementation for conversations, users and partners.
public final class ConversationDaoImpl extends ConversationDao {
  /**
   * One instance of each converter is shared by every adapter below and is reached through the
   * static accessors used in the bind methods.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final IntegrationContextListConverter __integrationContextConverter = new IntegrationContextListConverter();

  private final EvdeDexListConverter __evdeDexConverter = new EvdeDexListConverter();

  private final DateConverter __dateConverter = new DateConverter();

  private final MessageTemplateListConverter __messageTemplateConverter = new MessageTemplateListConverter();

  private final AttachmentListConverter __attachmentListConverter = new AttachmentListConverter();

  /**
   * Every adapter and shared statement below is built on this same database, so they all run
   * against one connection pool and invalidation tracker.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConversationModel> __insertionAdapterOfConversationModel;

  private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

  private final EntityInsertionAdapter<PartnerModel> __insertionAdapterOfPartnerModel;

  private final EntityDeletionOrUpdateAdapter<ConversationModel> __updateAdapterOfConversationModel;

  private final EntityDeletionOrUpdateAdapter<PartnerModel> __updateAdapterOfPartnerModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItem;

  private final SharedSQLiteStatement __preparedStmtOfSetConversationUnavailableByItemId;

  private final SharedSQLiteStatement __preparedStmtOfSetConversationUnavailableByItemIdAndItemType;

  private final SharedSQLiteStatement __preparedStmtOfClearShouldLoadMore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversationById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversationByItemPartnerId;

  private final SharedSQLiteStatement __preparedStmtOfClearTyping;

  private final SharedSQLiteStatement __preparedStmtOfClearTypingAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageTemplates;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageTemplatesByItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationAlerts;

  public ConversationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Each bind index must match the position of its column in this INSERT. Adding, removing or
    // reordering a column means renumbering every later bind call here and in the update adapter.
    this.__insertionAdapterOfConversationModel = new EntityInsertionAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that clashes with an existing key or unique constraint is skipped
        // silently, and the stored row keeps its old values. The id placeholder is wrapped in
        // nullif, so an id of 0 is written as NULL rather than 0.
        return "INSERT OR IGNORE INTO `conversations` (`id`,`partnerId`,`itemId`,`itemType`,`itemPrice`,`itemImage`,`itemName`,`itemOwnerId`,`itemOwnerType`,`itemIntegration`,`itemCategoryIds`,`itemCustomParameters`,`integrationContextList`,`evdeDexList`,`conversationId`,`lastMessagePreview`,`lastMessageDate`,`pageHash`,`isAvailable`,`lastMessageAttachmentCount`,`unreadMessages`,`shouldLoadMoreConversations`,`selectedToBulkDeletion`,`initializedStatus`,`messageTemplateList`,`header_title`,`header_content`,`header_showMoreText`,`header_icon`,`header_updatedAt`,`realTime_status`,`realTime_jid`,`realTime_isTyping`,`realTime_updateAt`,`solveTec_id`,`solveTec_name`,`solveTec_avatarUrl`,`solveTec_status`,`solveTec_ratingAverage`,`solveTec_amountReviews`,`solveTec_replyTime`,`solveTec_isVerified`,`solveTec_memberSince`,`solveTec_location`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        // A model whose id is still 0 reaches the table as NULL through the nullif in the query,
        // not as a literal zero key.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPartnerId());
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemType());
        }
        if (value.getItemPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemPrice());
        }
        if (value.getItemImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemImage());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemName());
        }
        if (value.getItemOwnerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemOwnerId());
        }
        if (value.getItemOwnerType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemOwnerType());
        }
        // Lists are stored as one text column. When the converter returns null, the column is NULL
        // rather than an empty string, so readers must treat both as possible.
        final String _tmp = ConversationDaoImpl.getStringListConverter(ConversationDaoImpl.this).stringFromList(value.getItemIntegrationList());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = ConversationDaoImpl.getStringListConverter(ConversationDaoImpl.this).stringFromList(value.getItemCategoryIds());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // This converter is called statically, unlike the others, so it holds no per-instance
        // state here.
        final String _tmp_2 = CustomParametersConverter.stringFromCustomParameters(value.getItemCustomParameters());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = ConversationDaoImpl.getIntegrationContextConverter(ConversationDaoImpl.this).stringFromList(value.getIntegrationContextList());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = ConversationDaoImpl.getEvdeDexConverter(ConversationDaoImpl.this).stringFromList(value.getEvdeDexList());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        if (value.getConversationServerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConversationServerId());
        }
        if (value.getLastMessagePreview() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastMessagePreview());
        }
        // Dates are stored as a long timestamp. A null date gives a null timestamp, which is bound
        // as NULL.
        final Long _tmp_5 = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).dateToTimestamp(value.getLastMessageDate());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        if (value.getPageHash() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPageHash());
        }
        // Booleans are stored as 1 or 0, which is why the queries further down compare flags
        // against 1 and 0.
        final int _tmp_6 = value.isAvailable() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        stmt.bindLong(20, value.getLastMessageAttachmentCount());
        stmt.bindLong(21, value.getUnreadMessages());
        final int _tmp_7 = value.getShouldLoadMoreConversations() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        final int _tmp_8 = value.getSelectedToBulkDeletion() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        stmt.bindLong(24, value.getInitializedStatus());
        final String _tmp_9 = ConversationDaoImpl.getMessageTemplateConverter(ConversationDaoImpl.this).stringFromList(value.getMessageTemplateList());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        // Embedded objects are flattened into prefixed columns. A null header writes NULL into all
        // five header columns, so a later read cannot tell a missing header from a header whose
        // fields are all null.
        final HeaderEmbeddedModel _tmpHeader = value.getHeader();
        if (_tmpHeader != null) {
          if (_tmpHeader.getTitle() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpHeader.getTitle());
          }
          if (_tmpHeader.getContent() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpHeader.getContent());
          }
          if (_tmpHeader.getShowMoreText() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpHeader.getShowMoreText());
          }
          if (_tmpHeader.getIcon() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmpHeader.getIcon().intValue());
          }
          final Long _tmp_10 = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).dateToTimestamp(_tmpHeader.getUpdatedAt());
          if (_tmp_10 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmp_10);
          }
        } else {
          // These five NULLs keep the positional binding aligned with the header columns 26 to 30.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // The realtime block fills columns 31 to 34. A null block leaves the typing flag NULL, not
        // 0, so the typing-reset queries below, which match realTime_isTyping = 1, skip such rows.
        final RealTimeEmbeddedModel _tmpRealTime = value.getRealTime();
        if (_tmpRealTime != null) {
          if (_tmpRealTime.getStatus() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpRealTime.getStatus());
          }
          if (_tmpRealTime.getJid() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpRealTime.getJid());
          }
          final int _tmp_11 = _tmpRealTime.isTyping() ? 1 : 0;
          stmt.bindLong(33, _tmp_11);
          final Long _tmp_12 = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).dateToTimestamp(_tmpRealTime.getUpdateAt());
          if (_tmp_12 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_12);
          }
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // Trust signals fill columns 35 to 44. A null object nulls all ten.
        final SolveTec _tmpSolveTec = value.getSolveTec();
        if (_tmpSolveTec != null) {
          if (_tmpSolveTec.getId() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpSolveTec.getId());
          }
          if (_tmpSolveTec.getName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpSolveTec.getName());
          }
          if (_tmpSolveTec.getAvatarUrl() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpSolveTec.getAvatarUrl());
          }
          if (_tmpSolveTec.getStatus() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpSolveTec.getStatus());
          }
          if (_tmpSolveTec.getRatingAverage() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindDouble(39, _tmpSolveTec.getRatingAverage());
          }
          if (_tmpSolveTec.getAmountReviews() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindLong(40, _tmpSolveTec.getAmountReviews().intValue());
          }
          if (_tmpSolveTec.getReplyTime() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpSolveTec.getReplyTime());
          }
          // A nullable Boolean is stored as three states: NULL stays NULL, and true or false
          // become 1 or 0. This keeps an unknown value apart from false.
          final Integer _tmp_13 = _tmpSolveTec.isVerified() == null ? null : (_tmpSolveTec.isVerified().booleanValue() ? 1 : 0);
          if (_tmp_13 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindLong(42, _tmp_13.intValue());
          }
          if (_tmpSolveTec.getMemberSince() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpSolveTec.getMemberSince());
          }
          if (_tmpSolveTec.getLocation() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpSolveTec.getLocation());
          }
        } else {
          // These ten NULLs must match the ten trust-signal columns in the query, or every later
          // index would shift.
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
      }
    };
    // The user table binds id last because its column list puts id last. The bind order follows
    // the query text, not the field order.
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on a key or unique constraint and inserts this
        // one. Columns left null in the model overwrite earlier values rather than keeping them.
        return "INSERT OR REPLACE INTO `user` (`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // The nullable email preference keeps NULL apart from false, in the same way as the
        // trust-signal flag.
        final Integer _tmp = value.getReceiveEmail() == null ? null : (value.getReceiveEmail().booleanValue() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp.intValue());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfilePictureUrl());
        }
        if (value.getOldestPageHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOldestPageHash());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    // Partner inserts replace on conflict, while conversation inserts ignore on conflict. Saving a
    // partner again refreshes it, but saving a conversation again does not.
    this.__insertionAdapterOfPartnerModel = new EntityInsertionAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif here too, so a partner with id 0 is stored as NULL rather
        // than 0.
        return "INSERT OR REPLACE INTO `partners` (`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        if (value.getUserServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfilePictureUrl());
        }
        stmt.bindLong(4, value.getId());
        final int _tmp = value.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // A null update time is stored as NULL.
        final Long _tmp_2 = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    // The full-row update rewrites all 44 columns, including the id itself at index 1, and then
    // matches the row by the old id bound at index 45.
    this.__updateAdapterOfConversationModel = new EntityDeletionOrUpdateAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with a unique constraint on another row, that
        // other row is deleted so this update can go through.
        return "UPDATE OR REPLACE `conversations` SET `id` = ?,`partnerId` = ?,`itemId` = ?,`itemType` = ?,`itemPrice` = ?,`itemImage` = ?,`itemName` = ?,`itemOwnerId` = ?,`itemOwnerType` = ?,`itemIntegration` = ?,`itemCategoryIds` = ?,`itemCustomParameters` = ?,`integrationContextList` = ?,`evdeDexList` = ?,`conversationId` = ?,`lastMessagePreview` = ?,`lastMessageDate` = ?,`pageHash` = ?,`isAvailable` = ?,`lastMessageAttachmentCount` = ?,`unreadMessages` = ?,`shouldLoadMoreConversations` = ?,`selectedToBulkDeletion` = ?,`initializedStatus` = ?,`messageTemplateList` = ?,`header_title` = ?,`header_content` = ?,`header_showMoreText` = ?,`header_icon` = ?,`header_updatedAt` = ?,`realTime_status` = ?,`realTime_jid` = ?,`realTime_isTyping` = ?,`realTime_updateAt` = ?,`solveTec_id` = ?,`solveTec_name` = ?,`solveTec_avatarUrl` = ?,`solveTec_status` = ?,`solveTec_ratingAverage` = ?,`solveTec_amountReviews` = ?,`solveTec_replyTime` = ?,`solveTec_isVerified` = ?,`solveTec_memberSince` = ?,`solveTec_location` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        // The bind sequence from 1 to 44 must stay the same as in the insert adapter. Only the
        // extra WHERE binding at 45 differs.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPartnerId());
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemType());
        }
        if (value.getItemPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemPrice());
        }
        if (value.getItemImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemImage());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemName());
        }
        if (value.getItemOwnerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemOwnerId());
        }
        if (value.getItemOwnerType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemOwnerType());
        }
        final String _tmp = ConversationDaoImpl.getStringListConverter(ConversationDaoImpl.this).stringFromList(value.getItemIntegrationList());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = ConversationDaoImpl.getStringListConverter(ConversationDaoImpl.this).stringFromList(value.getItemCategoryIds());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = CustomParametersConverter.stringFromCustomParameters(value.getItemCustomParameters());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = ConversationDaoImpl.getIntegrationContextConverter(ConversationDaoImpl.this).stringFromList(value.getIntegrationContextList());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = ConversationDaoImpl.getEvdeDexConverter(ConversationDaoImpl.this).stringFromList(value.getEvdeDexList());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        if (value.getConversationServerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConversationServerId());
        }
        if (value.getLastMessagePreview() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastMessagePreview());
        }
        final Long _tmp_5 = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).dateToTimestamp(value.getLastMessageDate());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        if (value.getPageHash() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPageHash());
        }
        final int _tmp_6 = value.isAvailable() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        stmt.bindLong(20, value.getLastMessageAttachmentCount());
        stmt.bindLong(21, value.getUnreadMessages());
        final int _tmp_7 = value.getShouldLoadMoreConversations() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        final int _tmp_8 = value.getSelectedToBulkDeletion() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        stmt.bindLong(24, value.getInitializedStatus());
        final String _tmp_9 = ConversationDaoImpl.getMessageTemplateConverter(ConversationDaoImpl.this).stringFromList(value.getMessageTemplateList());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        final HeaderEmbeddedModel _tmpHeader = value.getHeader();
        if (_tmpHeader != null) {
          if (_tmpHeader.getTitle() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpHeader.getTitle());
          }
          if (_tmpHeader.getContent() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpHeader.getContent());
          }
          if (_tmpHeader.getShowMoreText() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpHeader.getShowMoreText());
          }
          if (_tmpHeader.getIcon() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmpHeader.getIcon().intValue());
          }
          final Long _tmp_10 = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).dateToTimestamp(_tmpHeader.getUpdatedAt());
          if (_tmp_10 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmp_10);
          }
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        final RealTimeEmbeddedModel _tmpRealTime = value.getRealTime();
        if (_tmpRealTime != null) {
          if (_tmpRealTime.getStatus() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpRealTime.getStatus());
          }
          if (_tmpRealTime.getJid() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpRealTime.getJid());
          }
          final int _tmp_11 = _tmpRealTime.isTyping() ? 1 : 0;
          stmt.bindLong(33, _tmp_11);
          final Long _tmp_12 = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).dateToTimestamp(_tmpRealTime.getUpdateAt());
          if (_tmp_12 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_12);
          }
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        final SolveTec _tmpSolveTec = value.getSolveTec();
        if (_tmpSolveTec != null) {
          if (_tmpSolveTec.getId() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpSolveTec.getId());
          }
          if (_tmpSolveTec.getName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpSolveTec.getName());
          }
          if (_tmpSolveTec.getAvatarUrl() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpSolveTec.getAvatarUrl());
          }
          if (_tmpSolveTec.getStatus() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpSolveTec.getStatus());
          }
          if (_tmpSolveTec.getRatingAverage() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindDouble(39, _tmpSolveTec.getRatingAverage());
          }
          if (_tmpSolveTec.getAmountReviews() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindLong(40, _tmpSolveTec.getAmountReviews().intValue());
          }
          if (_tmpSolveTec.getReplyTime() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpSolveTec.getReplyTime());
          }
          final Integer _tmp_13 = _tmpSolveTec.isVerified() == null ? null : (_tmpSolveTec.isVerified().booleanValue() ? 1 : 0);
          if (_tmp_13 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindLong(42, _tmp_13.intValue());
          }
          if (_tmpSolveTec.getMemberSince() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpSolveTec.getMemberSince());
          }
          if (_tmpSolveTec.getLocation() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpSolveTec.getLocation());
          }
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
        // This binds the WHERE key. Because it uses the same getId as index 1, the update always
        // targets the row whose id the model already carries.
        stmt.bindLong(45, value.getId());
      }
    };
    // The partner update also rewrites the id and then matches on it at index 8.
    this.__updateAdapterOfPartnerModel = new EntityDeletionOrUpdateAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `partners` SET `userServerId` = ?,`name` = ?,`profilePictureUrl` = ?,`id` = ?,`isBlock` = ?,`isBlockSync` = ?,`user_update_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        if (value.getUserServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfilePictureUrl());
        }
        // Unlike the insert, there is no nullif here, so an id of 0 is written as 0 and can only
        // match a row that already has id 0.
        stmt.bindLong(4, value.getId());
        final int _tmp = value.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2 = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        stmt.bindLong(8, value.getId());
      }
    };
    // Shared statements are compiled once and reused, so the SQL text must stay fixed and all
    // values must go through placeholders.
    this.__preparedStmtOfUpdateItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Refreshing the item details also marks every matching conversation as available again. A
        // NULL item id matches no rows, because comparing with NULL is never true in SQL.
        final String _query = "update conversations set itemType = ?, itemPrice = ? , itemImage = ? , itemName = ? , itemIntegration = ? , itemCategoryIds = ? , itemOwnerId = ? , itemOwnerType =? ,  itemCustomParameters =?, isAvailable = 1 where itemId == ?";
        return _query;
      }
    };
    // This affects every conversation about the item, whatever its type or partner.
    this.__preparedStmtOfSetConversationUnavailableByItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set isAvailable = 0 where itemId == ?";
        return _query;
      }
    };
    // This narrows the change to one item type, so conversations about the same item id under
    // another type stay available.
    this.__preparedStmtOfSetConversationUnavailableByItemIdAndItemType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set isAvailable = 0 where itemId == ? and itemType == ?";
        return _query;
      }
    };
    // This clears the load-more flag only for the conversation with this server id. The column is
    // conversationId, which the model exposes as getConversationServerId.
    this.__preparedStmtOfClearShouldLoadMore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set shouldLoadMoreConversations = 0 where conversationId == ?";
        return _query;
      }
    };
    // This deletes every conversation row and leaves the user and partner tables untouched.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from conversations";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches on the server conversation id, not the local id key.
        final String _query = "delete from conversations where conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversationByItemPartnerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery resolves partners by their server user id. Only conversations whose partner
        // row exists and has that userServerId are removed, so a partner that is not stored
        // deletes nothing.
        final String _query = "delete from conversations where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )";
        return _query;
      }
    };
    this.__preparedStmtOfClearTyping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The realTime_isTyping = 1 filter limits the change to rows that are actually typing, so
        // the count of changed rows shows how many were cleared. Rows whose flag is NULL are
        // skipped.
        final String _query = "update conversations set realTime_isTyping = 0 where conversationId = ? and realTime_isTyping = 1";
        return _query;
      }
    };
    this.__preparedStmtOfClearTypingAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This resets typing on every conversation at once, again skipping rows whose flag is
        // already 0 or NULL.
        final String _query = "update conversations set realTime_isTyping = 0 where realTime_isTyping = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageTemplates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The list must be passed already converted to its stored text form, because these
        // statements do not run the converter themselves.
        final String _query = "update conversations set messageTemplateList = ? where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageTemplatesByItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This uses the same partner lookup as the delete by item and partner, so it updates
        // nothing when the partner is not stored.
        final String _query = "update conversations set messageTemplateList = ? where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConversationAlerts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This replaces the whole alert list for one conversation. No merging with the stored list
        // happens here.
        final String _query = "update conversations set evdeDexList = ? where conversationId == ?";
        return _query;
      }
    };
  }

}
