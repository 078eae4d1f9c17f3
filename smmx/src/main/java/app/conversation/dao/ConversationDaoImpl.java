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
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals;

import com.fenlelia.messaging.core.integration.data.model.IntegrationContext;
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert;
import converter.AttachmentListConverter;
import converter.ConversationAlertListConverter;
import converter.CustomParametersConverter;
import converter.DateConverter;
import converter.IntegrationContextListConverter;
import converter.MessageTemplateListConverter;
import converter.StringListConverter;
import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult;
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate;
import app.integration.IntegrationContextMapper;
import app.messages.mapper.ConversationAlertActionsApiMapper;
import app.messages.mapper.ConversationAlertsApiMapper;
import app.messaging.rx.RealTimeModelFactory;
import io.reactivex.Single;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.Map;
import androidx.room.CoroutinesRoom;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel;
import kotlinx.coroutines.flow.Flow;
import java.util.ArrayList;
import androidx.room.RxRoom;
import io.reactivex.Flowable;
import androidx.room.EmptyResultSetException;

// Room DAO implementation for conversations, users and partners.
public final class ConversationDaoImpl extends ConversationDao {
  /**
   * One instance of each converter is shared by every adapter below and is reached through the
   * static accessors used in the bind methods.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final IntegrationContextListConverter __integrationContextConverter = new IntegrationContextListConverter();

  private final ConversationAlertListConverter __conversationAlertConverter = new ConversationAlertListConverter();

  private final DateConverter __dateConverter = new DateConverter();

  private final MessageTemplateListConverter __messageTemplateConverter = new MessageTemplateListConverter();

  private final AttachmentListConverter __attachmentListConverter = new AttachmentListConverter();

  /**
   * Every adapter and shared statement below is built on this same __db, so they all run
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
        final String _tmp = __stringListConverter.stringFromList(value.getItemIntegrationList());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = __stringListConverter.stringFromList(value.getItemCategoryIds());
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
        final String _tmp_3 = __integrationContextConverter.stringFromList(value.getIntegrationContextList());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __conversationAlertConverter.stringFromList(value.getEvdeDexList());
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
        final Long _tmp_5 = __dateConverter.dateToTimestamp(value.getLastMessageDate());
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
        final String _tmp_9 = __messageTemplateConverter.stringFromList(value.getMessageTemplateList());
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
          final Long _tmp_10 = __dateConverter.dateToTimestamp(_tmpHeader.getUpdatedAt());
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
          final Long _tmp_12 = __dateConverter.dateToTimestamp(_tmpRealTime.getUpdateAt());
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
        final TrustSignals _tmpTrustSignals = value.getTrustSignals();
        if (_tmpTrustSignals != null) {
          if (_tmpTrustSignals.getId() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpTrustSignals.getId());
          }
          if (_tmpTrustSignals.getName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpTrustSignals.getName());
          }
          if (_tmpTrustSignals.getAvatarUrl() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpTrustSignals.getAvatarUrl());
          }
          if (_tmpTrustSignals.getStatus() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpTrustSignals.getStatus());
          }
          if (_tmpTrustSignals.getRatingAverage() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindDouble(39, _tmpTrustSignals.getRatingAverage());
          }
          if (_tmpTrustSignals.getAmountReviews() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindLong(40, _tmpTrustSignals.getAmountReviews().intValue());
          }
          if (_tmpTrustSignals.getReplyTime() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpTrustSignals.getReplyTime());
          }
          // A nullable Boolean is stored as three states: NULL stays NULL, and true or false
          // become 1 or 0. This keeps an unknown value apart from false.
          final Integer _tmp_13 = _tmpTrustSignals.isVerified() == null ? null : (_tmpTrustSignals.isVerified().booleanValue() ? 1 : 0);
          if (_tmp_13 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindLong(42, _tmp_13.intValue());
          }
          if (_tmpTrustSignals.getMemberSince() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpTrustSignals.getMemberSince());
          }
          if (_tmpTrustSignals.getLocation() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpTrustSignals.getLocation());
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
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getUpdateAt());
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
        final String _tmp = __stringListConverter.stringFromList(value.getItemIntegrationList());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = __stringListConverter.stringFromList(value.getItemCategoryIds());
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
        final String _tmp_3 = __integrationContextConverter.stringFromList(value.getIntegrationContextList());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __conversationAlertConverter.stringFromList(value.getEvdeDexList());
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
        final Long _tmp_5 = __dateConverter.dateToTimestamp(value.getLastMessageDate());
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
        final String _tmp_9 = __messageTemplateConverter.stringFromList(value.getMessageTemplateList());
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
          final Long _tmp_10 = __dateConverter.dateToTimestamp(_tmpHeader.getUpdatedAt());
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
          final Long _tmp_12 = __dateConverter.dateToTimestamp(_tmpRealTime.getUpdateAt());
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
        final TrustSignals _tmpTrustSignals = value.getTrustSignals();
        if (_tmpTrustSignals != null) {
          if (_tmpTrustSignals.getId() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpTrustSignals.getId());
          }
          if (_tmpTrustSignals.getName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpTrustSignals.getName());
          }
          if (_tmpTrustSignals.getAvatarUrl() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpTrustSignals.getAvatarUrl());
          }
          if (_tmpTrustSignals.getStatus() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpTrustSignals.getStatus());
          }
          if (_tmpTrustSignals.getRatingAverage() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindDouble(39, _tmpTrustSignals.getRatingAverage());
          }
          if (_tmpTrustSignals.getAmountReviews() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindLong(40, _tmpTrustSignals.getAmountReviews().intValue());
          }
          if (_tmpTrustSignals.getReplyTime() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpTrustSignals.getReplyTime());
          }
          final Integer _tmp_13 = _tmpTrustSignals.isVerified() == null ? null : (_tmpTrustSignals.isVerified().booleanValue() ? 1 : 0);
          if (_tmp_13 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindLong(42, _tmp_13.intValue());
          }
          if (_tmpTrustSignals.getMemberSince() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpTrustSignals.getMemberSince());
          }
          if (_tmpTrustSignals.getLocation() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpTrustSignals.getLocation());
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
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getUpdateAt());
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
        final String _query = "update conversations set isAvailable = 0 where itemType == ? and itemId == ?";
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
        final String _query = "delete from conversations where partnerId in (select id from partners where userServerId == ? ) and itemId = ? and itemType = ?";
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
      this.__preparedStmtOfSetMessageTemplates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set itemType = ?, itemPrice = ? , itemImage = ? , itemName = ? , itemIntegration = ? , itemCategoryIds = ? , itemOwnerId = ? , itemOwnerType =? ,  itemCustomParameters =?, isAvailable = 1 where itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set isAvailable = 0 where itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetItemUnavailableByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set isAvailable = 0 where itemType == ? and itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearLoadMore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set shouldLoadMoreConversations = 0 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByConversationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from conversations where conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByItemForConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from conversations where partnerId in (select id from partners where userServerId == ? ) and itemId = ? and itemType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTypingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set realTime_isTyping = 0 where conversationId = ? and realTime_isTyping = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageTemplateOfConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set messageTemplateList = ? where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeletedAtByItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set messageTemplateList = ? where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlertListOfConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set evdeDexList = ? where conversationId == ?";
        return _query;
      }
    };
  }

    private final SharedSQLiteStatement __preparedStmtOfSetMessageTemplates;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByItem;
    private final SharedSQLiteStatement __preparedStmtOfSetItemUnavailableByType;
    private final SharedSQLiteStatement __preparedStmtOfClearLoadMore;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByConversationId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByItemForConversation;
    private final SharedSQLiteStatement __preparedStmtOfClearTypingStatus;
    private final SharedSQLiteStatement __preparedStmtOfUpdateMessageTemplateOfConversation;
    private final SharedSQLiteStatement __preparedStmtOfUpdateDeletedAtByItem;
    private final SharedSQLiteStatement __preparedStmtOfUpdateAlertListOfConversation;

    @Override
    public void clearTypingStatus(final String currentPartnerId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTypingStatus.acquire();
        int _argIndex = 1;
        // A null id is bound as SQL NULL rather than throwing; with an "=" comparison NULL matches
        // no row, so the update then affects nothing.
        if (currentPartnerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentPartnerId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTypingStatus.release(_stmt);
        }
    }

    @Override
    public void clearLoadMoreFlag(final String conversationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLoadMore.acquire();
        int _argIndex = 1;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearLoadMore.release(_stmt);
        }
    }

    @Override
    public void markUnavailableByItemId(final String itemId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByItem.acquire();
        int _argIndex = 1;
        if (itemId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByItem.release(_stmt);
        }
    }

    /**
     * Binding order matters: parameter 1 is currentPartnerId and parameter 2 is itemId, the
     * reverse of the argument order.
     */
    @Override
    public void markUnavailableByItem(final String itemId, final String currentPartnerId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetItemUnavailableByType.acquire();
        int _argIndex = 1;
        if (currentPartnerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentPartnerId);
        }
        _argIndex = 2;
        if (itemId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetItemUnavailableByType.release(_stmt);
        }
    }

    /**
     * The inherited logic runs inside one transaction, so all of its writes commit together or, if
     * it throws, none do.
     */
    @Override
    public ConversationModel upsertConversation(
            final ConversationResult entity, final IntegrationContextMapper mapper,
            final ConversationAlertsApiMapper alertsMapper, final ConversationAlertActionsApiMapper actionsMapper,
            final boolean isAutoTranslateEnabled, final String currentUserId,
            final ConversationResult conversationResult, final ConversationData src,
            final UserData dest) {
        // No assertNotSuspendingTransaction here, unlike the single-statement methods; the
        // transaction wraps several DAO calls made by the superclass.
        __db.beginTransaction();
        try {
            final ConversationModel _result = super.upsertConversation(entity, mapper, alertsMapper, actionsMapper, isAutoTranslateEnabled, currentUserId, conversationResult, src, dest);
            __db.setTransactionSuccessful();
            // The result is returned only after setTransactionSuccessful, so a commit failure in
            // endTransaction still surfaces to the caller.
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps the inherited template-saving steps in one transaction so a partial save is rolled
     * back.
     */
    @Override
    public void saveMessageTemplates(final List<MessageTemplate> entityList,
            final String conversationId, final String itemId, final String currentPartnerId) {
        __db.beginTransaction();
        try {
            super.saveMessageTemplates(entityList, conversationId, itemId, currentPartnerId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps the inherited trust-signal update in one transaction for the same all-or-nothing
     * reason.
     */
    @Override
    public void updateTrustSignals(final TrustSignals trustSignals, final String itemId,
            final String conversationId, final String currentPartnerId) {
        __db.beginTransaction();
        try {
            super.updateTrustSignals(trustSignals, itemId, conversationId, currentPartnerId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the number of rows the adapter updated; 0 means no row had the entity's primary key.
     */
    @Override
    public int updateConversation(final ConversationModel entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfConversationModel.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Parameter 1 is currentUserId and parameter 2 is conversationId, again the reverse of the
     * argument order.
     */
    @Override
    public void updateConversationAlertList(final String conversationId,
            final String currentUserId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlertListOfConversation.acquire();
        int _argIndex = 1;
        if (currentUserId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentUserId);
        }
        _argIndex = 2;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAlertListOfConversation.release(_stmt);
        }
    }

    /**
     * The count is summed across the whole list; an empty list updates nothing and returns 0.
     */
    @Override
    public int updateConversations(final List<ConversationModel> entityList) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // All entities are updated in one transaction, so a failure part way rolls back the
            // earlier rows too.
            _total += __updateAdapterOfConversationModel.handleMultiple(entityList);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Ten positional parameters: the nine item fields in argument order, then conversationId last
     * as parameter 10. Adding a field means renumbering conversationId.
     */
    @Override
    protected void updateItemFields(final String conversationId, final String itemTitle,
            final String itemPrice, final String itemPicUrl, final String itemType,
            final String auctionType, final String maxOffer, final String buyerMaxOffer,
            final String sellerMaxOffer, final String currencyCode) {
        __db.assertNotSuspendingTransaction();
        // The statement held in this field is the one bound to these ten item-field parameters;
        // the field name and the statement must be kept in step.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetMessageTemplates.acquire();
        int _argIndex = 1;
        if (itemTitle == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemTitle);
        }
        _argIndex = 2;
        if (itemPrice == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemPrice);
        }
        _argIndex = 3;
        if (itemPicUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemPicUrl);
        }
        _argIndex = 4;
        if (itemType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemType);
        }
        _argIndex = 5;
        if (auctionType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, auctionType);
        }
        _argIndex = 6;
        if (maxOffer == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, maxOffer);
        }
        _argIndex = 7;
        if (buyerMaxOffer == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, buyerMaxOffer);
        }
        _argIndex = 8;
        if (sellerMaxOffer == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sellerMaxOffer);
        }
        _argIndex = 9;
        if (currencyCode == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currencyCode);
        }
        _argIndex = 10;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetMessageTemplates.release(_stmt);
        }
    }

    @Override
    public void setMessageTemplates(final String conversationId, final String messageTemplates) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageTemplateOfConversation.acquire();
        int _argIndex = 1;
        if (messageTemplates == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, messageTemplates);
        }
        _argIndex = 2;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMessageTemplateOfConversation.release(_stmt);
        }
    }

    /**
     * Bind order is currentPartnerId, conversationId, itemId, then messageTemplate, which differs
     * from the argument order.
     */
    @Override
    public void updateMessageTemplatesByItem(final String messageTemplate,
            final String conversationId, final String itemId, final String currentPartnerId) {
        __db.assertNotSuspendingTransaction();
        // This method binds four parameters into the statement held in this field; any change to
        // that statement's placeholders must keep the order above.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeletedAtByItem.acquire();
        int _argIndex = 1;
        if (currentPartnerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentPartnerId);
        }
        _argIndex = 2;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        _argIndex = 3;
        if (itemId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemId);
        }
        _argIndex = 4;
        if (messageTemplate == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, messageTemplate);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDeletedAtByItem.release(_stmt);
        }
    }

    @Override
    public void updatePartner(final PartnerModel entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfPartnerModel.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The count comes from the inherited implementation and is returned only if its transaction is
     * marked successful.
     */
    @Override
    public int updateRealTimeStatusForPartner(final String itemId, final String itemUserId,
            final String itemUserType, final RealTimeModelFactory statusFactory) {
        __db.beginTransaction();
        try {
            final int _result = super.updateRealTimeStatusForPartner(itemId, itemUserId, itemUserType, statusFactory);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the number of rows the shared delete statement removed.
     */
    @Override
    public int deleteAllConversations() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns the number of rows removed; 0 when no conversation has that id.
     */
    @Override
    public int deleteConversation(final String conversationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversationId.acquire();
        int _argIndex = 1;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByConversationId.release(_stmt);
        }
    }

    /**
     * Returns the row id from the insertion adapter; what happens on conflict depends on that
     * adapter's strategy.
     */
    @Override
    public long insertUser(final UserModel entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfUserModel.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Parameters bind as itemId, conversationId, currentPartnerId, matching the argument order.
     */
    @Override
    public int deleteByItem(final String itemId, final String conversationId,
            final String currentPartnerId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByItemForConversation.acquire();
        int _argIndex = 1;
        if (itemId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemId);
        }
        _argIndex = 2;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        _argIndex = 3;
        if (currentPartnerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentPartnerId);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByItemForConversation.release(_stmt);
        }
    }

    /**
     * Returns the new row id from the partner insertion adapter.
     */
    @Override
    public long insertPartner(final PartnerModel entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfPartnerModel.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<Integer> clearAllTypingStatus() {
        // The statement runs only when the returned source is subscribed to, on whatever thread
        // calls the Callable, not at the time this method is called.
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is reached through static accessors because the anonymous Callable
                // runs the work on behalf of the outer instance.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearTypingAll.acquire();
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    // Release happens after endTransaction in the same finally block, so the
                    // shared statement returns to the pool even if execution fails.
                    __preparedStmtOfClearTypingAll.release(_stmt);
                }
            }
        });
    }

    // Fills the map with partners keyed by id, querying in chunks to stay under SQLite's bind limit.
    private void loadPartnersByIds(final LongSparseArray<PartnerModel> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Maps larger than the bind limit are split into chunks of exactly MAX_BIND_PARAMETER_CNT
        // keys, each loaded by a recursive call. With a limit of 999 and 2500 keys that gives
        // chunks of 999, 999 and 502.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<PartnerModel> _tmpInnerMap = new LongSparseArray<PartnerModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Only the key is copied into the chunk; the value stays null until the recursive
                // call fills it from the cursor.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadPartnersByIds(_tmpInnerMap);
                    // Merging the chunk back overwrites the original entries for those keys, so
                    // ids with no matching row end up mapped to null.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<PartnerModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk; when the key count is an exact multiple of the
            // limit, _tmpIndex is zero here and nothing more is queried.
            if (_tmpIndex > 0) {
                loadPartnersByIds(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // The chunked path has already filled _map, so the single-query path below must not
            // run as well.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at` FROM `partners` WHERE `id` IN (");
        final int _inputSize = _map.size();
        // One "?" per key, so the argument count equals the map size, which the branch above keeps
        // within the bind limit.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Bind indexes are 1-based and follow key order, matching the placeholders appended above.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            // Without an id column no row can be matched to a key, so the map is left unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Column positions are fixed by the SELECT list above; reordering that list requires
            // changing these indexes too.
            final int _cursorIndexOfUserServerId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfProfilePictureUrl = 2;
            final int _cursorIndexOfId = 3;
            final int _cursorIndexOfIsBlock = 4;
            final int _cursorIndexOfIsBlockSync = 5;
            final int _cursorIndexOfUserUpdateAt = 6;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows whose id is not a requested key are skipped, so only requested entries are
                // ever overwritten.
                if (_map.containsKey(_tmpKey)) {
                    final String _tmpUserServerId;
                    if (_cursor.isNull(_cursorIndexOfUserServerId)) {
                        _tmpUserServerId = null;
                    } else {
                        _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpProfilePictureUrl;
                    if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
                        _tmpProfilePictureUrl = null;
                    } else {
                        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
                    }
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final boolean _tmpIsBlock;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
                    // Booleans are stored as integers; any nonzero value reads as true.
                    _tmpIsBlock = _tmp != 0;
                    final boolean _tmpIsBlockSync;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
                    _tmpIsBlockSync = _tmp_1 != 0;
                    final Long _tmpUserUpdateAt;
                    if (_cursor.isNull(_cursorIndexOfUserUpdateAt)) {
                        _tmpUserUpdateAt = null;
                    } else {
                        _tmpUserUpdateAt = _cursor.getLong(_cursorIndexOfUserUpdateAt);
                    }
                    final Date _tmpUserUpdateAt_1;
                    // A null timestamp is passed to the converter as is, so the stored nullability
                    // of user_update_at carries through.
                    _tmpUserUpdateAt_1 = __dateConverter.timestampToDate(_tmpUserUpdateAt);
                    _map.put(_tmpKey, new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUserUpdateAt_1));
                }
            }
        } finally {
            // The cursor is closed even when a read throws.
            _cursor.close();
        }
    }

    /**
     * This DAO declares no type converters that need to be provided from outside.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  private final ConversationAlertListConverter __conversationAlertListConverter = new ConversationAlertListConverter();

  private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

  // Reads the conversation row with the given id, including its embedded header, real-time
  // and trust signal columns; returns null when no row matches.
  @Override
  public ConversationModel getConversationById(final long id) {
    // limit 1 caps the result at one row, so even if several rows shared an id only the first
    // would be mapped.
    final String _sql = "select * from conversations where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes are 1-based; this value fills the single ? in the query.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room rejects this blocking call when it runs inside a suspending transaction. The check
    // stops a synchronous read from running on a coroutine transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The false flag means no cancellation signal is attached and the query is not wrapped in a
    // transaction of its own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up by name once, before any row is read. If a column is
      // missing, for example after a schema change, this throws at once instead of reading the
      // wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
      // The model's conversationServerId is stored in the column named conversationId, while the
      // column named id holds the local numeric key.
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      // The embedded columns carry prefixes (header_, realTime_, solveTec_). The unprefixed
      // names in the model map to these prefixed column names.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      // This is the trust signals id column, separate from the row's own id column looked up
      // above.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
      final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
      final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
      final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
      final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
      final ConversationModel _result;
      // If no row matches the id, moveToFirst returns false and the method returns null, not an
      // empty model.
      if(_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The header is null only when all five header_ columns are null. If even one is set, a
        // header is built and its other fields stay null, so a row with just header_icon = 3 still
        // yields a non-null header.
        if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmpShowMoreText;
          if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
            _tmpShowMoreText = null;
          } else {
            _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          }
          final Integer _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          // A null timestamp is handed to the converter as null, so whatever it returns for null
          // becomes updatedAt.
          _tmpUpdatedAt = __dateConverter.timestampToDate(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // The real-time part follows the same all-null rule over its four realTime_ columns. Only
        // when every one of them is null does the conversation get no real-time model.
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpJid;
          if (_cursor.isNull(_cursorIndexOfJid)) {
            _tmpJid = null;
          } else {
            _tmpJid = _cursor.getString(_cursorIndexOfJid);
          }
          final boolean _tmpIsTyping;
          final int _tmp_1;
          // isTyping is a primitive boolean and is read with no null check. Any integer other than
          // zero reads as true, so 1 and 2 both give true and 0 gives false.
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Date _tmpUpdateAt;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          _tmpUpdateAt = __dateConverter.timestampToDate(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        }  else  {
          _tmpRealTime = null;
        }
        final TrustSignals _tmpTrustSignals;
        // Trust signals are dropped only when all ten solveTec_ columns are null. A single
        // stored rating such as 4.5 is enough to build the object, with the other nine fields left
        // null.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          }
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfStatus_1)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
          }
          final Double _tmpRatingAverage;
          if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
            _tmpRatingAverage = null;
          } else {
            _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
          }
          final Integer _tmpAmountReviews;
          if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
            _tmpAmountReviews = null;
          } else {
            _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
          }
          final String _tmpReplyTime;
          if (_cursor.isNull(_cursorIndexOfReplyTime)) {
            _tmpReplyTime = null;
          } else {
            _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
          }
          final Boolean _tmpIsVerified;
          // isVerified is kept as a nullable Boolean, not a primitive. That gives three states:
          // null for a null column, false for 0, and true for any other integer.
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsVerified)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
          }
          if (_tmp_3 == null) {
            _tmpIsVerified = null;
          } else {
            _tmpIsVerified = _tmp_3 != 0;
          }
          final String _tmpMemberSince;
          if (_cursor.isNull(_cursorIndexOfMemberSince)) {
            _tmpMemberSince = null;
          } else {
            _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
        }  else  {
          _tmpTrustSignals = null;
        }
        _result = new ConversationModel();
        final long _tmpId_1;
        // The id and partnerId columns are read as primitive longs with no null check.
        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId_1);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _result.setPartnerId(_tmpPartnerId);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _result.setItemId(_tmpItemId);
        final String _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        }
        _result.setItemType(_tmpItemType);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _result.setItemPrice(_tmpItemPrice);
        final String _tmpItemImage;
        if (_cursor.isNull(_cursorIndexOfItemImage)) {
          _tmpItemImage = null;
        } else {
          _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        }
        _result.setItemImage(_tmpItemImage);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _result.setItemName(_tmpItemName);
        final String _tmpItemOwnerId;
        if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
          _tmpItemOwnerId = null;
        } else {
          _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
        }
        _result.setItemOwnerId(_tmpItemOwnerId);
        final String _tmpItemOwnerType;
        if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
          _tmpItemOwnerType = null;
        } else {
          _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
        }
        _result.setItemOwnerType(_tmpItemOwnerType);
        final List<String> _tmpItemIntegrationList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        }
        _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_4);
        // The item integration list must not be null. If the converter returns null for this
        // column, the read fails with an exception instead of passing a null list to the model.
        if (_tmpItemIntegrationList == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        }
        _result.setItemIntegrationList(_tmpItemIntegrationList);
        final List<String> _tmpItemCategoryIds;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
        }
        _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_5);
        // Category ids follow the same rule: a null result from the converter makes the read
        // throw.
        if (_tmpItemCategoryIds == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        }
        _result.setItemCategoryIds(_tmpItemCategoryIds);
        final String _tmpItemCustomParameters;
        if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
          _tmpItemCustomParameters = null;
        } else {
          _tmpItemCustomParameters = _cursor.getString(_cursorIndexOfItemCustomParameters);
        }
        // Custom parameters go through a static converter call rather than an instance field, and
        // its result is passed straight to the setter with no null check.
        _result.setItemCustomParameters(CustomParametersConverter.fromString(_tmpItemCustomParameters));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        }
        // Unlike the two string lists above, the integration context list is set with whatever the
        // converter returns, with no null check here.
        _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEvdeDexList);
        }
        // The alert list is also set as the converter returns it, with no null check.
        _result.setEvdeDexList(__conversationAlertListConverter.listFromString(_tmp_7));
        final String _tmpConversationServerId;
        if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
          _tmpConversationServerId = null;
        } else {
          _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        }
        _result.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
          _tmpLastMessagePreview = null;
        } else {
          _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        }
        _result.setLastMessagePreview(_tmpLastMessagePreview);
        final Date _tmpLastMessageDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_8);
        _result.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        if (_cursor.isNull(_cursorIndexOfPageHash)) {
          _tmpPageHash = null;
        } else {
          _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        }
        _result.setPageHash(_tmpPageHash);
        final boolean _tmpIsAvailable;
        // isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion are stored as
        // integers. Any value other than 0 maps to true.
        _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable) != 0;
        _result.setAvailable(_tmpIsAvailable);
        final int _tmpLastMessageAttachmentCount;
        // The attachment count, unread count and initialized status are read as plain ints with no
        // null check.
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _result.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_9 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_10 != 0;
        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _result.setInitializedStatus(_tmpInitializedStatus);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfMessageTemplateList);
        }
        // The message template list is likewise passed on unchecked.
        _result.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_11));
        // The embedded parts are built first, while the cursor is still on the row, and are
        // attached only after the scalar fields have been set.
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
        _result.setTrustSignals(_tmpTrustSignals);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a read or a converter throws.
      // Releasing the statement returns it to Room's pool, so it must not be used after this
      // point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the conversation with the given server id, mapping its header, real-time and trust
   * signal columns into embedded models; returns null when no row matches.
   */
  @Override
  public ConversationModel getConversationByConversationId(final String conversationId) {
    // The limit of 1 means only the first matching row is mapped even if several rows share a
    // conversationId.
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    // The statement comes from a shared pool and is sized for exactly one bound argument; it must
    // be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and comparing with == NULL never matches, so a null id
    // always returns null.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // Calling this blocking query inside a suspending transaction fails this assertion instead of
    // running.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without cancellation support and is not copied, so it must be closed
    // here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups throw if the table lacks any named column, so every column listed here must
      // exist in the conversations schema.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      // Columns with a header_, realTime_ or solveTec_ prefix belong to embedded models and
      // are grouped by that prefix below.
      final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfHeaderContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfHeaderShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfHeaderIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfHeaderUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfRealTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfRealTimeJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfRealTimeIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfRealTimeUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final int _cursorIndexOfTrustSignalsId = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
      final int _cursorIndexOfTrustSignalsName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
      final int _cursorIndexOfTrustSignalsAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
      final int _cursorIndexOfTrustSignalsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
      final int _cursorIndexOfTrustSignalsRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
      final int _cursorIndexOfTrustSignalsAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
      final int _cursorIndexOfTrustSignalsReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
      final int _cursorIndexOfTrustSignalsIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
      final int _cursorIndexOfTrustSignalsMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
      final int _cursorIndexOfTrustSignalsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
      final ConversationModel _result;
      // moveToFirst is false for an empty result, which leads to the null return.
      if (_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The header is null only when all five of its columns are null; a row with any one header
        // column set yields a header whose other fields may still be null.
        if (!(_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderIcon) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfHeaderTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfHeaderContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
          }
          final String _tmpShowMoreText;
          if (_cursor.isNull(_cursorIndexOfHeaderShowMoreText)) {
            _tmpShowMoreText = null;
          } else {
            _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
          }
          final Integer _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfHeaderIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getInt(_cursorIndexOfHeaderIcon);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
          }
          // A null timestamp is passed through to the date converter, so updatedAt on the header
          // can be null.
          final Date _tmpHeaderUpdatedAt = __dateConverter.timestampToDate(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpHeaderUpdatedAt);
        } else {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // All four real-time columns must be null for the real-time model to be null; otherwise it
        // is built even if only one column holds a value.
        if (!(_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfRealTimeStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
          }
          final String _tmpJid;
          if (_cursor.isNull(_cursorIndexOfRealTimeJid)) {
            _tmpJid = null;
          } else {
            _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
          }
          final boolean _tmpIsTyping;
          final int _tmp_1;
          // isTyping is read with getInt and no null check, so a null column becomes 0 and maps to
          // false rather than null, unlike the other real-time fields.
          _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
          }
          final Date _tmpUpdateAt;
          // The real-time update time is converted from a nullable epoch value in the same way as
          // the header time.
          _tmpUpdateAt = __dateConverter.timestampToDate(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        } else {
          _tmpRealTime = null;
        }
        final TrustSignals _tmpTrustSignals;
        // Trust signals follow the same rule across all ten columns: a single non-null column is
        // enough to build a TrustSignals object with the rest left null.
        if (!(_cursor.isNull(_cursorIndexOfTrustSignalsId) && _cursor.isNull(_cursorIndexOfTrustSignalsName) && _cursor.isNull(_cursorIndexOfTrustSignalsAvatarUrl) && _cursor.isNull(_cursorIndexOfTrustSignalsStatus) && _cursor.isNull(_cursorIndexOfTrustSignalsRatingAverage) && _cursor.isNull(_cursorIndexOfTrustSignalsAmountReviews) && _cursor.isNull(_cursorIndexOfTrustSignalsReplyTime) && _cursor.isNull(_cursorIndexOfTrustSignalsIsVerified) && _cursor.isNull(_cursorIndexOfTrustSignalsMemberSince) && _cursor.isNull(_cursorIndexOfTrustSignalsLocation))) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfTrustSignalsId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfTrustSignalsId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfTrustSignalsName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfTrustSignalsName);
          }
          final String _tmpAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfTrustSignalsAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfTrustSignalsAvatarUrl);
          }
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfTrustSignalsStatus)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexOfTrustSignalsStatus);
          }
          final Double _tmpRating;
          if (_cursor.isNull(_cursorIndexOfTrustSignalsRatingAverage)) {
            _tmpRating = null;
          } else {
            _tmpRating = _cursor.getDouble(_cursorIndexOfTrustSignalsRatingAverage);
          }
          final Integer _tmpAmountReviews;
          if (_cursor.isNull(_cursorIndexOfTrustSignalsAmountReviews)) {
            _tmpAmountReviews = null;
          } else {
            _tmpAmountReviews = _cursor.getInt(_cursorIndexOfTrustSignalsAmountReviews);
          }
          final String _tmpReplyTime;
          if (_cursor.isNull(_cursorIndexOfTrustSignalsReplyTime)) {
            _tmpReplyTime = null;
          } else {
            _tmpReplyTime = _cursor.getString(_cursorIndexOfTrustSignalsReplyTime);
          }
          final Boolean _tmpIsVerified;
          // isVerified keeps three states: a null column gives a null Boolean, 0 gives false and
          // any other integer gives true, so 2 or -1 both read as true.
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfTrustSignalsIsVerified)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfTrustSignalsIsVerified);
          }
          if (_tmp_3 == null) {
            _tmpIsVerified = null;
          } else {
            _tmpIsVerified = _tmp_3 != 0;
          }
          final String _tmpMemberSince;
          if (_cursor.isNull(_cursorIndexOfTrustSignalsMemberSince)) {
            _tmpMemberSince = null;
          } else {
            _tmpMemberSince = _cursor.getString(_cursorIndexOfTrustSignalsMemberSince);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfTrustSignalsLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfTrustSignalsLocation);
          }
          _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRating,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
        } else {
          _tmpTrustSignals = null;
        }
        _result = new ConversationModel();
        final long _tmpId_1;
        // id and partnerId are read as primitive longs with no null check, so a null column would
        // read as 0.
        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId_1);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _result.setPartnerId(_tmpPartnerId);
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _result.setItemId(null);
        } else {
          _result.setItemId(_cursor.getString(_cursorIndexOfItemId));
        }
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _result.setItemType(null);
        } else {
          _result.setItemType(_cursor.getString(_cursorIndexOfItemType));
        }
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _result.setItemPrice(null);
        } else {
          _result.setItemPrice(_cursor.getString(_cursorIndexOfItemPrice));
        }
        if (_cursor.isNull(_cursorIndexOfItemImage)) {
          _result.setItemImage(null);
        } else {
          _result.setItemImage(_cursor.getString(_cursorIndexOfItemImage));
        }
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _result.setItemName(null);
        } else {
          _result.setItemName(_cursor.getString(_cursorIndexOfItemName));
        }
        if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
          _result.setItemOwnerId(null);
        } else {
          _result.setItemOwnerId(_cursor.getString(_cursorIndexOfItemOwnerId));
        }
        if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
          _result.setItemOwnerType(null);
        } else {
          _result.setItemOwnerType(_cursor.getString(_cursorIndexOfItemOwnerType));
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        }
        final List<String> _tmpItemIntegrationList;
        _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_4);
        // The string list converter may return null for a null or unparseable column, but the
        // model requires a list, so the read fails with IllegalStateException instead of storing
        // null.
        if (_tmpItemIntegrationList == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        }
        _result.setItemIntegrationList(_tmpItemIntegrationList);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfItemCategoryIdList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIdList);
        }
        final List<String> _tmpItemCategoryIdList;
        _tmpItemCategoryIdList = __stringListConverter.listFromString(_tmp_5);
        // Same non-null rule as the integration list: a null result from the converter for
        // itemCategoryIds aborts the whole read.
        if (_tmpItemCategoryIdList == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        }
        _result.setItemCategoryIds(_tmpItemCategoryIdList);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfItemCustomParameters);
        }
        // Custom parameters use a static converter call, unlike the instance converters above, and
        // its result is stored without a null check.
        _result.setItemCustomParameters(CustomParametersConverter.fromString(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        }
        // The integration context list is stored as the converter returns it, null included; only
        // the two string lists are checked.
        _result.setIntegrationContextList(__integrationContextConverter.listFromString(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEvdeDexList);
        }
        // The alert list is likewise stored unchecked, so a null column can leave a null list on
        // the model.
        _result.setEvdeDexList(__conversationAlertConverter.listFromString(_tmp_8));
        if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
          _result.setConversationServerId(null);
        } else {
          _result.setConversationServerId(_cursor.getString(_cursorIndexOfConversationServerId));
        }
        if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
          _result.setLastMessagePreview(null);
        } else {
          _result.setLastMessagePreview(_cursor.getString(_cursorIndexOfLastMessagePreview));
        }
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        // The date converter receives null when the column is null, so lastMessageDate can be
        // null.
        _result.setLastMessageDate(__dateConverter.timestampToDate(_tmp_9));
        if (_cursor.isNull(_cursorIndexOfPageHash)) {
          _result.setPageHash(null);
        } else {
          _result.setPageHash(_cursor.getString(_cursorIndexOfPageHash));
        }
        final boolean _tmpAvailable;
        final int _tmp_10;
        // Boolean columns are stored as integers; any non-zero value reads as true and a null
        // column reads as 0, so false.
        _tmp_10 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_10 != 0;
        _result.setAvailable(_tmpAvailable);
        final int _tmpLastMessageAttachmentCount;
        // Attachment count, unread count and initialized status are read as plain ints, so a null
        // column would read as 0.
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _result.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_11 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_12 != 0;
        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _result.setInitializedStatus(_tmpInitializedStatus);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMessageTemplateList);
        }
        // The message template list is stored as the converter returns it, without a null check.
        _result.setMessageTemplateList(__messageTemplateConverter.listFromString(_tmp_13));
        // Embedded models are attached last, after the scalar columns, but were decoded first
        // while the cursor was on the same row; the order of setters does not affect the result.
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
        _result.setTrustSignals(_tmpTrustSignals);
      } else {
        // No matching row gives null rather than an exception, so callers must handle a missing
        // conversation.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released in finally so that a converter exception
      // or a failed column lookup does not leak either.
      _cursor.close();
      _statement.release();
    }
  }






  @Override
  public ConversationModel getConversationByItem(String userId, String itemType,
      String itemId) {
    // Arguments bind in SQL order rather than parameter order: itemId is placeholder 1, itemType
    // is 2 and userId is 3. A comparison with NULL is never true in SQLite, so a null argument
    // matches no rows and the method returns null.
    final String _sql = "select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1";
    // The 3 must equal the number of placeholders in _sql. The pooled statement is handed back in
    // the finally block, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (itemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemType);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Querying here while a suspending transaction is open on this thread throws, because the work
    // must stay on that transaction's own context.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not wrapped for cancellation, and the null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once, before the row is read, so a column missing from the
      // result set fails here before any field is set.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
      final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
      final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
      final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
      final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
      final ConversationModel _result;
      // The query has limit 1, so at most one row is read. An empty result leaves _result null
      // instead of throwing.
      if (_cursor.moveToFirst()) {
        _result = new ConversationModel();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setPartnerId(_cursor.getLong(_cursorIndexOfPartnerId));
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _result.setItemId(_tmpItemId);
        final String _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        }
        _result.setItemType(_tmpItemType);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _result.setItemPrice(_tmpItemPrice);
        final String _tmpItemImage;
        if (_cursor.isNull(_cursorIndexOfItemImage)) {
          _tmpItemImage = null;
        } else {
          _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        }
        _result.setItemImage(_tmpItemImage);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _result.setItemName(_tmpItemName);
        final String _tmpItemOwnerId;
        if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
          _tmpItemOwnerId = null;
        } else {
          _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
        }
        _result.setItemOwnerId(_tmpItemOwnerId);
        final String _tmpItemOwnerType;
        if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
          _tmpItemOwnerType = null;
        } else {
          _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
        }
        _result.setItemOwnerType(_tmpItemOwnerType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemIntegrationList);
        }
        final List<String> _tmpItemIntegrationList;
        // The converter gets null when the column is SQL NULL. If it returns null, the read fails
        // with IllegalStateException instead of setting a null list on a field that is not
        // nullable.
        _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp);
        if (_tmpItemIntegrationList == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        }
        _result.setItemIntegrationList(_tmpItemIntegrationList);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItemCategoryIds);
        }
        final List<String> _tmpItemCategoryIds;
        // Same rule as the integration list: a null result here throws instead of reaching the
        // model.
        _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_1);
        if (_tmpItemCategoryIds == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        }
        _result.setItemCategoryIds(_tmpItemCategoryIds);
        final Map<String, String> _tmpItemCustomParameters;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItemCustomParameters);
        }
        // The parameter map, integration context list, conversation alert list and template list
        // set below are not checked, so whatever their converters return for null, null included,
        // goes onto the model.
        _tmpItemCustomParameters = CustomParametersConverter.fromString(_tmp_2);
        _result.setItemCustomParameters(_tmpItemCustomParameters);
        final List<IntegrationContext> _tmpIntegrationContextList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        }
        _tmpIntegrationContextList = __integrationContextConverter.listFromString(_tmp_3);
        _result.setIntegrationContextList(_tmpIntegrationContextList);
        final List<ConversationAlert> _tmpEvdeDexList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfEvdeDexList);
        }
        _tmpEvdeDexList = __conversationAlertConverter.listFromString(_tmp_4);
        _result.setEvdeDexList(_tmpEvdeDexList);
        final String _tmpConversationServerId;
        if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
          _tmpConversationServerId = null;
        } else {
          _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        }
        _result.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
          _tmpLastMessagePreview = null;
        } else {
          _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        }
        _result.setLastMessagePreview(_tmpLastMessagePreview);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_5 = null;
        } else {
          // A stored timestamp is read as a long. The column being SQL NULL gives a null Long, and
          // the converter decides what Date, if any, that becomes.
          _tmp_5 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate;
        _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_5);
        _result.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        if (_cursor.isNull(_cursorIndexOfPageHash)) {
          _tmpPageHash = null;
        } else {
          _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        }
        _result.setPageHash(_tmpPageHash);
        final boolean _tmpAvailable;
        final int _tmp_6;
        // Booleans are stored as integers and any non-zero value reads as true. getInt on a SQL
        // NULL column returns 0 here, so NULL reads as false.
        _tmp_6 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_6 != 0;
        _result.setAvailable(_tmpAvailable);
        // getInt turns a SQL NULL into 0, so null counts and statuses cannot be told apart from
        // zero.
        _result.setLastMessageAttachmentCount(_cursor.getInt(_cursorIndexOfLastMessageAttachmentCount));
        _result.setUnreadMessages(_cursor.getInt(_cursorIndexOfUnreadMessages));
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_7 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_8 != 0;
        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        _result.setInitializedStatus(_cursor.getInt(_cursorIndexOfInitializedStatus));
        final List<MessageTemplate> _tmpMessageTemplateList;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfMessageTemplateList);
        }
        _tmpMessageTemplateList = __messageTemplateConverter.listFromString(_tmp_9);
        _result.setMessageTemplateList(_tmpMessageTemplateList);
        // An embedded object is null only when all of its columns are null.
        final HeaderEmbeddedModel _tmpHeader;
        // If any one of the five header columns holds a value, a header is built and the other
        // fields stay null. Only a row where all five are null gives a null header.
        if ((_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          _tmpHeader = null;
        } else {
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmpShowMoreText;
          if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
            _tmpShowMoreText = null;
          } else {
            _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          }
          final Integer _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            // The icon is kept as a nullable Integer so that a missing icon stays null rather than
            // becoming 0.
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
          }
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __dateConverter.timestampToDate(_tmp_10);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
        }
        _result.setHeader(_tmpHeader);
        final RealTimeEmbeddedModel _tmpRealTime;
        // Same all-null rule for the real-time part, over its four columns.
        if ((_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          _tmpRealTime = null;
        } else {
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpJid;
          if (_cursor.isNull(_cursorIndexOfJid)) {
            _tmpJid = null;
          } else {
            _tmpJid = _cursor.getString(_cursorIndexOfJid);
          }
          final boolean _tmpIsTyping;
          final int _tmp_11;
          // isTyping is a primitive boolean, so a NULL column becomes false whenever a real-time
          // object is built because some other real-time column has a value.
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsTyping);
          _tmpIsTyping = _tmp_11 != 0;
          final Long _tmp_12;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt;
          _tmpUpdateAt = __dateConverter.timestampToDate(_tmp_12);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        }
        _result.setRealTime(_tmpRealTime);
        final TrustSignals _tmpTrustSignals;
        // The trust signals object is null only when all ten solveTec_ columns are null. One
        // non-null column is enough to build it, with the rest left null.
        if ((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
          _tmpTrustSignals = null;
        } else {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          }
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfStatus_1)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
          }
          final Double _tmpRatingAverage;
          if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
            _tmpRatingAverage = null;
          } else {
            // Rating and review count use boxed types so that SQL NULL stays null instead of
            // reading as 0.
            _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
          }
          final Integer _tmpAmountReviews;
          if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
            _tmpAmountReviews = null;
          } else {
            _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
          }
          final String _tmpReplyTime;
          if (_cursor.isNull(_cursorIndexOfReplyTime)) {
            _tmpReplyTime = null;
          } else {
            _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
          }
          final Integer _tmp_13;
          if (_cursor.isNull(_cursorIndexOfIsVerified)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsVerified);
          }
          final Boolean _tmpIsVerified;
          // Unlike the other flags, isVerified keeps three states: NULL reads as null, 0 as false
          // and any other integer as true. For example, 2 reads as true.
          if (_tmp_13 == null) {
            _tmpIsVerified = null;
          } else {
            _tmpIsVerified = _tmp_13 != 0;
          }
          final String _tmpMemberSince;
          if (_cursor.isNull(_cursorIndexOfMemberSince)) {
            _tmpMemberSince = null;
          } else {
            _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
        }
        _result.setTrustSignals(_tmpTrustSignals);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen on every path, including the
      // IllegalStateException thrown above and a missing column. The statement goes back to the
      // shared pool on release, so it is released after the cursor is closed and only once.
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Emits the visible conversation list, each paired with its partner, and emits it again
     * whenever the partners or conversations table changes. Rows with initializedStatus 2 are
     * never emitted.
     */
    @Override
    public Flow<List<ConversationAndPartnerModel>> observeConversationsWithPartners() {
        // Rows are ordered newest first by lastMessageDate. In SQLite, NULL sorts lowest, so with
        // desc order, conversations without a last message date come last. Changing this filter or
        // order changes what every collector sees, and the Callable below does not filter again.
        final String _sql = "select * from conversations where initializedStatus != 2 order by lastMessageDate desc";
        // The query has no bind arguments, hence 0. The same statement object is reused on every
        // re-run of the flow, so it is not released after one query. It is released only in
        // finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The second argument runs the query inside a transaction. Both table names must be
        // listed: the partner of each row comes from the partners table, so a partner-only change
        // must also trigger a new emission.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"partners",
            "conversations"}, new Callable<List<ConversationAndPartnerModel>>() {
            @Override
            public List<ConversationAndPartnerModel> call() throws Exception {
                // The conversation rows and the partner lookup must read the same __db state.
                // Doing both inside one transaction stops a write between them from pairing a row
                // with a partner that no longer matches.
                __db.beginTransaction();
                try {
                    // The cursor is closed in the inner finally. The transaction is ended in the
                    // outer one, so the cursor is always closed before the transaction ends, even
                    // when mapping throws.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Each index is resolved once before the loops, not once per row.
                        // getColumnIndexOrThrow fails the whole emission if the table lacks any
                        // named column, so a column rename must be made here as well.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
                        final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
                        final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                        final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
                        final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
                        final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
                        final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
                        final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
                        final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
                        final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
                        final int _cursorIndexOfItemParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
                        final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
                        final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
                        final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                        final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
                        final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
                        final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
                        final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
                        final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
                        final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
                        final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
                        final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
                        final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
                        final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
                        // Embedded objects are stored as prefixed columns: header_, realTime_ and
                        // solveTec_. The Java names lose the prefix, so _1 suffixes keep
                        // clashing names such as id and status apart.
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
                        final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
                        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
                        final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
                        final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
                        final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
                        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
                        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
                        final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
                        final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
                        final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
                        final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
                        final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
                        final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
                        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
                        // The first pass only gathers partner ids as keys. The map holds each key
                        // once, so ten conversations with the same partner lead to a single
                        // partner lookup.
                        final LongSparseArray<PartnerModel> _collectionPartner = new LongSparseArray<PartnerModel>();
                        while (_cursor.moveToNext()) {
                            // getLong returns 0 for a NULL partnerId, so such rows all share the
                            // key 0.
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfPartnerId);
                            _collectionPartner.put(_tmpKey, null);
                        }
                        // Rewinding to -1, before the first row, is needed so the second loop's
                        // moveToNext starts at row one again. Without it, the second loop would
                        // see no rows and the result would always be empty.
                        _cursor.moveToPosition(-1);
                        // This fills in the values for the gathered keys. A key with no matching
                        // partner row keeps its null value, and that null is later passed on as
                        // the partner.
                        __fetchRelationshippartnersAscomFenleliaMessagingCoreConversationDataDatasourceDaoModelPartnerModel(_collectionPartner);
                        // The capacity is sized to the row count because exactly one item is added
                        // per row.
                        final List<ConversationAndPartnerModel> _result = new ArrayList<ConversationAndPartnerModel>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ConversationAndPartnerModel _item;
                            final ConversationModel _tmpConversation;
                            // The conversation is built only when at least one column is non-null.
                            // A row with every column NULL yields a null conversation, but it
                            // still yields an item, so the list length always equals the row
                            // count.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPartnerId) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfItemType) && _cursor.isNull(_cursorIndexOfItemPrice) && _cursor.isNull(_cursorIndexOfItemImage) && _cursor.isNull(_cursorIndexOfItemName) && _cursor.isNull(_cursorIndexOfItemOwnerId) && _cursor.isNull(_cursorIndexOfItemOwnerType) && _cursor.isNull(_cursorIndexOfItemIntegrationList) && _cursor.isNull(_cursorIndexOfItemCategoryIds) && _cursor.isNull(_cursorIndexOfItemParameters) && _cursor.isNull(_cursorIndexOfIntegrationContextList) && _cursor.isNull(_cursorIndexOfEvdeDexList) && _cursor.isNull(_cursorIndexOfConversationServerId) && _cursor.isNull(_cursorIndexOfLastMessagePreview) && _cursor.isNull(_cursorIndexOfLastMessageDate) && _cursor.isNull(_cursorIndexOfPageHash) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfLastMessageAttachmentCount) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfShouldLoadMoreConversations) && _cursor.isNull(_cursorIndexOfSelectedToBulkDeletion) && _cursor.isNull(_cursorIndexOfInitializedStatus) && _cursor.isNull(_cursorIndexOfMessageTemplateList) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
                                final HeaderEmbeddedModel _tmpHeader;
                                // The header is null only when all five header_ columns are NULL.
                                // If any one is set, a header is built and the other fields stay
                                // individually nullable.
                                if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                                    final String _tmpTitle;
                                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                                        _tmpTitle = null;
                                    } else {
                                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                    }
                                    final String _tmpContent;
                                    if (_cursor.isNull(_cursorIndexOfContent)) {
                                        _tmpContent = null;
                                    } else {
                                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                                    }
                                    final String _tmpShowMoreText;
                                    if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
                                        _tmpShowMoreText = null;
                                    } else {
                                        _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
                                    }
                                    final Integer _tmpIcon;
                                    if (_cursor.isNull(_cursorIndexOfIcon)) {
                                        _tmpIcon = null;
                                    } else {
                                        // The icon is kept as a boxed Integer, so a NULL icon
                                        // stays null instead of turning into 0.
                                        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                                    }
                                    final Long _tmp;
                                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                                    }
                                    // The timestamp is stored as a long and turned into a Date by
                                    // the instance's date converter. The same converter is used
                                    // for realTime_updateAt and lastMessageDate, so all three stay
                                    // in one format.
                                    final Date _tmpUpdatedAt = __dateConverter.timestampToDate(_tmp);
                                    _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
                                } else {
                                    _tmpHeader = null;
                                }
                                final RealTimeEmbeddedModel _tmpRealTime;
                                // Real-time data is null only when all four realTime_ columns are
                                // NULL.
                                if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
                                    final String _tmpStatus;
                                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                                        _tmpStatus = null;
                                    } else {
                                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                                    }
                                    final String _tmpJid;
                                    if (_cursor.isNull(_cursorIndexOfJid)) {
                                        _tmpJid = null;
                                    } else {
                                        _tmpJid = _cursor.getString(_cursorIndexOfJid);
                                    }
                                    final boolean _tmpIsTyping;
                                    final int _tmp_1;
                                    // isTyping is a primitive boolean. A NULL value reads as 0 and
                                    // becomes false, so a row with only a status or jid set still
                                    // gets isTyping false.
                                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
                                    _tmpIsTyping = _tmp_1 != 0;
                                    final Long _tmp_2;
                                    if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                                        _tmp_2 = null;
                                    } else {
                                        _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
                                    }
                                    final Date _tmpUpdateAt = __dateConverter.timestampToDate(_tmp_2);
                                    _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
                                } else {
                                    _tmpRealTime = null;
                                }
                                final TrustSignals _tmpTrustSignals;
                                // Trust signals are null only when all ten solveTec_ columns
                                // are NULL.
                                if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
                                    final String _tmpId;
                                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                                        _tmpId = null;
                                    } else {
                                        _tmpId = _cursor.getString(_cursorIndexOfId_1);
                                    }
                                    final String _tmpName;
                                    if (_cursor.isNull(_cursorIndexOfName)) {
                                        _tmpName = null;
                                    } else {
                                        _tmpName = _cursor.getString(_cursorIndexOfName);
                                    }
                                    final String _tmpAvatarUrl;
                                    if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                        _tmpAvatarUrl = null;
                                    } else {
                                        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                                    }
                                    final String _tmpStatus_1;
                                    if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                                        _tmpStatus_1 = null;
                                    } else {
                                        _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
                                    }
                                    final Double _tmpRatingAverage;
                                    if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
                                        _tmpRatingAverage = null;
                                    } else {
                                        _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
                                    }
                                    final Integer _tmpAmountReviews;
                                    if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
                                        _tmpAmountReviews = null;
                                    } else {
                                        _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
                                    }
                                    final String _tmpReplyTime;
                                    if (_cursor.isNull(_cursorIndexOfReplyTime)) {
                                        _tmpReplyTime = null;
                                    } else {
                                        _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
                                    }
                                    final Boolean _tmpIsVerified;
                                    // isVerified keeps three states: NULL stays null, 0 becomes
                                    // false, and any other integer becomes true. For example, 1
                                    // and 2 both become true.
                                    final Integer _tmp_3;
                                    if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                                        _tmp_3 = null;
                                    } else {
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
                                    }
                                    if (_tmp_3 == null) {
                                        _tmpIsVerified = null;
                                    } else {
                                        _tmpIsVerified = _tmp_3 != 0;
                                    }
                                    final String _tmpMemberSince;
                                    if (_cursor.isNull(_cursorIndexOfMemberSince)) {
                                        _tmpMemberSince = null;
                                    } else {
                                        _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
                                    }
                                    final String _tmpLocation;
                                    if (_cursor.isNull(_cursorIndexOfLocation)) {
                                        _tmpLocation = null;
                                    } else {
                                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                                    }
                                    _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
                                } else {
                                    _tmpTrustSignals = null;
                                }
                                // The conversation is filled through setters after the embedded
                                // objects are read. The header, realTime and trustSignals are
                                // attached last.
                                _tmpConversation = new ConversationModel();
                                final long _tmpId_1;
                                // The id, partnerId and all other primitive fields use getLong or
                                // getInt with no null check, so NULL is read as 0. These values
                                // are never null in the model.
                                _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpConversation.setId(_tmpId_1);
                                final long _tmpPartnerId;
                                _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
                                _tmpConversation.setPartnerId(_tmpPartnerId);
                                final String _tmpItemId;
                                if (_cursor.isNull(_cursorIndexOfItemId)) {
                                    _tmpItemId = null;
                                } else {
                                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                                }
                                _tmpConversation.setItemId(_tmpItemId);
                                final String _tmpItemType;
                                if (_cursor.isNull(_cursorIndexOfItemType)) {
                                    _tmpItemType = null;
                                } else {
                                    _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                                }
                                _tmpConversation.setItemType(_tmpItemType);
                                final String _tmpItemPrice;
                                if (_cursor.isNull(_cursorIndexOfItemPrice)) {
                                    _tmpItemPrice = null;
                                } else {
                                    _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
                                }
                                _tmpConversation.setItemPrice(_tmpItemPrice);
                                final String _tmpItemImage;
                                if (_cursor.isNull(_cursorIndexOfItemImage)) {
                                    _tmpItemImage = null;
                                } else {
                                    _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
                                }
                                _tmpConversation.setItemImage(_tmpItemImage);
                                final String _tmpItemName;
                                if (_cursor.isNull(_cursorIndexOfItemName)) {
                                    _tmpItemName = null;
                                } else {
                                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                                }
                                _tmpConversation.setItemName(_tmpItemName);
                                final String _tmpItemOwnerId;
                                if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
                                    _tmpItemOwnerId = null;
                                } else {
                                    _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
                                }
                                _tmpConversation.setItemOwnerId(_tmpItemOwnerId);
                                final String _tmpItemOwnerType;
                                if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
                                    _tmpItemOwnerType = null;
                                } else {
                                    _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
                                }
                                _tmpConversation.setItemOwnerType(_tmpItemOwnerType);
                                final String _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
                                }
                                // The string-list converter receives null for a NULL column. If it
                                // returns null, the check below throws, and the whole emission
                                // fails instead of just this row.
                                final List<String> _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_4);
                                if (_tmpItemIntegrationList == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                _tmpConversation.setItemIntegrationList(_tmpItemIntegrationList);
                                final String _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
                                }
                                // The same non-null rule as the integration list applies to
                                // category ids.
                                final List<String> _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_5);
                                if (_tmpItemCategoryIds == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                _tmpConversation.setItemCategoryIds(_tmpItemCategoryIds);
                                final String _tmp_6;
                                if (_cursor.isNull(_cursorIndexOfItemParameters)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = _cursor.getString(_cursorIndexOfItemParameters);
                                }
                                // Custom parameters go through a static converter, not an instance
                                // one, and their result is not null-checked here.
                                _tmpConversation.setItemCustomParameters(CustomParametersConverter.fromString(_tmp_6));
                                final String _tmp_7;
                                if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
                                }
                                // Unlike the two string lists, the integration context, alert and
                                // template lists are passed on without a null check, so they may
                                // end up null in the model.
                                _tmpConversation.setIntegrationContextList(__integrationContextConverter.listFromString(_tmp_7));
                                final String _tmp_8;
                                if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _cursor.getString(_cursorIndexOfEvdeDexList);
                                }
                                _tmpConversation.setEvdeDexList(__conversationAlertConverter.listFromString(_tmp_8));
                                final String _tmpConversationServerId;
                                if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
                                    _tmpConversationServerId = null;
                                } else {
                                    _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
                                }
                                _tmpConversation.setConversationServerId(_tmpConversationServerId);
                                final String _tmpLastMessagePreview;
                                if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
                                    _tmpLastMessagePreview = null;
                                } else {
                                    _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
                                }
                                _tmpConversation.setLastMessagePreview(_tmpLastMessagePreview);
                                final Date _tmpLastMessageDate;
                                final Long _tmp_9;
                                if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                                    _tmp_9 = null;
                                } else {
                                    _tmp_9 = _cursor.getLong(_cursorIndexOfLastMessageDate);
                                }
                                _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_9);
                                _tmpConversation.setLastMessageDate(_tmpLastMessageDate);
                                final String _tmpPageHash;
                                if (_cursor.isNull(_cursorIndexOfPageHash)) {
                                    _tmpPageHash = null;
                                } else {
                                    _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
                                }
                                _tmpConversation.setPageHash(_tmpPageHash);
                                final boolean _tmpIsAvailable;
                                final int _tmp_10;
                                // isAvailable, shouldLoadMoreConversations and
                                // selectedToBulkDeletion are stored as integers. Any nonzero value
                                // means true, and NULL means false.
                                _tmp_10 = _cursor.getInt(_cursorIndexOfIsAvailable);
                                _tmpIsAvailable = _tmp_10 != 0;
                                _tmpConversation.setAvailable(_tmpIsAvailable);
                                final int _tmpLastMessageAttachmentCount;
                                _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
                                _tmpConversation.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
                                final int _tmpUnreadMessages;
                                _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                                _tmpConversation.setUnreadMessages(_tmpUnreadMessages);
                                final boolean _tmpShouldLoadMoreConversations;
                                final int _tmp_11;
                                _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
                                _tmpShouldLoadMoreConversations = _tmp_11 != 0;
                                _tmpConversation.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
                                final boolean _tmpSelectedToBulkDeletion;
                                final int _tmp_12;
                                _tmp_12 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
                                _tmpSelectedToBulkDeletion = _tmp_12 != 0;
                                _tmpConversation.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
                                final int _tmpInitializedStatus;
                                // This value is read as it is stored. Rows holding 2 never get
                                // here because of the where clause in the query.
                                _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
                                _tmpConversation.setInitializedStatus(_tmpInitializedStatus);
                                final String _tmp_13;
                                if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
                                    _tmp_13 = null;
                                } else {
                                    _tmp_13 = _cursor.getString(_cursorIndexOfMessageTemplateList);
                                }
                                _tmpConversation.setMessageTemplateList(__messageTemplateConverter.listFromString(_tmp_13));
                                _tmpConversation.setHeader(_tmpHeader);
                                _tmpConversation.setRealTime(_tmpRealTime);
                                _tmpConversation.setTrustSignals(_tmpTrustSignals);
                            } else {
                                _tmpConversation = null;
                            }
                            final PartnerModel _tmpPartner;
                            final long _tmpKey_1;
                            // The partner is looked up again by the same key rule as the first
                            // pass, so a NULL partnerId finds the partner stored under 0, if any.
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfPartnerId);
                            _tmpPartner = _collectionPartner.get(_tmpKey_1);
                            // The item is built even when the conversation or the partner is null,
                            // so collectors must handle either side being null.
                            _item = new ConversationAndPartnerModel(_tmpConversation,_tmpPartner);
                            _result.add(_item);
                        }
                        // The transaction is marked successful only after every row has been
                        // mapped. If mapping throws, the transaction is ended without success and
                        // nothing is emitted for that run.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The pooled statement lives as long as this Callable, which the flow reuses on every
            // re-query. Releasing it here hands it back to the pool only once the Callable is no
            // longer reachable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }






  /** Loads the conversation with the given server id, or null when there is none. */
  @Override
  public ConversationModel findConversationByConversationId(String id) {
    // The limit keeps at most one row even if several conversations share the same server id;
    // which one is returned is then up to the __db.
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    // The statement comes from a shared pool and must be released in the finally block below, or
    // the pooled object is never handed back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "==" against NULL is never true, so a null id always yields no
    // row and a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Calling this blocking query inside a suspending transaction throws here instead of risking a
    // deadlock on the transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The query runs without cancellation support and without copying the cursor, so the cursor
    // stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading any row; a missing column
      // throws at once rather than reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      // Embedded objects use prefixed column names, so the header fields live in header_ columns,
      // real-time fields in realTime_ and trust signal fields in solveTec_.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      // The header's date field is stored in the header_updatedAt column, so the names differ
      // between the index variable and the column.
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
      final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
      final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
      final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
      final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
      // Null when the query found no row; otherwise a fully populated model.
      final ConversationModel _result;
      // Only the first row is read; with "limit 1" there is at most one.
      if(_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The embedded header is built only when at least one of its five columns is non-null; a
        // row with all five null yields a null header rather than an object full of nulls, so a
        // header saved with every field null reads back as null.
        if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfStartAt))) {
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmpShowMoreText;
          if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
            _tmpShowMoreText = null;
          } else {
            _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          }
          final Integer _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfStartAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfStartAt);
          }
          final Date _tmp_1;
          // A null timestamp is passed on to the converter as is, so the resulting date depends on
          // how the converter handles null.
          _tmp_1 = __dateConverter.timestampToDate(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmp_1);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // The real-time part follows the same all-null rule over its four columns; if any one is
        // set, the object is built and the remaining null columns become null fields.
        if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpJid;
          if (_cursor.isNull(_cursorIndexOfJid)) {
            _tmpJid = null;
          } else {
            _tmpJid = _cursor.getString(_cursorIndexOfJid);
          }
          final boolean _tmpIsTyping;
          final int _tmp_2;
          // isTyping is read as a plain int with no null check, so a null column here, possible
          // when another real-time column is set, reads as 0 and becomes false.
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTyping);
          _tmpIsTyping = _tmp_2 != 0;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmp_4;
          _tmp_4 = __dateConverter.timestampToDate(_tmp_3);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmp_4);
        }  else  {
          _tmpRealTime = null;
        }
        final TrustSignals _tmpTrustSignals;
        // Trust signals are dropped to null only when all ten columns are null; one non-null
        // column, even just the location, is enough to build the object.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          }
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfStatus_1)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
          }
          final Double _tmpRatingAverage;
          if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
            _tmpRatingAverage = null;
          } else {
            _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
          }
          final Integer _tmpAmountReviews;
          if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
            _tmpAmountReviews = null;
          } else {
            _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
          }
          final String _tmpReplyTime;
          if (_cursor.isNull(_cursorIndexOfReplyTime)) {
            _tmpReplyTime = null;
          } else {
            _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
          }
          final Boolean _tmpIsVerified;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfIsVerified)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsVerified);
          }
          // Unlike isTyping, isVerified keeps three states: a null column stays null, 0 becomes
          // false and any other integer becomes true, for example 2 reads as true.
          _tmpIsVerified = _tmp_5 == null ? null : _tmp_5 != 0;
          final String _tmpMemberSince;
          if (_cursor.isNull(_cursorIndexOfMemberSince)) {
            _tmpMemberSince = null;
          } else {
            _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
        }  else  {
          _tmpTrustSignals = null;
        }
        // The embedded parts are decoded before the model is created, but they are set on it last,
        // after all flat columns.
        _result = new ConversationModel();
        final long _tmpId_1;
        // The id and partner id are read as primitive longs with no null check; a null column
        // reads as 0.
        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId_1);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _result.setPartnerId(_tmpPartnerId);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _result.setItemId(_tmpItemId);
        final String _tmpItemType_1;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType_1 = null;
        } else {
          _tmpItemType_1 = _cursor.getString(_cursorIndexOfItemType);
        }
        _result.setItemType(_tmpItemType_1);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _result.setItemPrice(_tmpItemPrice);
        final String _tmpItemImage;
        if (_cursor.isNull(_cursorIndexOfItemImage)) {
          _tmpItemImage = null;
        } else {
          _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        }
        _result.setItemImage(_tmpItemImage);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _result.setItemName(_tmpItemName);
        final String _tmpItemOwnerId;
        if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
          _tmpItemOwnerId = null;
        } else {
          _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
        }
        _result.setItemOwnerId(_tmpItemOwnerId);
        final String _tmpItemOwnerType;
        if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
          _tmpItemOwnerType = null;
        } else {
          _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
        }
        _result.setItemOwnerType(_tmpItemOwnerType);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        }
        final List<String> _tmpItemIntegrationList;
        _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_6);
        // The converter's result must not be null for this list; a null here aborts the whole read
        // with an exception instead of returning a partial model, so the converter has to map a
        // null or empty column to a non-null list.
        if (_tmpItemIntegrationList == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        }
        _result.setItemIntegrationList(_tmpItemIntegrationList);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfItemCategoryIds);
        }
        final List<String> _tmpItemCategoryIds;
        _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_7);
        // Category ids follow the same non-null rule as the integration list, and the same
        // converter instance decodes both columns.
        if (_tmpItemCategoryIds == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        }
        _result.setItemCategoryIds(_tmpItemCategoryIds);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfItemCustomParameters);
        }
        // Custom parameters, integration contexts, alerts and templates carry no null check, so
        // whatever their converters return, null included, is set on the model as is.
        _result.setItemCustomParameters(CustomParametersConverter.fromString(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        }
        _result.setIntegrationContextList(__integrationContextConverter.listFromString(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfEvdeDexList);
        }
        _result.setEvdeDexList(__conversationAlertConverter.listFromString(_tmp_10));
        final String _tmpConversationServerId;
        if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
          _tmpConversationServerId = null;
        } else {
          _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        }
        _result.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
          _tmpLastMessagePreview = null;
        } else {
          _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        }
        _result.setLastMessagePreview(_tmpLastMessagePreview);
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate;
        _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_11);
        _result.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        if (_cursor.isNull(_cursorIndexOfPageHash)) {
          _tmpPageHash = null;
        } else {
          _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        }
        _result.setPageHash(_tmpPageHash);
        final boolean _tmpIsAvailable;
        final int _tmp_12;
        // Flags are stored as integers where 0 is false and any other value true; a null column
        // reads as 0 and so as false.
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp_12 != 0;
        _result.setAvailable(_tmpIsAvailable);
        final int _tmpLastMessageAttachmentCount;
        // The attachment count, unread count and initialized status are primitive ints; a null
        // column reads as 0.
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _result.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_13 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_14 != 0;
        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _result.setInitializedStatus(_tmpInitializedStatus);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfMessageTemplateList);
        }
        _result.setMessageTemplateList(__messageTemplateConverter.listFromString(_tmp_15));
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
        _result.setTrustSignals(_tmpTrustSignals);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConversationModel findConversationByItemAndPartner(final String itemId,
      final String userServerId) {
    // The inner query keeps at most one partner id for userServerId, and the outer LIMIT returns
    // at most one conversation. With a null itemId, "itemId = NULL" never matches in SQL, so no
    // row comes back.
    final String _sql = "select * from conversations where itemId = ? and partnerId in (select id from partners where userServerId = ?  limit 1) limit 1";
    // Both parameters are bound by position, 1 for itemId and 2 for userServerId. That order must
    // follow the placeholders in _sql. The statement comes from a shared pool and is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, not as the text "null". It therefore matches nothing
    // under "=" or "in".
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    // This throws if the current thread holds a suspending (coroutine) transaction, because a
    // blocking query there could deadlock.
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is used as returned, without copying it into memory first.
    // The null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once, before the row is read. A missing column throws
      // IllegalArgumentException here, which catches a schema change before any field is
      // half-read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      // The header_, realTime_ and solveTec_ prefixes hold embedded objects flattened into the
      // conversations row.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMore = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
      final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
      final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
      final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
      final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
      final ConversationModel _result;
      // An empty result gives null instead of an exception. Only the first row is read, and the
      // query's LIMIT 1 already allows no more.
      if (_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The header is null only when all five of its columns are NULL. If even one is set, a
        // HeaderEmbeddedModel is built, and its other fields stay null.
        if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfShowMore) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          final String _tmpShowMore;
          if (_cursor.isNull(_cursorIndexOfShowMore)) {
            _tmpShowMore = null;
          } else {
            _tmpShowMore = _cursor.getString(_cursorIndexOfShowMore);
          }
          final Integer _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          // The converter is passed null when the column is NULL, so it decides what an absent
          // timestamp becomes.
          _tmpUpdatedAt = __dateConverter.timestampToDate(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpMessage,_tmpShowMore,_tmpIcon,_tmpUpdatedAt);
        } else {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // The same all-NULL rule applies to the four realTime_ columns.
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpJid;
          if (_cursor.isNull(_cursorIndexOfJid)) {
            _tmpJid = null;
          } else {
            _tmpJid = _cursor.getString(_cursorIndexOfJid);
          }
          // isTyping is a primitive boolean read with getInt. A NULL column reads as 0, so it
          // becomes false rather than null.
          final boolean _tmpIsTyping;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt;
          _tmpUpdateAt = __dateConverter.timestampToDate(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        } else {
          _tmpRealTime = null;
        }
        final TrustSignals _tmpTrustSignals;
        // TrustSignals is dropped only when all ten solveTec_ columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          }
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfStatus_1)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
          }
          final Double _tmpRatingAverage;
          if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
            _tmpRatingAverage = null;
          } else {
            _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
          }
          final Integer _tmpAmountReviews;
          if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
            _tmpAmountReviews = null;
          } else {
            _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
          }
          final String _tmpReplyTime;
          if (_cursor.isNull(_cursorIndexOfReplyTime)) {
            _tmpReplyTime = null;
          } else {
            _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
          }
          // isVerified is a nullable Boolean. NULL stays null, 0 becomes false and any other
          // integer becomes true; for example, 1 and 2 both give true.
          final Boolean _tmpIsVerified;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsVerified)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
          }
          if (_tmp_3 == null) {
            _tmpIsVerified = null;
          } else {
            _tmpIsVerified = _tmp_3 != 0;
          }
          final String _tmpMemberSince;
          if (_cursor.isNull(_cursorIndexOfMemberSince)) {
            _tmpMemberSince = null;
          } else {
            _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
        } else {
          _tmpTrustSignals = null;
        }
        // The embedded objects above are built first and attached at the end, after the scalar and
        // list fields have been set.
        _result = new ConversationModel();
        final long _tmpId_1;
        // id and partnerId are read as primitive longs, so a NULL in either column would read as
        // 0.
        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId_1);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _result.setPartnerId(_tmpPartnerId);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _result.setItemId(_tmpItemId);
        final String _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        }
        _result.setItemType(_tmpItemType);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _result.setItemPrice(_tmpItemPrice);
        final String _tmpItemImage;
        if (_cursor.isNull(_cursorIndexOfItemImage)) {
          _tmpItemImage = null;
        } else {
          _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        }
        _result.setItemImage(_tmpItemImage);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _result.setItemName(_tmpItemName);
        final String _tmpItemOwnerId;
        if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
          _tmpItemOwnerId = null;
        } else {
          _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
        }
        _result.setItemOwnerId(_tmpItemOwnerId);
        final String _tmpItemOwnerType;
        if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
          _tmpItemOwnerType = null;
        } else {
          _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
        }
        _result.setItemOwnerType(_tmpItemOwnerType);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        }
        // The integration column is converted to a list that must not be null.
        final List<String> _tmpItemIntegrationList;
        _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_4);
        // A null list from the converter throws IllegalStateException instead of being stored. The
        // cursor and statement are still freed by the finally block.
        if (_tmpItemIntegrationList == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        } else {
          _result.setItemIntegrationList(_tmpItemIntegrationList);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
        }
        final List<String> _tmpItemCategoryIds;
        _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_5);
        // Category ids follow the same non-null list rule as the integration list.
        if (_tmpItemCategoryIds == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        } else {
          _result.setItemCategoryIds(_tmpItemCategoryIds);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfItemCustomParameters);
        }
        // This converter is called statically, unlike the instance converters held as fields, and
        // it receives null for a NULL column.
        _result.setItemCustomParameters(CustomParametersConverter.fromString(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        }
        // Unlike the item lists, a null result here is passed to the setter unchanged.
        _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEvdeDexList);
        }
        // A null alert list is also stored as returned, with no check.
        _result.setEvdeDexList(__conversationAlertListConverter.listFromString(_tmp_8));
        final String _tmpConversationServerId;
        if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
          _tmpConversationServerId = null;
        } else {
          _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        }
        _result.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
          _tmpLastMessagePreview = null;
        } else {
          _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        }
        _result.setLastMessagePreview(_tmpLastMessagePreview);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate;
        // lastMessageDate may end up null when the column is NULL, depending on the converter.
        _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_9);
        _result.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        if (_cursor.isNull(_cursorIndexOfPageHash)) {
          _tmpPageHash = null;
        } else {
          _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        }
        _result.setPageHash(_tmpPageHash);
        final boolean _tmpAvailable;
        final int _tmp_10;
        // isAvailable is stored as an integer: 0 means false, any other value means true, and NULL
        // reads as 0.
        _tmp_10 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_10 != 0;
        _result.setAvailable(_tmpAvailable);
        final int _tmpLastMessageAttachmentCount;
        // The attachment count, unread count and initializedStatus are primitive ints, so NULL
        // becomes 0.
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _result.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_11;
        // The two flags below use the same rule of non-zero meaning true.
        _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_11 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_12 != 0;
        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _result.setInitializedStatus(_tmpInitializedStatus);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMessageTemplate)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMessageTemplate);
        }
        // The message template list may be null, and it is set without a check.
        _result.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_13));
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
        _result.setTrustSignals(_tmpTrustSignals);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the normal and
      // the exception path. After this, neither may be used.
      _cursor.close();
      _statement.release();
    }
  }



@Override
public ConversationModel loadConversationByConversationId(final String id) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Room query arguments are 1-based, so the single id parameter binds at index 1.
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and conversationId == NULL is never true in SQLite, so a
    // null id always yields no row and a null result.
    if (id == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, id);
    }
    // Blocking read: it must not run inside a transaction held by a suspending caller, or Room
    // throws here instead of deadlocking.
    __db.assertNotSuspendingTransaction();
    // The false argument means no cancellation signal is used, so the query cannot be stopped once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        // Column positions are looked up by name and the lookup throws if a name is missing, so
        // renaming a column in the entity without changing these strings fails at the first load,
        // not at compile time.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
        final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
        final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
        final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
        final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
        final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
        final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
        final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
        final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
        final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
        final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
        final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
        final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
        // The conversationId column feeds the conversationServerId property; the names differ, so
        // a search by property name will not find this mapping.
        final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
        final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
        final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
        final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
        final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
        final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
        final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
        final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
        final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
        final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
        final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
        final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
        final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
        final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
        final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
        final int _cursorIndexOfTrustSignalsId = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
        // Both the realTime and trustSignals embeddings have a status column; the _1 suffix keeps
        // the two cursor indexes apart.
        final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
        final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
        final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
        final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
        final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
        final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
        final ConversationModel _result;
        // With limit 1 at most one row comes back; an empty result makes the method return null,
        // so callers must handle a missing conversation.
        if (_cursor.moveToFirst()) {
            // An embedded object is null when all of its columns are null
            final HeaderEmbeddedModel _tmpHeader;
            // The header is built when at least one header_ column is non-null; if all five are
            // NULL the model gets a null header rather than one with all fields null. Adding a
            // header column means adding it to this test too, or a row with only that column set
            // would be dropped.
            if (!_cursor.isNull(_cursorIndexOfTitle) || !_cursor.isNull(_cursorIndexOfContent) || !_cursor.isNull(_cursorIndexOfShowMoreText) || !_cursor.isNull(_cursorIndexOfIcon) || !_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmpShowMoreText;
                if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
                    _tmpShowMoreText = null;
                } else {
                    _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
                }
                final Integer _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                }
                final Date _tmpUpdatedAt;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                // The Date comes from the stored long through the converter, and a NULL column
                // passes null to it.
                _tmpUpdatedAt = __dateConverter.timestampToDate(_tmp);
                _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            } else {
                _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // Same all-null rule for the realTime_ columns: four NULLs give a null
            // RealTimeEmbeddedModel.
            if (!_cursor.isNull(_cursorIndexOfStatus) || !_cursor.isNull(_cursorIndexOfJid) || !_cursor.isNull(_cursorIndexOfIsTyping) || !_cursor.isNull(_cursorIndexOfUpdateAt)) {
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpJid;
                if (_cursor.isNull(_cursorIndexOfJid)) {
                    _tmpJid = null;
                } else {
                    _tmpJid = _cursor.getString(_cursorIndexOfJid);
                }
                final boolean _tmpIsTyping;
                // Unlike the nullable columns around it, realTime_isTyping is read with no null
                // check: getInt on a NULL cell gives 0, so a row with only other realTime columns
                // set yields isTyping false, not an error.
                _tmpIsTyping = _cursor.getInt(_cursorIndexOfIsTyping) != 0;
                final Date _tmpUpdateAt;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateAt);
                }
                _tmpUpdateAt = __dateConverter.timestampToDate(_tmp_1);
                _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            } else {
                _tmpRealTime = null;
            }
            final TrustSignals _tmpTrustSignals;
            // All ten solveTec_ columns must be NULL for trust signals to be null; any single
            // value, for example only solveTec_location, creates a TrustSignals with the other
            // nine fields null.
            if (!_cursor.isNull(_cursorIndexOfTrustSignalsId) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfAvatarUrl) || !_cursor.isNull(_cursorIndexOfStatus_1) || !_cursor.isNull(_cursorIndexOfRatingAverage) || !_cursor.isNull(_cursorIndexOfAmountReviews) || !_cursor.isNull(_cursorIndexOfReplyTime) || !_cursor.isNull(_cursorIndexOfIsVerified) || !_cursor.isNull(_cursorIndexOfMemberSince) || !_cursor.isNull(_cursorIndexOfLocation)) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfTrustSignalsId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfTrustSignalsId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpAvatarUrl;
                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                    _tmpAvatarUrl = null;
                } else {
                    _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                }
                final String _tmpStatus_1;
                if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                    _tmpStatus_1 = null;
                } else {
                    _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
                }
                final Double _tmpRatingAverage;
                if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
                    _tmpRatingAverage = null;
                } else {
                    _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
                }
                final Integer _tmpAmountReviews;
                if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
                    _tmpAmountReviews = null;
                } else {
                    _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
                }
                final String _tmpReplyTime;
                if (_cursor.isNull(_cursorIndexOfReplyTime)) {
                    _tmpReplyTime = null;
                } else {
                    _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
                }
                final Boolean _tmpIsVerified;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified);
                }
                // isVerified stays three-valued: NULL maps to null, 0 to false, and any other
                // integer, for example 2, to true.
                if (_tmp_2 == null) {
                    _tmpIsVerified = null;
                } else {
                    // Any non-zero stored value counts as verified, not only 1.
                    _tmpIsVerified = _tmp_2 != 0;
                }
                final String _tmpMemberSince;
                if (_cursor.isNull(_cursorIndexOfMemberSince)) {
                    _tmpMemberSince = null;
                } else {
                    _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
            } else {
                _tmpTrustSignals = null;
            }
            _result = new ConversationModel();
            // id and partnerId are read as primitive longs without a null check, so a NULL there
            // reads as 0.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setPartnerId(_cursor.getLong(_cursorIndexOfPartnerId));
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
                _tmpItemId = null;
            } else {
                _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            _result.setItemId(_tmpItemId);
            final String _tmpItemType;
            if (_cursor.isNull(_cursorIndexOfItemType)) {
                _tmpItemType = null;
            } else {
                _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            }
            _result.setItemType(_tmpItemType);
            final String _tmpItemPrice;
            if (_cursor.isNull(_cursorIndexOfItemPrice)) {
                _tmpItemPrice = null;
            } else {
                _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
            }
            _result.setItemPrice(_tmpItemPrice);
            final String _tmpItemImage;
            if (_cursor.isNull(_cursorIndexOfItemImage)) {
                _tmpItemImage = null;
            } else {
                _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
            }
            _result.setItemImage(_tmpItemImage);
            final String _tmpItemName;
            if (_cursor.isNull(_cursorIndexOfItemName)) {
                _tmpItemName = null;
            } else {
                _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            }
            _result.setItemName(_tmpItemName);
            final String _tmpItemOwnerId;
            if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
                _tmpItemOwnerId = null;
            } else {
                _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
            }
            _result.setItemOwnerId(_tmpItemOwnerId);
            final String _tmpItemOwnerType;
            if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
                _tmpItemOwnerType = null;
            } else {
                _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
            }
            _result.setItemOwnerType(_tmpItemOwnerType);
            final String _tmpItemIntegrationList;
            if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
                _tmpItemIntegrationList = null;
            } else {
                _tmpItemIntegrationList = _cursor.getString(_cursorIndexOfItemIntegrationList);
            }
            final List<String> _tmp_3;
            _tmp_3 = __stringListConverter.listFromString(_tmpItemIntegrationList);
            if (_tmp_3 == null) {
                // The column itself may be NULL (line 294 allows it), so a non-null list depends
                // entirely on listFromString turning null input into a list; if the converter ever
                // returns null, the whole load fails here instead of yielding a partial model.
                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            } else {
                _result.setItemIntegrationList(_tmp_3);
            }
            final String _tmpItemCategoryIds;
            if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
                _tmpItemCategoryIds = null;
            } else {
                _tmpItemCategoryIds = _cursor.getString(_cursorIndexOfItemCategoryIds);
            }
            final List<String> _tmp_4;
            _tmp_4 = __stringListConverter.listFromString(_tmpItemCategoryIds);
            if (_tmp_4 == null) {
                // Same rule as for itemIntegration: itemCategoryIds must convert to a non-null
                // list or the load throws.
                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            } else {
                _result.setItemCategoryIds(_tmp_4);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
                _tmp_5 = null;
            } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            // Unlike the two list converters above, the custom parameters, integration context,
            // alert and template results are passed to the setters unchecked, so whatever the
            // converters return for a NULL column, including null, lands in the model.
            _result.setItemCustomParameters(CustomParametersConverter.fromString(_tmp_5));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
                _tmp_7 = null;
            } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_7));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
                _tmp_9 = null;
            } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfEvdeDexList);
            }
            _result.setEvdeDexList(__conversationAlertListConverter.listFromString(_tmp_9));
            final String _tmpConversationServerId;
            if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
                _tmpConversationServerId = null;
            } else {
                _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
            }
            _result.setConversationServerId(_tmpConversationServerId);
            final String _tmpLastMessagePreview;
            if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
                _tmpLastMessagePreview = null;
            } else {
                _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
            }
            _result.setLastMessagePreview(_tmpLastMessagePreview);
            final Date _tmpLastMessageDate;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                _tmp_11 = null;
            } else {
                _tmp_11 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_11);
            _result.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            if (_cursor.isNull(_cursorIndexOfPageHash)) {
                _tmpPageHash = null;
            } else {
                _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            }
            _result.setPageHash(_tmpPageHash);
            final boolean _tmpIsAvailable;
            // Booleans are stored as integers; any non-zero value reads as true, and a NULL reads
            // as false because getInt returns 0.
            _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable) != 0;
            _result.setAvailable(_tmpIsAvailable);
            // Attachment count, unread count and initialized status are primitive ints, so a NULL
            // reads as 0.
            _result.setLastMessageAttachmentCount(_cursor.getInt(_cursorIndexOfLastMessageAttachmentCount));
            _result.setUnreadMessages(_cursor.getInt(_cursorIndexOfUnreadMessages));
            final boolean _tmpShouldLoadMoreConversations;
            _tmpShouldLoadMoreConversations = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations) != 0;
            _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
            final boolean _tmpSelectedToBulkDeletion;
            _tmpSelectedToBulkDeletion = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion) != 0;
            _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
            _result.setInitializedStatus(_cursor.getInt(_cursorIndexOfInitializedStatus));
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
                _tmp_12 = null;
            } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfMessageTemplateList);
            }
            _result.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_12));
            // The embedded objects are built before the model and attached last; their
            // null-or-object choice was already made from the all-null test above.
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
            _result.setTrustSignals(_tmpTrustSignals);
        } else {
            _result = null;
        }
        return _result;
    } finally {
        _cursor.close();
        _statement.release();
    }
}




  /**
   * This observes a single conversation by its server id. It emits the current row and then
   * re-emits after each change to the conversations table.
   */
  @Override
  public Flowable<ConversationModel> observeConversationByConversationId(
      String conversationId) {
    // "limit 1" keeps only the first matching row. If duplicate conversationIds exist, which row
    // is returned is not defined by this query.
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    // The argument count of 1 must match the single "?" in the SQL. Changing one without the other
    // misbinds the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. "conversationId == NULL" is never true in SQLite, so a null
    // id matches no row and never emits.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // Room re-runs call() whenever the "conversations" table is invalidated, so subscribers get a
    // fresh ConversationModel after every write to that table, not just one result. The false flag
    // means the query does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"conversations"}, new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        // The cursor is not copied, and no cancellation signal is passed, so the query cannot be
        // cancelled once it starts.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved by name on each run. A column renamed or missing in the
          // schema fails here with an exception rather than silently reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
          final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
          final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
          final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
          final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
          final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
          final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
          // The "conversationId" column feeds conversationServerId, not id. The "id" column is the
          // local long key.
          final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
          final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
          final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
          final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
          final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
          final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
          final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
          final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
          final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
          final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
          final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
          final ConversationModel _result;
          // Only the first row is read. With "limit 1" there is at most one row anyway.
          if(_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
            // An embedded header is built only if at least one of its five columns is non-null. If
            // all are null, the header is left null rather than filled with null fields.
            if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpShowMoreText;
              if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
                _tmpShowMoreText = null;
              } else {
                _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
              }
              final Integer _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
              }
              // The header's updatedAt is stored as a nullable long, so it is read as a Long to
              // keep NULL distinct from 0.
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              // A null timestamp is handed to the converter as is, so the resulting Date's
              // nullability depends on timestampToDate.
              final Date _tmpUpdatedAt = __dateConverter.timestampToDate(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            }  else  {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // The real-time block uses the same rule: it is null only when all four of its columns
            // are null.
            if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpJid;
              if (_cursor.isNull(_cursorIndexOfJid)) {
                _tmpJid = null;
              } else {
                _tmpJid = _cursor.getString(_cursorIndexOfJid);
              }
              final boolean _tmpIsTyping;
              // isTyping has no null check. A NULL column reads as 0 and becomes false whenever
              // any other real-time column is set.
              _tmpIsTyping = _cursor.getInt(_cursorIndexOfIsTyping) != 0;
              // The real-time updateAt is read the same way, so NULL stays distinct from 0.
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              final Date _tmpUpdateAt = __dateConverter.timestampToDate(_tmp_1);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            }  else  {
              _tmpRealTime = null;
            }
            final TrustSignals _tmpTrustSignals;
            // Trust signals are null only when all ten of their columns are null. Otherwise, each
            // field keeps its own nullability.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpAvatarUrl;
              if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                _tmpAvatarUrl = null;
              } else {
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              }
              final String _tmpStatus_1;
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmpStatus_1 = null;
              } else {
                _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
              }
              // The rating average is boxed as well, so NULL stays null instead of 0.0.
              final Double _tmpRatingAverage;
              if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
                _tmpRatingAverage = null;
              } else {
                _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
              }
              // The review count is boxed, so NULL stays null instead of reading as 0.
              final Integer _tmpAmountReviews;
              if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
                _tmpAmountReviews = null;
              } else {
                _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
              }
              final String _tmpReplyTime;
              if (_cursor.isNull(_cursorIndexOfReplyTime)) {
                _tmpReplyTime = null;
              } else {
                _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified);
              }
              final Boolean _tmpIsVerified;
              // isVerified is kept tri-state. NULL stays null, 0 becomes false, and any other
              // integer becomes true. For example, 1 or 2 both give true.
              if(_tmp_2 == null) {
                _tmpIsVerified = null;
              } else {
                _tmpIsVerified = _tmp_2 != 0;
              }
              final String _tmpMemberSince;
              if (_cursor.isNull(_cursorIndexOfMemberSince)) {
                _tmpMemberSince = null;
              } else {
                _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              _tmpTrustSignals = new TrustSignals(_tmpId_1,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
            }  else  {
              _tmpTrustSignals = null;
            }
            // The model is built with the no-arg constructor and filled through setters. The
            // embedded objects, decoded above, are attached last.
            _result = new ConversationModel();
            // id and partnerId are read with getLong without a null check, so a NULL in either
            // column reads as 0.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setPartnerId(_cursor.getLong(_cursorIndexOfPartnerId));
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            _result.setItemId(_tmpItemId);
            final String _tmpItemType;
            if (_cursor.isNull(_cursorIndexOfItemType)) {
              _tmpItemType = null;
            } else {
              _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            }
            _result.setItemType(_tmpItemType);
            final String _tmpItemPrice;
            if (_cursor.isNull(_cursorIndexOfItemPrice)) {
              _tmpItemPrice = null;
            } else {
              _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
            }
            _result.setItemPrice(_tmpItemPrice);
            final String _tmpItemImage;
            if (_cursor.isNull(_cursorIndexOfItemImage)) {
              _tmpItemImage = null;
            } else {
              _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
            }
            _result.setItemImage(_tmpItemImage);
            final String _tmpItemName;
            if (_cursor.isNull(_cursorIndexOfItemName)) {
              _tmpItemName = null;
            } else {
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            }
            _result.setItemName(_tmpItemName);
            final String _tmpItemOwnerId;
            if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
              _tmpItemOwnerId = null;
            } else {
              _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
            }
            _result.setItemOwnerId(_tmpItemOwnerId);
            final String _tmpItemOwnerType;
            if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
              _tmpItemOwnerType = null;
            } else {
              _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
            }
            _result.setItemOwnerType(_tmpItemOwnerType);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            }
            final List<String> _tmpItemIntegrationList;
            // A NULL or unparseable column that the converter turns into null aborts the whole
            // read with IllegalStateException. This list must never be null on the model.
            _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_3);
            if (_tmpItemIntegrationList == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            _result.setItemIntegrationList(_tmpItemIntegrationList);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            }
            final List<String> _tmpItemCategoryIds;
            // Category ids follow the same non-null rule as the integration list. A null from the
            // converter throws here.
            _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_4);
            if (_tmpItemCategoryIds == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            _result.setItemCategoryIds(_tmpItemCategoryIds);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            // Custom parameters go through a static converter, unlike the other lists, and their
            // result is passed to the setter without a null check.
            _result.setItemCustomParameters(CustomParametersConverter.fromString(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            // The integration context list is set without a null check, so a null from its
            // converter reaches the model.
            _result.setIntegrationContextList(__integrationContextConverter.listFromString(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEvdeDexList);
            }
            // The alert list is likewise set without a null check.
            _result.setEvdeDexList(__conversationAlertConverter.listFromString(_tmp_7));
            final String _tmpConversationServerId;
            if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
              _tmpConversationServerId = null;
            } else {
              _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
            }
            _result.setConversationServerId(_tmpConversationServerId);
            final String _tmpLastMessagePreview;
            if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
              _tmpLastMessagePreview = null;
            } else {
              _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
            }
            _result.setLastMessagePreview(_tmpLastMessagePreview);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            final Date _tmpLastMessageDate;
            // lastMessageDate is stored as a long timestamp and converted back to a Date. A NULL
            // column is passed to the converter as null.
            _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_8);
            _result.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            if (_cursor.isNull(_cursorIndexOfPageHash)) {
              _tmpPageHash = null;
            } else {
              _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            }
            _result.setPageHash(_tmpPageHash);
            // Booleans are stored as integers. Any non-zero value reads as true, and NULL reads as
            // false.
            _result.setAvailable(_cursor.getInt(_cursorIndexOfAvailable) != 0);
            // Attachment count, unread count and initializedStatus read NULL as 0.
            _result.setLastMessageAttachmentCount(_cursor.getInt(_cursorIndexOfLastMessageAttachmentCount));
            _result.setUnreadMessages(_cursor.getInt(_cursorIndexOfUnreadMessages));
            _result.setShouldLoadMoreConversations(_cursor.getInt(_cursorIndexOfShouldLoadMoreConversations) != 0);
            final boolean _tmpSelectedToBulkDeletion;
            _tmpSelectedToBulkDeletion = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion) != 0;
            _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
            _result.setInitializedStatus(_cursor.getInt(_cursorIndexOfInitializedStatus));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMessageTemplateList);
            }
            // The template list is likewise set without a null check.
            _result.setMessageTemplateList(__messageTemplateConverter.listFromString(_tmp_9));
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
            _result.setTrustSignals(_tmpTrustSignals);
          } else {
            // When no row matches, call() returns null. RxRoom drops a null result instead of
            // emitting it, so a missing conversation produces no item rather than an error, and
            // the stream stays open until a matching row appears.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a converter or a missing
          // column throws midway.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is collected, not after each query,
        // because the same bound statement is reused every time the Flowable re-runs the query.
        // Releasing it after the first call would break every later re-run.
        _statement.release();
      }
    });
  }


    @Override
    public Flowable<ConversationModel> observeConversationByItem(final String userId,
            final String type, final String itemId) {
        final String _sql = "select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null id is bound as SQL NULL, and "itemId == NULL" is never true, so a null itemId
        // matches no conversation.
        if (itemId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, itemId);
        }
        // Argument positions follow the order of the placeholders in the SQL (itemId, itemType,
        // userServerId), not the order of the method parameters; reordering either side must keep
        // them aligned.
        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        _argIndex = 3;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The Flowable re-runs the callable whenever Room reports a change to conversations or
        // partners, so both tables are listed because the query reads both; dropping partners
        // would stop updates when a partner's userServerId changes.
        return RxRoom.createFlowable(__db, false, new String[] {"conversations",
            "partners"}, new Callable<ConversationModel>() {
            @Override
            public ConversationModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
                    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                    final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
                    final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
                    final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
                    final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
                    final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
                    final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
                    final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
                    final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
                    final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
                    final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
                    final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                    final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
                    final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
                    final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
                    final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
                    final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
                    final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
                    final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
                    final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
                    final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
                    final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
                    final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
                    final int _cursorIndexOfJoinInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
                    final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
                    final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
                    final int _cursorIndexOfTrustId = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
                    final int _cursorIndexOfTrustName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
                    final int _cursorIndexOfTrustAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
                    final int _cursorIndexOfTrustStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
                    final int _cursorIndexOfTrustRating = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
                    final int _cursorIndexOfTrustReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
                    final int _cursorIndexOfTrustReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
                    final int _cursorIndexOfTrustVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
                    final int _cursorIndexOfTrustMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
                    final int _cursorIndexOfTrustLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
                    final ConversationModel _result;
                    // With "limit 1" at most one row is read; with no matching row the callable
                    // returns null.
                    if(_cursor.moveToFirst()) {
                        final HeaderEmbeddedModel _tmpHeader;
                        // The header is built only if at least one of its five columns is
                        // non-null; a row with all five null yields a null header, not an empty
                        // object.
                        if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpContent;
                            if (_cursor.isNull(_cursorIndexOfContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                            }
                            final String _tmpShowMoreText;
                            if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
                                _tmpShowMoreText = null;
                            } else {
                                _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
                            }
                            final Integer _tmpIcon;
                            if (_cursor.isNull(_cursorIndexOfIcon)) {
                                _tmpIcon = null;
                            } else {
                                _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                            }
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                            }
                            final Date _tmpUpdatedAt;
                            _tmpUpdatedAt = __dateConverter.timestampToDate(_tmp);
                            _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
                        }  else  {
                            _tmpHeader = null;
                        }
                        final RealTimeEmbeddedModel _tmpRealTime;
                        // Same rule for realTime: all four columns null gives a null embedded
                        // model.
                        if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJoinInformation) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdatedAt_1))) {
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            final String _tmpJoinInformation;
                            if (_cursor.isNull(_cursorIndexOfJoinInformation)) {
                                _tmpJoinInformation = null;
                            } else {
                                _tmpJoinInformation = _cursor.getString(_cursorIndexOfJoinInformation);
                            }
                            final boolean _tmpIsTyping;
                            final int _tmp_1;
                            // isTyping is read as a primitive, so a NULL column here (when another
                            // realTime column is set) becomes 0 and therefore false.
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
                            _tmpIsTyping = _tmp_1 != 0;
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
                            }
                            final Date _tmpUpdatedAt_1;
                            _tmpUpdatedAt_1 = __dateConverter.timestampToDate(_tmp_2);
                            _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJoinInformation,_tmpIsTyping,_tmpUpdatedAt_1);
                        }  else  {
                            _tmpRealTime = null;
                        }
                        final TrustSignals _tmpTrustSignals;
                        // trustSignals is null only when all ten of its columns are null; any
                        // single value creates the object with the other fields null.
                        if (! (_cursor.isNull(_cursorIndexOfTrustId) && _cursor.isNull(_cursorIndexOfTrustName) && _cursor.isNull(_cursorIndexOfTrustAvatar) && _cursor.isNull(_cursorIndexOfTrustStatus) && _cursor.isNull(_cursorIndexOfTrustRating) && _cursor.isNull(_cursorIndexOfTrustReviews) && _cursor.isNull(_cursorIndexOfTrustReplyTime) && _cursor.isNull(_cursorIndexOfTrustVerified) && _cursor.isNull(_cursorIndexOfTrustMemberSince) && _cursor.isNull(_cursorIndexOfTrustLocation))) {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfTrustId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfTrustId);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfTrustName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfTrustName);
                            }
                            final String _tmpAvatarUrl;
                            if (_cursor.isNull(_cursorIndexOfTrustAvatar)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfTrustAvatar);
                            }
                            final String _tmpStatus_1;
                            if (_cursor.isNull(_cursorIndexOfTrustStatus)) {
                                _tmpStatus_1 = null;
                            } else {
                                _tmpStatus_1 = _cursor.getString(_cursorIndexOfTrustStatus);
                            }
                            final Double _tmpRatingAverage;
                            if (_cursor.isNull(_cursorIndexOfTrustRating)) {
                                _tmpRatingAverage = null;
                            } else {
                                _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfTrustRating);
                            }
                            final Integer _tmpAmountReviews;
                            if (_cursor.isNull(_cursorIndexOfTrustReviews)) {
                                _tmpAmountReviews = null;
                            } else {
                                _tmpAmountReviews = _cursor.getInt(_cursorIndexOfTrustReviews);
                            }
                            final String _tmpReplyTime;
                            if (_cursor.isNull(_cursorIndexOfTrustReplyTime)) {
                                _tmpReplyTime = null;
                            } else {
                                _tmpReplyTime = _cursor.getString(_cursorIndexOfTrustReplyTime);
                            }
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfTrustVerified)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfTrustVerified);
                            }
                            final Boolean _tmpIsVerified;
                            // isVerified stays nullable: NULL stays null, 0 gives false, and any
                            // other integer, such as 1 or 2, gives true.
                            if(_tmp_3 == null) {
                                _tmpIsVerified = null;
                            } else {
                                _tmpIsVerified = _tmp_3 != 0;
                            }
                            final String _tmpMemberSince;
                            if (_cursor.isNull(_cursorIndexOfTrustMemberSince)) {
                                _tmpMemberSince = null;
                            } else {
                                _tmpMemberSince = _cursor.getString(_cursorIndexOfTrustMemberSince);
                            }
                            final String _tmpLocation;
                            if (_cursor.isNull(_cursorIndexOfTrustLocation)) {
                                _tmpLocation = null;
                            } else {
                                _tmpLocation = _cursor.getString(_cursorIndexOfTrustLocation);
                            }
                            _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
                        }  else  {
                            _tmpTrustSignals = null;
                        }
                        _result = new ConversationModel();
                        final long _tmpId_1;
                        // id and partnerId are read as primitive longs, so a NULL value would come
                        // back as 0.
                        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId_1);
                        final long _tmpPartnerId;
                        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
                        _result.setPartnerId(_tmpPartnerId);
                        final String _tmpItemId;
                        if (_cursor.isNull(_cursorIndexOfItemId)) {
                            _tmpItemId = null;
                        } else {
                            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                        }
                        _result.setItemId(_tmpItemId);
                        final String _tmpItemType;
                        if (_cursor.isNull(_cursorIndexOfItemType)) {
                            _tmpItemType = null;
                        } else {
                            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                        }
                        _result.setItemType(_tmpItemType);
                        final String _tmpItemPrice;
                        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
                            _tmpItemPrice = null;
                        } else {
                            _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
                        }
                        _result.setItemPrice(_tmpItemPrice);
                        final String _tmpItemImage;
                        if (_cursor.isNull(_cursorIndexOfItemImage)) {
                            _tmpItemImage = null;
                        } else {
                            _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
                        }
                        _result.setItemImage(_tmpItemImage);
                        final String _tmpItemName;
                        if (_cursor.isNull(_cursorIndexOfItemName)) {
                            _tmpItemName = null;
                        } else {
                            _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                        }
                        _result.setItemName(_tmpItemName);
                        final String _tmpItemOwnerId;
                        if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
                            _tmpItemOwnerId = null;
                        } else {
                            _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
                        }
                        _result.setItemOwnerId(_tmpItemOwnerId);
                        final String _tmpItemOwnerType;
                        if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
                            _tmpItemOwnerType = null;
                        } else {
                            _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
                        }
                        _result.setItemOwnerType(_tmpItemOwnerType);
                        final List<String> _tmpItemIntegrationList;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
                        }
                        // The converter gets null when the column is NULL; if it then returns
                        // null, reading fails with IllegalStateException rather than setting a
                        // null list, and the Flowable emits that error.
                        _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_4);
                        if(_tmpItemIntegrationList == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        _result.setItemIntegrationList(_tmpItemIntegrationList);
                        final List<String> _tmpItemCategoryIds;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
                        }
                        // Same non-null rule as the integration list: a null result from the
                        // converter aborts the read.
                        _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_5);
                        if(_tmpItemCategoryIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        _result.setItemCategoryIds(_tmpItemCategoryIds);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfItemCustomParameters);
                        }
                        // Unlike the two lists above, a null custom-parameter result is set as it
                        // is, with no check.
                        _result.setItemCustomParameters(CustomParametersConverter.fromString(_tmp_6));
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
                        }
                        // The integration context, alert and template lists are set without a null
                        // check, so they may be null.
                        _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_7));
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfEvdeDexList);
                        }
                        _result.setEvdeDexList(__conversationAlertListConverter.listFromString(_tmp_8));
                        final String _tmpConversationServerId;
                        if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
                            _tmpConversationServerId = null;
                        } else {
                            _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
                        }
                        _result.setConversationServerId(_tmpConversationServerId);
                        final String _tmpLastMessagePreview;
                        if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
                            _tmpLastMessagePreview = null;
                        } else {
                            _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
                        }
                        _result.setLastMessagePreview(_tmpLastMessagePreview);
                        final Long _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getLong(_cursorIndexOfLastMessageDate);
                        }
                        final Date _tmpLastMessageDate;
                        // A NULL lastMessageDate is handed to the converter as null; the Long
                        // holds the stored timestamp.
                        _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_9);
                        _result.setLastMessageDate(_tmpLastMessageDate);
                        final String _tmpPageHash;
                        if (_cursor.isNull(_cursorIndexOfPageHash)) {
                            _tmpPageHash = null;
                        } else {
                            _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
                        }
                        _result.setPageHash(_tmpPageHash);
                        final boolean _tmpIsAvailable;
                        final int _tmp_10;
                        // Booleans are stored as integers: 0 is false and any other value is true;
                        // a NULL column reads as 0.
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsAvailable);
                        _tmpIsAvailable = _tmp_10 != 0;
                        _result.setAvailable(_tmpIsAvailable);
                        final int _tmpLastMessageAttachmentCount;
                        // Counts use primitive getInt, so a NULL value becomes 0.
                        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
                        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
                        final int _tmpUnreadMessages;
                        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                        _result.setUnreadMessages(_tmpUnreadMessages);
                        final boolean _tmpShouldLoadMoreConversations;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
                        _tmpShouldLoadMoreConversations = _tmp_11 != 0;
                        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
                        final boolean _tmpSelectedToBulkDeletion;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
                        _tmpSelectedToBulkDeletion = _tmp_12 != 0;
                        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
                        final int _tmpInitializedStatus;
                        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
                        _result.setInitializedStatus(_tmpInitializedStatus);
                        final String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfMessageTemplateList);
                        }
                        _result.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_13));
                        // The embedded groups are decided before the base fields and attached
                        // last; their null-or-object result depends only on their own columns.
                        _result.setHeader(_tmpHeader);
                        _result.setRealTime(_tmpRealTime);
                        _result.setTrustSignals(_tmpTrustSignals);
                    } else {
                        // Returning null from a Flowable callable is not emitted as an item, so an
                        // observer sees nothing rather than a null conversation while no row
                        // matches.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed in every case, including when a converter check throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is held for the Flowable's whole life, because every
                // re-query binds the same arguments; it is released only when this callable is
                // finalized.
                _statement.release();
            }
        });
    }


    @Override
    public ConversationModel queryConversationByServerId(final String serverId) {
        // The limit of 1 plus moveToFirst means only the first matching row is mapped, even if
        // several rows share a conversationId.
        final String _sql = "select * from conversations where conversationId == ? limit 1";
        // Acquired statements come from a shared pool. The release in the finally block returns
        // this one, so it must run on every path, including exceptions.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding null makes the comparison "conversationId == NULL", which SQL never treats as
        // true. A null serverId therefore always returns null.
        if (serverId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serverId);
        }
        // This is a blocking read. It must not run inside a transaction opened from a coroutine,
        // and this assertion enforces that.
        __db.assertNotSuspendingTransaction();
        // The false argument means the cursor is not wrapped to copy its rows. The null argument
        // means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the first row is read. A missing
            // column throws here instead of giving wrong data. Embedded columns use their prefixed
            // names, for example header_title.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
            final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
            final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
            final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
            final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
            final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
            final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
            final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
            final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
            final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
            final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
            final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
            final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
            final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
            final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
            final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
            final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
            final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
            final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
            final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
            final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
            // The _1 suffix separates the trustSignals id and status from the top-level id and
            // realTime status, because these names collide.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
            final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
            final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
            final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
            final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
            final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
            final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
            final ConversationModel _result;
            // With no matching row the result is null, not an exception.
            if (_cursor.moveToFirst()) {
                final HeaderEmbeddedModel _tmpHeader;
                // The header is built only if at least one header_ column is non-null. If all five
                // are NULL the model gets a null header, not an empty HeaderEmbeddedModel. A new
                // header column must be added to this check too, or a row holding only that column
                // will lose it.
                if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpContent;
                    if (_cursor.isNull(_cursorIndexOfContent)) {
                        _tmpContent = null;
                    } else {
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                    }
                    final String _tmpShowMoreText;
                    if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
                        _tmpShowMoreText = null;
                    } else {
                        _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
                    }
                    final Integer _tmpIcon;
                    if (_cursor.isNull(_cursorIndexOfIcon)) {
                        _tmpIcon = null;
                    } else {
                        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                    }
                    final Long _tmpUpdatedAt;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdatedAt = null;
                    } else {
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    final Date _tmpUpdatedAt1;
                    // The converter receives a boxed Long, so a NULL updatedAt must stay null on
                    // the way to the Date.
                    _tmpUpdatedAt1 = __dateConverter.timestampToDate(_tmpUpdatedAt);
                    _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt1);
                } else {
                    _tmpHeader = null;
                }
                final RealTimeEmbeddedModel _tmpRealTime;
                // Same rule for the realTime_ group: four NULLs give a null RealTimeEmbeddedModel.
                // Inside the group, isTyping is read without a null check.
                if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
                    final String _tmpStatus;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    }
                    final String _tmpJid;
                    if (_cursor.isNull(_cursorIndexOfJid)) {
                        _tmpJid = null;
                    } else {
                        _tmpJid = _cursor.getString(_cursorIndexOfJid);
                    }
                    final boolean _tmpIsTyping;
                    final int _tmp;
                    // getInt on a NULL column gives 0, so a row with a status but no isTyping
                    // value reads as not typing.
                    _tmp = _cursor.getInt(_cursorIndexOfIsTyping);
                    _tmpIsTyping = _tmp != 0;
                    final Long _tmpUpdateAt;
                    if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                        _tmpUpdateAt = null;
                    } else {
                        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                    }
                    final Date _tmpUpdateAt1;
                    _tmpUpdateAt1 = __dateConverter.timestampToDate(_tmpUpdateAt);
                    _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt1);
                } else {
                    _tmpRealTime = null;
                }
                final TrustSignals _tmpTrustSignals;
                // TrustSignals is null only when all ten solveTec_ columns are NULL. A single
                // non-null column, such as location, creates an object whose other fields are
                // null.
                if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId_1);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpAvatarUrl;
                    if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                        _tmpAvatarUrl = null;
                    } else {
                        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                    }
                    final String _tmpStatus_1;
                    if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                        _tmpStatus_1 = null;
                    } else {
                        _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
                    }
                    final Double _tmpRatingAverage;
                    if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
                        _tmpRatingAverage = null;
                    } else {
                        _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
                    }
                    final Integer _tmpAmountReviews;
                    if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
                        _tmpAmountReviews = null;
                    } else {
                        _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
                    }
                    final String _tmpReplyTime;
                    if (_cursor.isNull(_cursorIndexOfReplyTime)) {
                        _tmpReplyTime = null;
                    } else {
                        _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
                    }
                    final Integer _tmp_1;
                    // isVerified stays a nullable Boolean, so a missing value stays distinct from
                    // false. Any non-zero integer counts as true, for example 2 gives true.
                    if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
                    }
                    final Boolean _tmpIsVerified;
                    if (_tmp_1 == null) {
                        _tmpIsVerified = null;
                    } else {
                        _tmpIsVerified = _tmp_1 != 0;
                    }
                    final String _tmpMemberSince;
                    if (_cursor.isNull(_cursorIndexOfMemberSince)) {
                        _tmpMemberSince = null;
                    } else {
                        _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
                    }
                    final String _tmpLocation;
                    if (_cursor.isNull(_cursorIndexOfLocation)) {
                        _tmpLocation = null;
                    } else {
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                    }
                    _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
                } else {
                    _tmpTrustSignals = null;
                }
                // The embedded objects are built first but set last. They depend only on the
                // cursor, so this order changes nothing.
                _result = new ConversationModel();
                // id and partnerId are read as primitive longs with no null check. A NULL value
                // would become 0.
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setPartnerId(_cursor.getLong(_cursorIndexOfPartnerId));
                final String _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                }
                _result.setItemId(_tmpItemId);
                final String _tmpItemType;
                if (_cursor.isNull(_cursorIndexOfItemType)) {
                    _tmpItemType = null;
                } else {
                    _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                }
                _result.setItemType(_tmpItemType);
                final String _tmpItemPrice;
                if (_cursor.isNull(_cursorIndexOfItemPrice)) {
                    _tmpItemPrice = null;
                } else {
                    _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
                }
                _result.setItemPrice(_tmpItemPrice);
                final String _tmpItemImage;
                if (_cursor.isNull(_cursorIndexOfItemImage)) {
                    _tmpItemImage = null;
                } else {
                    _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
                }
                _result.setItemImage(_tmpItemImage);
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                _result.setItemName(_tmpItemName);
                final String _tmpItemOwnerId;
                if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
                    _tmpItemOwnerId = null;
                } else {
                    _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
                }
                _result.setItemOwnerId(_tmpItemOwnerId);
                final String _tmpItemOwnerType;
                if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
                    _tmpItemOwnerType = null;
                } else {
                    _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
                }
                _result.setItemOwnerType(_tmpItemOwnerType);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfItemIntegrationList);
                }
                final List<String> _tmpItemIntegrationList;
                // The converter receives null when the column is NULL. The result must still be a
                // non-null list, because the model field is non-null.
                _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_2);
                // A null list here throws while the cursor is still open. The finally block still
                // closes the cursor and releases the statement.
                if (_tmpItemIntegrationList == null) {
                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                }
                _result.setItemIntegrationList(_tmpItemIntegrationList);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfItemCategoryIds);
                }
                final List<String> _tmpItemCategoryIds;
                // Same non-null rule for the category ids as for the integration list above.
                _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_3);
                if (_tmpItemCategoryIds == null) {
                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                }
                _result.setItemCategoryIds(_tmpItemCategoryIds);
                final String _tmpItemCustomParameters;
                if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
                    _tmpItemCustomParameters = null;
                } else {
                    _tmpItemCustomParameters = _cursor.getString(_cursorIndexOfItemCustomParameters);
                }
                // The custom parameters converter is static, unlike the converter instances held
                // as fields. Its result is passed to the setter without a null check.
                _result.setItemCustomParameters(CustomParametersConverter.fromString(_tmpItemCustomParameters));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfIntegrationContextList);
                }
                // No null check is made here, so a nullable list from the converter is passed on
                // as is. The same holds for the alert list and the template list below.
                _result.setIntegrationContextList(__integrationContextConverter.listFromString(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfEvdeDexList);
                }
                _result.setEvdeDexList(__conversationAlertConverter.listFromString(_tmp_5));
                final String _tmpConversationServerId;
                if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
                    _tmpConversationServerId = null;
                } else {
                    _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
                }
                _result.setConversationServerId(_tmpConversationServerId);
                final String _tmpLastMessagePreview;
                if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
                    _tmpLastMessagePreview = null;
                } else {
                    _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
                }
                _result.setLastMessagePreview(_tmpLastMessagePreview);
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfLastMessageDate);
                }
                final Date _tmpLastMessageDate;
                // A NULL lastMessageDate goes to the converter as null, not 0. This keeps it apart
                // from a timestamp of 0.
                _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_6);
                _result.setLastMessageDate(_tmpLastMessageDate);
                final String _tmpPageHash;
                if (_cursor.isNull(_cursorIndexOfPageHash)) {
                    _tmpPageHash = null;
                } else {
                    _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
                }
                _result.setPageHash(_tmpPageHash);
                final boolean _tmpIsAvailable;
                final int _tmp_7;
                // The non-null flag and count columns below are read with plain getInt. A NULL
                // value would become 0 or false instead of failing.
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsAvailable);
                _tmpIsAvailable = _tmp_7 != 0;
                _result.setAvailable(_tmpIsAvailable);
                final int _tmpLastMessageAttachmentCount;
                _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
                _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
                final int _tmpUnreadMessages;
                _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                _result.setUnreadMessages(_tmpUnreadMessages);
                final boolean _tmpShouldLoadMoreConversations;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
                _tmpShouldLoadMoreConversations = _tmp_8 != 0;
                _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
                final boolean _tmpSelectedToBulkDeletion;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
                _tmpSelectedToBulkDeletion = _tmp_9 != 0;
                _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
                final int _tmpInitializedStatus;
                _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
                _result.setInitializedStatus(_tmpInitializedStatus);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfMessageTemplateList);
                }
                _result.setMessageTemplateList(__messageTemplateConverter.listFromString(_tmp_10));
                _result.setHeader(_tmpHeader);
                _result.setRealTime(_tmpRealTime);
                _result.setTrustSignals(_tmpTrustSignals);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


  // Observes conversations whose initializedStatus is not 2, newest last message first;
  // header, real-time and trust data become null when all of their columns are null.
  @Override
  public Flowable<List<ConversationModel>> observeAllConversations() {
    final String _sql = "select * from conversations where initializedStatus != 2 order by lastMessageDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable re-runs the query whenever the "conversations" table is invalidated, so any
    // write to that table emits a fresh full list; the non-transactional flag means the read is
    // not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"conversations"}, new Callable<List<ConversationModel>>() {
      @Override
      public List<ConversationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per query by name, so a renamed or dropped column
          // fails here with an exception rather than reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
          final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
          final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
          final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
          final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
          final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
          final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
          final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
          final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
          final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
          final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
          final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
          final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
          final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
          final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
          final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
          final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
          final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
          // The cursor's row count is used as the initial capacity; an empty result still returns
          // an empty list, never null.
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HeaderEmbeddedModel _tmpHeader;
            // The header is built only if at least one of its five columns is non-null; a row with
            // all five null yields a null header rather than a header of nulls.
            if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpShowMoreText;
              if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
                _tmpShowMoreText = null;
              } else {
                _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
              }
              final Integer _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
              }
              final Date _tmpUpdatedAt;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              // A null timestamp is passed to the converter as-is, so the resulting date depends
              // on how that converter treats null.
              _tmpUpdatedAt = __dateConverter.timestampToDate(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            }  else  {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // Same rule for the real-time part: all four columns null gives a null object.
            if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpJid;
              if (_cursor.isNull(_cursorIndexOfJid)) {
                _tmpJid = null;
              } else {
                _tmpJid = _cursor.getString(_cursorIndexOfJid);
              }
              final boolean _tmpIsTyping;
              final int _tmp_1;
              // isTyping is read without a null check, so when the real-time part exists but this
              // column is null, getInt yields 0 and the flag becomes false.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
              _tmpIsTyping = _tmp_1 != 0;
              final Date _tmpUpdateAt;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              _tmpUpdateAt = __dateConverter.timestampToDate(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            }  else  {
              _tmpRealTime = null;
            }
            final TrustSignals _tmpTrustSignals;
            // Trust signals are built when any one of the ten columns is non-null, so a single
            // stored value such as a rating produces an object with the other nine fields null.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpAvatarUrl;
              if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                _tmpAvatarUrl = null;
              } else {
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              }
              final String _tmpStatus_1;
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmpStatus_1 = null;
              } else {
                _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
              }
              final Double _tmpRatingAverage;
              if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
                _tmpRatingAverage = null;
              } else {
                _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
              }
              final Integer _tmpAmountReviews;
              if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
                _tmpAmountReviews = null;
              } else {
                _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
              }
              final String _tmpReplyTime;
              if (_cursor.isNull(_cursorIndexOfReplyTime)) {
                _tmpReplyTime = null;
              } else {
                _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
              }
              final Boolean _tmpIsVerified;
              // isVerified is kept as a nullable Boolean: null stays null, 0 gives false and any
              // other integer gives true, for example 2 gives true.
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
              }
              if (_tmp_3 == null) {
                _tmpIsVerified = null;
              } else {
                _tmpIsVerified = _tmp_3 != 0;
              }
              final String _tmpMemberSince;
              if (_cursor.isNull(_cursorIndexOfMemberSince)) {
                _tmpMemberSince = null;
              } else {
                _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              _tmpTrustSignals = new TrustSignals(_tmpId_1,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
            }  else  {
              _tmpTrustSignals = null;
            }
            final ConversationModel _item;
            _item = new ConversationModel();
            final long _tmpId;
            // id and partnerId are read as primitives without a null check, so a null in either
            // column becomes 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpPartnerId;
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            _item.setPartnerId(_tmpPartnerId);
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            _item.setItemId(_tmpItemId);
            final String _tmpItemType;
            if (_cursor.isNull(_cursorIndexOfItemType)) {
              _tmpItemType = null;
            } else {
              _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            }
            _item.setItemType(_tmpItemType);
            final String _tmpItemPrice;
            if (_cursor.isNull(_cursorIndexOfItemPrice)) {
              _tmpItemPrice = null;
            } else {
              _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
            }
            _item.setItemPrice(_tmpItemPrice);
            final String _tmpItemImage;
            if (_cursor.isNull(_cursorIndexOfItemImage)) {
              _tmpItemImage = null;
            } else {
              _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
            }
            _item.setItemImage(_tmpItemImage);
            final String _tmpItemName;
            if (_cursor.isNull(_cursorIndexOfItemName)) {
              _tmpItemName = null;
            } else {
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            }
            _item.setItemName(_tmpItemName);
            final String _tmpItemOwnerId;
            if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
              _tmpItemOwnerId = null;
            } else {
              _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
            }
            _item.setItemOwnerId(_tmpItemOwnerId);
            final String _tmpItemOwnerType;
            if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
              _tmpItemOwnerType = null;
            } else {
              _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
            }
            _item.setItemOwnerType(_tmpItemOwnerType);
            final List<String> _tmpItemIntegrationList;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            }
            // The converter's result must not be null; a null here aborts the whole emission with
            // an IllegalStateException instead of skipping the row.
            _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_4);
            if (_tmpItemIntegrationList == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            _item.setItemIntegrationList(_tmpItemIntegrationList);
            final List<String> _tmpItemCategoryIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            }
            // Same non-null rule as the integration list: a null category list fails the whole
            // query.
            _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_5);
            if (_tmpItemCategoryIds == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            _item.setItemCategoryIds(_tmpItemCategoryIds);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            // Custom parameters, integration contexts, alerts and message templates pass the
            // converter's result through without a null check, unlike the two string lists above.
            _item.setItemCustomParameters(CustomParametersConverter.fromString(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            _item.setIntegrationContextList(__integrationContextConverter.listFromString(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfEvdeDexList);
            }
            _item.setEvdeDexList(__conversationAlertConverter.listFromString(_tmp_8));
            final String _tmpConversationServerId;
            if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
              _tmpConversationServerId = null;
            } else {
              _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
            }
            _item.setConversationServerId(_tmpConversationServerId);
            final String _tmpLastMessagePreview;
            if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
              _tmpLastMessagePreview = null;
            } else {
              _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
            }
            _item.setLastMessagePreview(_tmpLastMessagePreview);
            final Date _tmpLastMessageDate;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_9);
            _item.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            if (_cursor.isNull(_cursorIndexOfPageHash)) {
              _tmpPageHash = null;
            } else {
              _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            }
            _item.setPageHash(_tmpPageHash);
            // Boolean columns are stored as integers; any non-zero value counts as true and a null
            // column reads as 0, so false.
            final boolean _tmpAvailable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp_10 != 0;
            _item.setAvailable(_tmpAvailable);
            final int _tmpLastMessageAttachmentCount;
            // Attachment count and unread count are primitive ints, so a null column reads as 0.
            _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
            _item.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            _item.setUnreadMessages(_tmpUnreadMessages);
            final boolean _tmpShouldLoadMoreConversations;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
            _tmpShouldLoadMoreConversations = _tmp_11 != 0;
            _item.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
            final boolean _tmpSelectedToBulkDeletion;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
            _tmpSelectedToBulkDeletion = _tmp_12 != 0;
            _item.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
            // The status is copied as stored; rows with status 2 never reach here because the
            // query filters them out.
            final int _tmpInitializedStatus;
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _item.setInitializedStatus(_tmpInitializedStatus);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMessageTemplateList);
            }
            _item.setMessageTemplateList(__messageTemplateConverter.listFromString(_tmp_13));
            // The embedded parts are assigned last, after all plain columns, but they were decoded
            // first from the same cursor row.
            _item.setHeader(_tmpHeader);
            _item.setRealTime(_tmpRealTime);
            _item.setTrustSignals(_tmpTrustSignals);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps the cursor from leaking when a converter or the non-null
          // checks below throw mid-row.
          _cursor.close();
        }
      }

      // The query object is shared by every emission of the Flowable, so it is released back to
      // Room's pool only when this Callable is garbage collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }




  @Override
  public Single<ConversationModel> singleConversationByConversationId(String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    // The statement is acquired from Room's shared pool with one argument slot and is released
    // only when the Callable is finalized, so it stays bound for every subscription to the
    // returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and "conversationId == NULL" is never true in SQLite, so a
    // null argument always ends in EmptyResultSetException rather than matching rows with a null
    // id.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // The query runs on each subscription, not at call time, so a row written between building the
    // Single and subscribing to it is seen.
    return RxRoom.createSingle(new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        // The cursor is opened without cancellation support and outside a transaction; the
        // single-row limit keeps the read to one row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved before any row is read, so a schema that lacks a column
          // fails here with IllegalArgumentException even when no row would match.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
          final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
          final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
          final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
          final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
          final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
          final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
          final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
          final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
          final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
          final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
          final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
          final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
          final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
          final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
          final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
          final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
          final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
          final ConversationModel _result;
          if(_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
            // The header is null only when all five header_ columns are null; if any one is set, a
            // HeaderEmbeddedModel is built and the null columns become null fields.
            if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpShowMoreText;
              if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
                _tmpShowMoreText = null;
              } else {
                _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
              }
              final Integer _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              // The date converter is handed null straight through when header_updatedAt is null,
              // so it has to accept a null timestamp.
              final Date _tmpUpdatedAt = __dateConverter.timestampToDate(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            } else {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // Same all-null rule as the header: the real-time block is dropped only when status,
            // jid, isTyping and updateAt are all null.
            if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpJid;
              if (_cursor.isNull(_cursorIndexOfJid)) {
                _tmpJid = null;
              } else {
                _tmpJid = _cursor.getString(_cursorIndexOfJid);
              }
              final boolean _tmpIsTyping;
              final int _tmp_1;
              // realTime_isTyping is read without a null check, so a row with only some real-time
              // columns set and a null isTyping reads it as 0, which makes isTyping false.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
              _tmpIsTyping = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              final Date _tmpUpdateAt = __dateConverter.timestampToDate(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            } else {
              _tmpRealTime = null;
            }
            final TrustSignals _tmpTrustSignals;
            // TrustSignals is null only when all ten solveTec_ columns are null; a single
            // non-null column such as solveTec_location yields an object with nine null
            // fields.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpAvatarUrl;
              if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                _tmpAvatarUrl = null;
              } else {
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              }
              final String _tmpStatus_1;
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmpStatus_1 = null;
              } else {
                _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
              }
              final Double _tmpRatingAverage;
              if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
                _tmpRatingAverage = null;
              } else {
                _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
              }
              final Integer _tmpAmountReviews;
              if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
                _tmpAmountReviews = null;
              } else {
                _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
              }
              final String _tmpReplyTime;
              if (_cursor.isNull(_cursorIndexOfReplyTime)) {
                _tmpReplyTime = null;
              } else {
                _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
              }
              final Boolean _tmpIsVerified;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
              }
              // isVerified keeps three states: SQL NULL stays null, 0 becomes false and any other
              // integer becomes true, so 2 or -1 also read as verified.
              if(_tmp_3 == null) {
                _tmpIsVerified = null;
              } else {
                _tmpIsVerified = _tmp_3 != 0;
              }
              final String _tmpMemberSince;
              if (_cursor.isNull(_cursorIndexOfMemberSince)) {
                _tmpMemberSince = null;
              } else {
                _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
            } else {
              _tmpTrustSignals = null;
            }
            // The nested objects are built before the outer model and attached last, so a failure
            // while decoding them leaves no partly filled ConversationModel behind.
            _result = new ConversationModel();
            final long _tmpId_1;
            // id and partnerId are read as primitives with no null check; a NULL in either column
            // reads as 0.
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId_1);
            final long _tmpPartnerId;
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            _result.setPartnerId(_tmpPartnerId);
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            _result.setItemId(_tmpItemId);
            final String _tmpItemType;
            if (_cursor.isNull(_cursorIndexOfItemType)) {
              _tmpItemType = null;
            } else {
              _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            }
            _result.setItemType(_tmpItemType);
            final String _tmpItemPrice;
            if (_cursor.isNull(_cursorIndexOfItemPrice)) {
              _tmpItemPrice = null;
            } else {
              _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
            }
            _result.setItemPrice(_tmpItemPrice);
            final String _tmpItemImage;
            if (_cursor.isNull(_cursorIndexOfItemImage)) {
              _tmpItemImage = null;
            } else {
              _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
            }
            _result.setItemImage(_tmpItemImage);
            final String _tmpItemName;
            if (_cursor.isNull(_cursorIndexOfItemName)) {
              _tmpItemName = null;
            } else {
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            }
            _result.setItemName(_tmpItemName);
            final String _tmpItemOwnerId;
            if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
              _tmpItemOwnerId = null;
            } else {
              _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
            }
            _result.setItemOwnerId(_tmpItemOwnerId);
            final String _tmpItemOwnerType;
            if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
              _tmpItemOwnerType = null;
            } else {
              _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
            }
            _result.setItemOwnerType(_tmpItemOwnerType);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            }
            final List<String> _tmpItemIntegrationList;
            // A null or unparseable itemIntegration value that the converter turns into null
            // aborts the whole read with IllegalStateException instead of giving an empty list.
            _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_4);
            if (_tmpItemIntegrationList == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            _result.setItemIntegrationList(_tmpItemIntegrationList);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            }
            final List<String> _tmpItemCategoryIds;
            // itemCategoryIds follows the same rule: a null result from the converter fails the
            // query rather than being stored as null.
            _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_5);
            if (_tmpItemCategoryIds == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            _result.setItemCategoryIds(_tmpItemCategoryIds);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            // The custom parameters converter is called statically and receives null for a NULL
            // column; its result is set without any null check.
            _result.setItemCustomParameters(CustomParametersConverter.fromString(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            // The integration context, alert and message template lists go through converters held
            // by the __db, and their results are stored unchecked, so these fields may be null
            // unlike the two item lists above.
            _result.setIntegrationContextList(__integrationContextConverter.listFromString(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfEvdeDexList);
            }
            _result.setEvdeDexList(__conversationAlertConverter.listFromString(_tmp_8));
            // The conversationId column is stored as conversationServerId on the model, which is
            // the same value the WHERE clause matched.
            final String _tmpConversationServerId;
            if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
              _tmpConversationServerId = null;
            } else {
              _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
            }
            _result.setConversationServerId(_tmpConversationServerId);
            final String _tmpLastMessagePreview;
            if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
              _tmpLastMessagePreview = null;
            } else {
              _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
            }
            _result.setLastMessagePreview(_tmpLastMessagePreview);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            final Date _tmpLastMessageDate;
            // lastMessageDate passes through the same date converter as the embedded timestamps,
            // so a NULL column hands it null.
            _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_9);
            _result.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            if (_cursor.isNull(_cursorIndexOfPageHash)) {
              _tmpPageHash = null;
            } else {
              _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            }
            _result.setPageHash(_tmpPageHash);
            final boolean _tmpIsAvailable;
            final int _tmp_10;
            // isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion are stored as
            // integers; any non-zero value becomes true and NULL reads as false.
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIsAvailable = _tmp_10 != 0;
            _result.setAvailable(_tmpIsAvailable);
            final int _tmpLastMessageAttachmentCount;
            // The attachment count, unread count and initializedStatus are read as plain ints, so
            // NULL becomes 0 and values outside the int range are truncated by the cursor.
            _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
            _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            _result.setUnreadMessages(_tmpUnreadMessages);
            final boolean _tmpShouldLoadMoreConversations;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
            _tmpShouldLoadMoreConversations = _tmp_11 != 0;
            _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
            final boolean _tmpSelectedToBulkDeletion;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
            _tmpSelectedToBulkDeletion = _tmp_12 != 0;
            _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
            final int _tmpInitializedStatus;
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _result.setInitializedStatus(_tmpInitializedStatus);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMessageTemplateList);
            }
            _result.setMessageTemplateList(__messageTemplateConverter.listFromString(_tmp_13));
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
            _result.setTrustSignals(_tmpTrustSignals);
          } else {
            _result = null;
          }
          // Turning a null result into EmptyResultSetException is what lets subscribers tell "no
          // such conversation" apart from a successful emission, since a Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the EmptyResultSetException and
          // IllegalStateException thrown above.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }


	/**
	 * Emits the first conversation for the given item whose partner belongs to ownerId, or fails
	 * with EmptyResultSetException when no row matches; it never emits null.
	 */
	@Override
	public Single<ConversationModel> singleConversationByItem(final String ownerId, final String itemType, final String itemId) {
		// The placeholders run itemId, itemType, ownerId, which is not the order of the method
		// parameters, so the binding indexes below must follow this SQL and not the signature.
		// "limit 1" means that when several conversations match, one is picked with no defined
		// ordering.
		final String _sql = "select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1";
		// The argument count of 3 must equal the number of "?" placeholders in the SQL above.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
		int _argIndex = 1;
		// A null argument binds SQL NULL, and "itemId == NULL" is never true, so a null itemId,
		// itemType or ownerId always yields the empty-result error rather than matching rows whose
		// column is NULL.
		if (itemId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, itemId);
		}
		_argIndex = 2;
		if (itemType == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, itemType);
		}
		_argIndex = 3;
		if (ownerId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, ownerId);
		}
		// The query runs only when the Single is subscribed. Each subscription reuses the same
		// bound statement, so the arguments are fixed when this method is called.
		return RxRoom.createSingle(new Callable<ConversationModel>() {
			@Override
			public ConversationModel call() throws Exception {
				final ConversationModel _result;
				// The cursor is read on whatever thread RxRoom subscribes on. Passing false asks
				// DBUtil not to copy the cursor, and null means no cancellation signal.
				final Cursor _cur = DBUtil.query(__db, _statement, false, null);
				try {
					// Every index is resolved before moveToFirst. A missing column therefore
					// throws IllegalArgumentException even when the query matches no rows, so
					// these names must stay in step with the table schema.
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
					final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cur, "partnerId");
					final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cur, "itemId");
					final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cur, "itemType");
					final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cur, "itemPrice");
					final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cur, "itemImage");
					final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cur, "itemName");
					final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cur, "itemOwnerId");
					final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cur, "itemOwnerType");
					final int _cursorIndexOfItemIntegration = CursorUtil.getColumnIndexOrThrow(_cur, "itemIntegration");
					final int _cursorIndexOfItemCategoryIdsStrings = CursorUtil.getColumnIndexOrThrow(_cur, "itemCategoryIds");
					final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cur, "itemCustomParameters");
					final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cur, "integrationContextList");
					final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cur, "evdeDexList");
					final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cur, "conversationId");
					final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cur, "lastMessagePreview");
					final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cur, "lastMessageDate");
					final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cur, "pageHash");
					final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cur, "isAvailable");
					final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cur, "lastMessageAttachmentCount");
					final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cur, "unreadMessages");
					final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cur, "shouldLoadMoreConversations");
					final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cur, "selectedToBulkDeletion");
					final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cur, "initializedStatus");
					final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cur, "messageTemplateList");
                    // Embedded columns carry their prefix, such as header_, realTime_ and
                    // solveTec_. Renaming a prefix requires changing every name in its group.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cur, "header_title");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cur, "header_content");
                    final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cur, "header_showMoreText");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cur, "header_icon");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cur, "header_updatedAt");
					final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cur, "realTime_status");
					final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cur, "realTime_jid");
					final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cur, "realTime_isTyping");
					final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cur, "realTime_updateAt");
                    final int _cursorIndexOfTrustSignalsId = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_name");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_avatarUrl");
                    final int _cursorIndexOfTrustSignalsStatus = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_status");
                    final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_ratingAverage");
                    final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_amountReviews");
                    final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_replyTime");
                    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_isVerified");
                    final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_memberSince");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_location");
					if (_cur.moveToFirst()) {
						final HeaderEmbeddedModel _tmpHeader;
                        // An embedded object is built whenever at least one of its columns is
                        // non-null; if every column is NULL the field becomes null. One non-null
                        // column, for example only header_icon, gives a HeaderEmbeddedModel whose
                        // other fields are null.
                        if (!(_cur.isNull(_cursorIndexOfTitle) && _cur.isNull(_cursorIndexOfText)
                                && _cur.isNull(_cursorIndexOfShowMoreText) && _cur.isNull(_cursorIndexOfIcon)
                                && _cur.isNull(_cursorIndexOfUpdatedAt))) {
							final String _tmpTitle;
							if (_cur.isNull(_cursorIndexOfTitle)) {
								_tmpTitle = null;
							} else {
								_tmpTitle = _cur.getString(_cursorIndexOfTitle);
							}
							final String _tmpContent;
							if (_cur.isNull(_cursorIndexOfText)) {
								_tmpContent = null;
							} else {
								_tmpContent = _cur.getString(_cursorIndexOfText);
							}
							final String _tmpShowMoreText;
							if (_cur.isNull(_cursorIndexOfShowMoreText)) {
								_tmpShowMoreText = null;
							} else {
								_tmpShowMoreText = _cur.getString(_cursorIndexOfShowMoreText);
							}
							final Integer _tmpIcon;
							if (_cur.isNull(_cursorIndexOfIcon)) {
								_tmpIcon = null;
							} else {
								_tmpIcon = _cur.getInt(_cursorIndexOfIcon);
							}
							final Long _tmp;
							if (_cur.isNull(_cursorIndexOfUpdatedAt)) {
								_tmp = null;
							} else {
								_tmp = _cur.getLong(_cursorIndexOfUpdatedAt);
							}
							// The date converter receives null whenever header_updatedAt is NULL,
							// so it must accept a null input.
							final Date _tmpUpdatedAt = __dateConverter.timestampToDate(_tmp);
                            _tmpHeader = new HeaderEmbeddedModel(_tmpTitle, _tmpContent, _tmpShowMoreText, _tmpIcon,
									_tmpUpdatedAt);
                        } else {
                            _tmpHeader = null;
						}
                        final RealTimeEmbeddedModel _tmpRealTime;
						// The realTime group counts as present when any of its four columns is
						// non-null, even though isTyping below is read as a primitive.
						if (!(_cur.isNull(_cursorIndexOfStatus) && _cur.isNull(_cursorIndexOfJid) && _cur.isNull(_cursorIndexOfIsTyping)
								&& _cur.isNull(_cursorIndexOfUpdateAt))) {
							final String _tmpStatus;
							if (_cur.isNull(_cursorIndexOfStatus)) {
								_tmpStatus = null;
							} else {
								_tmpStatus = _cur.getString(_cursorIndexOfStatus);
							}
							final String _tmpJid;
							if (_cur.isNull(_cursorIndexOfJid)) {
								_tmpJid = null;
							} else {
								_tmpJid = _cur.getString(_cursorIndexOfJid);
							}
							final boolean _tmpIsTyping;
							final int _tmp_1;
							// isTyping has no null check. Android's SQLite cursor returns 0 for a
							// NULL integer, so a NULL here reads as false and is not kept as null.
							_tmp_1 = _cur.getInt(_cursorIndexOfIsTyping);
							_tmpIsTyping = _tmp_1 != 0;
							final Long _tmp_2;
							if (_cur.isNull(_cursorIndexOfUpdateAt)) {
								_tmp_2 = null;
							} else {
								_tmp_2 = _cur.getLong(_cursorIndexOfUpdateAt);
							}
							final Date _tmpUpdateAt = __dateConverter.timestampToDate(_tmp_2);
							_tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus, _tmpJid, _tmpIsTyping, _tmpUpdateAt);
						} else {
							_tmpRealTime = null;
						}
                        final TrustSignals _tmpTrustSignals;
                        // All ten trustSignals columns must be NULL for the TrustSignals field to
                        // be null. Adding a column to TrustSignals requires adding it to this
                        // check, or a row with only that column set would be dropped.
                        if (!(_cur.isNull(_cursorIndexOfTrustSignalsId) && _cur.isNull(_cursorIndexOfName)
                                && _cur.isNull(_cursorIndexOfAvatarUrl) && _cur.isNull(_cursorIndexOfTrustSignalsStatus)
                                && _cur.isNull(_cursorIndexOfRatingAverage) && _cur.isNull(_cursorIndexOfAmountReviews) && _cur.isNull(_cursorIndexOfReplyTime)
                                && _cur.isNull(_cursorIndexOfIsVerified) && _cur.isNull(_cursorIndexOfMemberSince)
                                && _cur.isNull(_cursorIndexOfLocation))) {
                            final String _tmpId;
                            if (_cur.isNull(_cursorIndexOfTrustSignalsId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cur.getString(_cursorIndexOfTrustSignalsId);
                            }
                            final String _tmpName;
                            if (_cur.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cur.getString(_cursorIndexOfName);
                            }
                            final String _tmpAvatarUrl;
                            if (_cur.isNull(_cursorIndexOfAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cur.getString(_cursorIndexOfAvatarUrl);
                            }
                            final String _tmpStatus;
                            if (_cur.isNull(_cursorIndexOfTrustSignalsStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cur.getString(_cursorIndexOfTrustSignalsStatus);
                            }
                            final Double _tmpRatingAverage;
                            if (_cur.isNull(_cursorIndexOfRatingAverage)) {
                                _tmpRatingAverage = null;
                            } else {
                                _tmpRatingAverage = _cur.getDouble(_cursorIndexOfRatingAverage);
                            }
                            final Integer _tmpAmountReviews;
                            if (_cur.isNull(_cursorIndexOfAmountReviews)) {
                                _tmpAmountReviews = null;
                            } else {
                                _tmpAmountReviews = _cur.getInt(_cursorIndexOfAmountReviews);
                            }
                            final String _tmpReplyTime;
                            if (_cur.isNull(_cursorIndexOfReplyTime)) {
                                _tmpReplyTime = null;
                            } else {
                                _tmpReplyTime = _cur.getString(_cursorIndexOfReplyTime);
                            }
                            // isVerified keeps three states: NULL maps to null, 0 maps to false,
                            // and any other integer maps to true, for example 2 gives true.
                            final Integer _tmp_4;
                            if (_cur.isNull(_cursorIndexOfIsVerified)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cur.getInt(_cursorIndexOfIsVerified);
                            }
                            final Boolean _tmpIsVerified;
                            if (_tmp_4 == null) {
                                _tmpIsVerified = null;
                            } else {
                                _tmpIsVerified = _tmp_4 != 0;
                            }
                            final String _tmpMemberSince;
                            if (_cur.isNull(_cursorIndexOfMemberSince)) {
                                _tmpMemberSince = null;
                            } else {
                                _tmpMemberSince = _cur.getString(_cursorIndexOfMemberSince);
                            }
                            final String _tmpLocation;
                            if (_cur.isNull(_cursorIndexOfLocation)) {
                                _tmpLocation = null;
                            } else {
                                _tmpLocation = _cur.getString(_cursorIndexOfLocation);
                            }
                            _tmpTrustSignals = new TrustSignals(_tmpId, _tmpName, _tmpAvatarUrl, _tmpStatus, _tmpRatingAverage, _tmpAmountReviews,
                                    _tmpReplyTime, _tmpIsVerified, _tmpMemberSince, _tmpLocation);
                        } else {
                            _tmpTrustSignals = null;
                        }
						// The embedded objects are built before the model is created, but they are
						// attached only at the end, after all scalar fields are set.
						_result = new ConversationModel();
						final long _tmpId;
						// id and partnerId are read as primitives with no null check, so a NULL in
						// either column would read as 0.
						_tmpId = _cur.getLong(_cursorIndexOfId);
						_result.setId(_tmpId);
						final long _tmpPartnerId;
						_tmpPartnerId = _cur.getLong(_cursorIndexOfPartnerId);
						_result.setPartnerId(_tmpPartnerId);
						final String _tmpItemId;
						if (_cur.isNull(_cursorIndexOfItemId)) {
							_tmpItemId = null;
						} else {
							_tmpItemId = _cur.getString(_cursorIndexOfItemId);
						}
						_result.setItemId(_tmpItemId);
						final String _tmpItemType;
						if (_cur.isNull(_cursorIndexOfItemType)) {
							_tmpItemType = null;
						} else {
							_tmpItemType = _cur.getString(_cursorIndexOfItemType);
						}
						_result.setItemType(_tmpItemType);
						final String _tmpItemPrice;
						if (_cur.isNull(_cursorIndexOfItemPrice)) {
							_tmpItemPrice = null;
						} else {
							_tmpItemPrice = _cur.getString(_cursorIndexOfItemPrice);
						}
						_result.setItemPrice(_tmpItemPrice);
						final String _tmpItemImage;
						if (_cur.isNull(_cursorIndexOfItemImage)) {
							_tmpItemImage = null;
						} else {
							_tmpItemImage = _cur.getString(_cursorIndexOfItemImage);
						}
						_result.setItemImage(_tmpItemImage);
						final String _tmpItemName;
						if (_cur.isNull(_cursorIndexOfItemName)) {
							_tmpItemName = null;
						} else {
							_tmpItemName = _cur.getString(_cursorIndexOfItemName);
						}
						_result.setItemName(_tmpItemName);
						final String _tmpItemOwnerId;
						if (_cur.isNull(_cursorIndexOfItemOwnerId)) {
							_tmpItemOwnerId = null;
						} else {
							_tmpItemOwnerId = _cur.getString(_cursorIndexOfItemOwnerId);
						}
						_result.setItemOwnerId(_tmpItemOwnerId);
						final String _tmpItemOwnerType;
						if (_cur.isNull(_cursorIndexOfItemOwnerType)) {
							_tmpItemOwnerType = null;
						} else {
							_tmpItemOwnerType = _cur.getString(_cursorIndexOfItemOwnerType);
						}
						_result.setItemOwnerType(_tmpItemOwnerType);
						final List<String> _tmpItemIntegrationList;
						final String _tmp_5;
						if (_cur.isNull(_cursorIndexOfItemIntegration)) {
							_tmp_5 = null;
						} else {
							_tmp_5 = _cur.getString(_cursorIndexOfItemIntegration);
						}
						// A NULL itemIntegration string is still passed to the converter. If the
						// converter returns null for it, the mapping throws IllegalStateException
						// and the Single fails instead of emitting a model with a null list.
						_tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_5);
						if (_tmpItemIntegrationList == null) {
							throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
						} else {
							_result.setItemIntegrationList(_tmpItemIntegrationList);
						}
						final List<String> _tmpItemCategoryIds;
						final String _tmp_6;
						if (_cur.isNull(_cursorIndexOfItemCategoryIdsStrings)) {
							_tmp_6 = null;
						} else {
							_tmp_6 = _cur.getString(_cursorIndexOfItemCategoryIdsStrings);
						}
						// itemCategoryIds follows the same rule: a null list from the converter
						// makes the whole read fail.
						_tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_6);
						if (_tmpItemCategoryIds == null) {
							throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
						} else {
							_result.setItemCategoryIds(_tmpItemCategoryIds);
						}
						final String _tmpItemCustomParameters;
						if (_cur.isNull(_cursorIndexOfItemCustomParameters)) {
							_tmpItemCustomParameters = null;
						} else {
							_tmpItemCustomParameters = _cur.getString(_cursorIndexOfItemCustomParameters);
						}
						// Custom parameters go through a static converter rather than a
						// __db-bound one, so that converter must handle a null string itself.
						_result.setItemCustomParameters(CustomParametersConverter.fromString(_tmpItemCustomParameters));
						final String _tmp_7;
						if (_cur.isNull(_cursorIndexOfIntegrationContextList)) {
							_tmp_7 = null;
						} else {
							_tmp_7 = _cur.getString(_cursorIndexOfIntegrationContextList);
						}
						// Unlike the two lists above, null results from the integration context,
						// alert list and message template converters are stored as is, with no
						// exception.
						_result.setIntegrationContextList(__integrationContextConverter.listFromString(_tmp_7));
						final String _tmp_8;
						if (_cur.isNull(_cursorIndexOfEvdeDexList)) {
							_tmp_8 = null;
						} else {
							_tmp_8 = _cur.getString(_cursorIndexOfEvdeDexList);
						}
						_result.setEvdeDexList(__conversationAlertConverter.listFromString(_tmp_8));
						final String _tmpConversationServerId;
						if (_cur.isNull(_cursorIndexOfConversationServerId)) {
							_tmpConversationServerId = null;
						} else {
							_tmpConversationServerId = _cur.getString(_cursorIndexOfConversationServerId);
						}
						_result.setConversationServerId(_tmpConversationServerId);
						final String _tmpLastMessagePreview;
						if (_cur.isNull(_cursorIndexOfLastMessagePreview)) {
							_tmpLastMessagePreview = null;
						} else {
							_tmpLastMessagePreview = _cur.getString(_cursorIndexOfLastMessagePreview);
						}
						_result.setLastMessagePreview(_tmpLastMessagePreview);
						final Date _tmpLastMessageDate;
						final Long _tmp_9;
						if (_cur.isNull(_cursorIndexOfLastMessageDate)) {
							_tmp_9 = null;
						} else {
							_tmp_9 = _cur.getLong(_cursorIndexOfLastMessageDate);
						}
						// A NULL lastMessageDate reaches the date converter as null, and the
						// result is stored without any check.
						_tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_9);
						_result.setLastMessageDate(_tmpLastMessageDate);
						final String _tmpPageHash;
						if (_cur.isNull(_cursorIndexOfPageHash)) {
							_tmpPageHash = null;
						} else {
							_tmpPageHash = _cur.getString(_cursorIndexOfPageHash);
						}
						_result.setPageHash(_tmpPageHash);
						final boolean _tmpAvailable;
						final int _tmp_10;
						// Booleans are stored as integers, so any nonzero value counts as true.
						// NULL reads as 0 and so as false.
						_tmp_10 = _cur.getInt(_cursorIndexOfAvailable);
						_tmpAvailable = _tmp_10 != 0;
						_result.setAvailable(_tmpAvailable);
						final int _tmpLastMessageAttachmentCount;
						_tmpLastMessageAttachmentCount = _cur.getInt(_cursorIndexOfLastMessageAttachmentCount);
						_result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
						final int _tmpUnreadMessages;
						_tmpUnreadMessages = _cur.getInt(_cursorIndexOfUnreadMessages);
						_result.setUnreadMessages(_tmpUnreadMessages);
						final boolean _tmpShouldLoadMoreConversations;
						final int _tmp_11;
						_tmp_11 = _cur.getInt(_cursorIndexOfShouldLoadMoreConversations);
						_tmpShouldLoadMoreConversations = _tmp_11 != 0;
						_result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
						final boolean _tmpSelectedToBulkDeletion;
						final int _tmp_12;
						_tmp_12 = _cur.getInt(_cursorIndexOfSelectedToBulkDeletion);
						_tmpSelectedToBulkDeletion = _tmp_12 != 0;
						_result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
						final int _tmpInitializedStatus;
						// initializedStatus is stored as a raw integer. Any meaning of its values
						// lies outside this mapping.
						_tmpInitializedStatus = _cur.getInt(_cursorIndexOfInitializedStatus);
						_result.setInitializedStatus(_tmpInitializedStatus);
						final String _tmp_13;
						if (_cur.isNull(_cursorIndexOfMessageTemplateList)) {
							_tmp_13 = null;
						} else {
							_tmp_13 = _cur.getString(_cursorIndexOfMessageTemplateList);
						}
						_result.setMessageTemplateList(__messageTemplateConverter.listFromString(_tmp_13));
						_result.setHeader(_tmpHeader);
						_result.setRealTime(_tmpRealTime);
                        _result.setTrustSignals(_tmpTrustSignals);
					} else {
						_result = null;
					}
					// Turning "no row" into EmptyResultSetException makes the Single signal
					// onError. Callers that expect a missing conversation must handle that error
					// rather than checking for null.
					if (_result == null) {
						throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
					}
					return _result;
				} finally {
					// The cursor is closed on every path, including the schema and converter
					// exceptions thrown above.
					_cur.close();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

  // Loads the conversations of the partner with the given user server id and maps each row,
  // with its embedded header, real-time and trust signal columns, into a conversation model.
  @Override
  public List<ConversationModel> getConversationsByPartnerServerId(String userServerId) {
    // The subquery takes at most one partner row because of limit 1, so if several partners share
    // the same userServerId only one of them has its conversations returned; an unknown id yields
    // an empty list, never null.
    final String _sql = "select * from conversations where partnerId in (select id from partners where userServerId = ? limit 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and since "userServerId = NULL" is never true in SQL, a null
    // argument always produces an empty list rather than matching rows whose userServerId is null.
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    // Room rejects this blocking call when made inside a suspending transaction, because the query
    // would run on a different connection and could deadlock or miss uncommitted writes.
    __db.assertNotSuspendingTransaction();
    // The cursor and the acquired statement must both be released in the finally block below,
    // including when a converter throws midway through the rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop, so the mapping depends on column
      // names, not on the order of columns in the table; a renamed column fails here with an
      // exception rather than silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegration = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
      // The conversationServerId property is stored under the column name "conversationId", so
      // renaming either side breaks this lookup.
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      // Embedded objects use prefixed column names ("header_", "realTime_", "solveTec_"); the
      // prefix must match the prefix declared on the embedded field.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
      final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
      final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
      final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
      final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
      // getCount is used only to presize the list; the result holds one model per row in cursor
      // order, with no ordering guaranteed since the query has no order by.
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The header is null only when all five header columns are null; if any one is set, a
        // header is built and the remaining fields are passed as null.
        if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmpShowMoreText;
          if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
            _tmpShowMoreText = null;
          } else {
            _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          }
          final Integer _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          // A null timestamp is passed to the converter as null, so a missing updatedAt depends on
          // the converter's handling of null.
          _tmpUpdatedAt = __dateConverter.timestampToDate(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // The real-time object follows the same all-null rule as the header, over its four
        // columns.
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpJid;
          if (_cursor.isNull(_cursorIndexOfJid)) {
            _tmpJid = null;
          } else {
            _tmpJid = _cursor.getString(_cursorIndexOfJid);
          }
          final boolean _tmpIsTyping;
          final int _tmp_1;
          // isTyping is read without a null check, so if the real-time object exists but this
          // column is null, getInt yields 0 and the flag becomes false.
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Date _tmpUpdateAt;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          _tmpUpdateAt = __dateConverter.timestampToDate(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        }  else  {
          _tmpRealTime = null;
        }
        final TrustSignals _tmpTrustSignals;
        // Trust signals are null only when all ten prefixed columns are null; a single non-null
        // column, such as location alone, produces an object with the other nine fields null.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          }
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfStatus_1)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
          }
          final Double _tmpRatingAverage;
          if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
            _tmpRatingAverage = null;
          } else {
            _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
          }
          final Integer _tmpAmountReviews;
          if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
            _tmpAmountReviews = null;
          } else {
            _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
          }
          final String _tmpReplyTime;
          if (_cursor.isNull(_cursorIndexOfReplyTime)) {
            _tmpReplyTime = null;
          } else {
            _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
          }
          final Boolean _tmpIsVerified;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsVerified)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
          }
          // isVerified keeps three states: null when the column is null, otherwise any non-zero
          // integer is true, so a stored 2 also reads as true.
          _tmpIsVerified = _tmp_3 == null ? null : _tmp_3 != 0;
          final String _tmpMemberSince;
          if (_cursor.isNull(_cursorIndexOfMemberSince)) {
            _tmpMemberSince = null;
          } else {
            _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
        }  else  {
          _tmpTrustSignals = null;
        }
        final ConversationModel _item;
        _item = new ConversationModel();
        final long _tmpId_1;
        // id and partnerId are read as primitive longs with no null check; a null in either column
        // would read as 0.
        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId_1);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        }
        _item.setItemType(_tmpItemType);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemImage;
        if (_cursor.isNull(_cursorIndexOfItemImage)) {
          _tmpItemImage = null;
        } else {
          _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        }
        _item.setItemImage(_tmpItemImage);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemOwnerId;
        if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
          _tmpItemOwnerId = null;
        } else {
          _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
        }
        _item.setItemOwnerId(_tmpItemOwnerId);
        final String _tmpItemOwnerType;
        if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
          _tmpItemOwnerType = null;
        } else {
          _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
        }
        _item.setItemOwnerType(_tmpItemOwnerType);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemIntegration)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegration);
        }
        final List<String> _tmpItemIntegrationList;
        // Unlike the other list columns, the integration and category lists must be non-null; if
        // the converter returns null for a row, the whole query fails with this exception and no
        // partial result is returned.
        _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_4);
        if (_tmpItemIntegrationList == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        }
        _item.setItemIntegrationList(_tmpItemIntegrationList);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
        }
        final List<String> _tmpItemCategoryIds;
        _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_5);
        if (_tmpItemCategoryIds == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        }
        _item.setItemCategoryIds(_tmpItemCategoryIds);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfItemCustomParameters);
        }
        // Custom parameters go through a static converter, while the other converters are instance
        // fields of this class; the value is set as returned, with no null check.
        _item.setItemCustomParameters(CustomParametersConverter.fromString(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        }
        // Integration contexts, alerts and message templates are set as the converter returns
        // them, so these fields may be null where the two string lists above may not.
        _item.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEvdeDexList);
        }
        _item.setEvdeDexList(__conversationAlertListConverter.listFromString(_tmp_8));
        final String _tmpConversationServerId;
        if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
          _tmpConversationServerId = null;
        } else {
          _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        }
        _item.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
          _tmpLastMessagePreview = null;
        } else {
          _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        }
        _item.setLastMessagePreview(_tmpLastMessagePreview);
        final Date _tmpLastMessageDate;
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_9);
        _item.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        if (_cursor.isNull(_cursorIndexOfPageHash)) {
          _tmpPageHash = null;
        } else {
          _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        }
        _item.setPageHash(_tmpPageHash);
        final boolean _tmpIsAvailable;
        final int _tmp_10;
        // Boolean columns are stored as integers and read with no null check: 0 or null gives
        // false, and any other value gives true.
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp_10 != 0;
        _item.setAvailable(_tmpIsAvailable);
        final int _tmpLastMessageAttachmentCount;
        // Attachment count, unread count and initialized status are read as primitive ints, so a
        // null column reads as 0 with no error.
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _item.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _item.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_11 != 0;
        _item.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_12 != 0;
        _item.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _item.setInitializedStatus(_tmpInitializedStatus);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMessageTemplateList);
        }
        _item.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_13));
        // The embedded objects are built before the model itself but set last; the order has no
        // effect on the result because each one was read from the same row.
        final HeaderEmbeddedModel _tmp_14;
        _tmp_14 = _tmpHeader;
        _item.setHeader(_tmp_14);
        final RealTimeEmbeddedModel _tmp_15;
        _tmp_15 = _tmpRealTime;
        _item.setRealTime(_tmp_15);
        final TrustSignals _tmp_16;
        _tmp_16 = _tmpTrustSignals;
        _item.setTrustSignals(_tmp_16);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }




    @Override
    public Single<ConversationModel> observeLatestConversation() {
        // Only the row with the greatest lastMessageDate is read; ties between equal dates are
        // broken by SQLite's row order.
        final String _sql = "select * from conversations order by lastMessageDate desc limit 1";
        // The query has no bind arguments, hence a count of zero.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query is run lazily, once per subscription, on whatever scheduler the caller
        // subscribes on; building the Single does not touch the __db.
        return RxRoom.createSingle(new Callable<ConversationModel>() {
            @Override
            public ConversationModel call() throws Exception {
                // The last two arguments ask for a cursor that is not copied into memory and
                // cannot be cancelled.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Every column is looked up by name before the first row is read, so a renamed
                    // or dropped column fails here with an exception even when the row itself
                    // would have been fine.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
                    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                    final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
                    final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
                    final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
                    final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
                    final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
                    final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
                    final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
                    final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
                    final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
                    final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
                    final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                    final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
                    final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
                    final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
                    final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
                    final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
                    final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
                    final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
                    final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
                    final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
                    final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
                    // Columns with a header_, realTime_ or solveTec_ prefix belong to embedded
                    // objects that are stored flat in the same row.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
                    final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
                    final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
                    final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
                    final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
                    final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
                    final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
                    final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
                    final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
                    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
                    final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
                    final ConversationModel _result;
                    if (_cursor.moveToFirst()) {
                        final HeaderEmbeddedModel _tmpHeader;
                        // The header is null only when all five of its columns are NULL; if any
                        // one is set, a header is built and the remaining fields are left null.
                        if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpHeader = null;
                        } else {
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpContent;
                            if (_cursor.isNull(_cursorIndexOfContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                            }
                            final String _tmpShowMoreText;
                            if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
                                _tmpShowMoreText = null;
                            } else {
                                _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
                            }
                            final Integer _tmpIcon;
                            if (_cursor.isNull(_cursorIndexOfIcon)) {
                                _tmpIcon = null;
                            } else {
                                _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                            }
                            final Long _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                            }
                            // The converter receives a null Long when the column is NULL, so a
                            // header can carry a null date.
                            final Date _tmpUpdatedAt_1 = __dateConverter.timestampToDate(_tmpUpdatedAt);
                            _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt_1);
                        }
                        final RealTimeEmbeddedModel _tmpRealTime;
                        // The same all-NULL rule applies to the real-time part and its four
                        // columns.
                        if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                            _tmpRealTime = null;
                        } else {
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            final String _tmpJid;
                            if (_cursor.isNull(_cursorIndexOfJid)) {
                                _tmpJid = null;
                            } else {
                                _tmpJid = _cursor.getString(_cursorIndexOfJid);
                            }
                            // isTyping is a primitive boolean, so a NULL in that column reads as 0
                            // and becomes false instead of null, as long as some other real-time
                            // column is set.
                            final boolean _tmpIsTyping;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsTyping);
                            _tmpIsTyping = _tmp != 0;
                            final Long _tmpUpdatedAt_2;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                                _tmpUpdatedAt_2 = null;
                            } else {
                                _tmpUpdatedAt_2 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
                            }
                            final Date _tmpUpdatedAt_3 = __dateConverter.timestampToDate(_tmpUpdatedAt_2);
                            _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdatedAt_3);
                        }
                        final TrustSignals _tmpTrustSignals;
                        // Trust signals are dropped only when all ten of their columns are NULL.
                        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpTrustSignals = null;
                        } else {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId_1);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpAvatarUrl;
                            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                            }
                            final String _tmpStatus_1;
                            if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                                _tmpStatus_1 = null;
                            } else {
                                _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
                            }
                            final Double _tmpRatingAverage;
                            if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
                                _tmpRatingAverage = null;
                            } else {
                                _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
                            }
                            final Integer _tmpAmountReviews;
                            if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
                                _tmpAmountReviews = null;
                            } else {
                                _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
                            }
                            final String _tmpReplyTime;
                            if (_cursor.isNull(_cursorIndexOfReplyTime)) {
                                _tmpReplyTime = null;
                            } else {
                                _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
                            }
                            // isVerified keeps three states: NULL stays null, 0 becomes false and
                            // any other integer becomes true, for example 2 reads as true.
                            final Boolean _tmpIsVerified;
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
                            }
                            if (_tmp_1 == null) {
                                _tmpIsVerified = null;
                            } else {
                                _tmpIsVerified = _tmp_1 != 0;
                            }
                            final String _tmpMemberSince;
                            if (_cursor.isNull(_cursorIndexOfMemberSince)) {
                                _tmpMemberSince = null;
                            } else {
                                _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
                            }
                            final String _tmpLocation;
                            if (_cursor.isNull(_cursorIndexOfLocation)) {
                                _tmpLocation = null;
                            } else {
                                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                            }
                            _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
                        }
                        // The embedded parts are built first and attached at the end, after the
                        // flat columns have been copied.
                        _result = new ConversationModel();
                        final long _tmpId_1;
                        // id and partnerId are read as primitives, so a NULL in either column
                        // reads as 0.
                        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId_1);
                        final long _tmpPartnerId;
                        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
                        _result.setPartnerId(_tmpPartnerId);
                        final String _tmpItemId;
                        if (_cursor.isNull(_cursorIndexOfItemId)) {
                            _tmpItemId = null;
                        } else {
                            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                        }
                        _result.setItemId(_tmpItemId);
                        final String _tmpItemType;
                        if (_cursor.isNull(_cursorIndexOfItemType)) {
                            _tmpItemType = null;
                        } else {
                            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                        }
                        _result.setItemType(_tmpItemType);
                        final String _tmpItemPrice;
                        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
                            _tmpItemPrice = null;
                        } else {
                            _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
                        }
                        _result.setItemPrice(_tmpItemPrice);
                        final String _tmpItemImage;
                        if (_cursor.isNull(_cursorIndexOfItemImage)) {
                            _tmpItemImage = null;
                        } else {
                            _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
                        }
                        _result.setItemImage(_tmpItemImage);
                        final String _tmpItemName;
                        if (_cursor.isNull(_cursorIndexOfItemName)) {
                            _tmpItemName = null;
                        } else {
                            _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                        }
                        _result.setItemName(_tmpItemName);
                        final String _tmpItemOwnerId;
                        if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
                            _tmpItemOwnerId = null;
                        } else {
                            _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
                        }
                        _result.setItemOwnerId(_tmpItemOwnerId);
                        final String _tmpItemOwnerType;
                        if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
                            _tmpItemOwnerType = null;
                        } else {
                            _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
                        }
                        _result.setItemOwnerType(_tmpItemOwnerType);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfItemIntegrationList);
                        }
                        final List<String> _tmpItemIntegrationList;
                        // A NULL column is still passed to the converter; if the converter returns
                        // null, reading fails, because this list must never be null in the model.
                        _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_2);
                        if (_tmpItemIntegrationList == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        _result.setItemIntegrationList(_tmpItemIntegrationList);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfItemCategoryIds);
                        }
                        final List<String> _tmpItemCategoryIds;
                        // Category ids follow the same rule: a null list from the converter ends
                        // the read with IllegalStateException.
                        _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_3);
                        if (_tmpItemCategoryIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        _result.setItemCategoryIds(_tmpItemCategoryIds);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfItemCustomParameters);
                        }
                        // The custom parameters, context, alert and template lists are set without
                        // a null check, so whatever their converters return, null included, ends
                        // up in the model.
                        _result.setItemCustomParameters(CustomParametersConverter.fromString(_tmp_4));
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfIntegrationContextList);
                        }
                        _result.setIntegrationContextList(__integrationContextConverter.listFromString(_tmp_5));
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfEvdeDexList);
                        }
                        _result.setEvdeDexList(__conversationAlertConverter.listFromString(_tmp_6));
                        final String _tmpConversationServerId;
                        if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
                            _tmpConversationServerId = null;
                        } else {
                            _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
                        }
                        _result.setConversationServerId(_tmpConversationServerId);
                        final String _tmpLastMessagePreview;
                        if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
                            _tmpLastMessagePreview = null;
                        } else {
                            _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
                        }
                        _result.setLastMessagePreview(_tmpLastMessagePreview);
                        final Long _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
                        }
                        final Date _tmpLastMessageDate;
                        // A NULL lastMessageDate is handed to the converter as a null Long.
                        _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_7);
                        _result.setLastMessageDate(_tmpLastMessageDate);
                        final String _tmpPageHash;
                        if (_cursor.isNull(_cursorIndexOfPageHash)) {
                            _tmpPageHash = null;
                        } else {
                            _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
                        }
                        _result.setPageHash(_tmpPageHash);
                        final boolean _tmpAvailable;
                        final int _tmp_8;
                        // isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion are
                        // stored as integers: 0 reads as false, any other value as true and NULL
                        // as false.
                        _tmp_8 = _cursor.getInt(_cursorIndexOfAvailable);
                        _tmpAvailable = _tmp_8 != 0;
                        _result.setAvailable(_tmpAvailable);
                        final int _tmpLastMessageAttachmentCount;
                        // The attachment count, unread count and initialized status are read as
                        // primitive ints, so NULL becomes 0.
                        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
                        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
                        final int _tmpUnreadMessages;
                        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                        _result.setUnreadMessages(_tmpUnreadMessages);
                        final boolean _tmpShouldLoadMoreConversations;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
                        _tmpShouldLoadMoreConversations = _tmp_9 != 0;
                        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
                        final boolean _tmpSelectedToBulkDeletion;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
                        _tmpSelectedToBulkDeletion = _tmp_10 != 0;
                        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
                        final int _tmpInitializedStatus;
                        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
                        _result.setInitializedStatus(_tmpInitializedStatus);
                        final String _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfMessageTemplateList);
                        }
                        _result.setMessageTemplateList(__messageTemplateConverter.listFromString(_tmp_11));
                        _result.setHeader(_tmpHeader);
                        _result.setRealTime(_tmpRealTime);
                        _result.setTrustSignals(_tmpTrustSignals);
                    } else {
                        _result = null;
                    }
                    // An empty table reaches here with a null result, and the Single then fails
                    // with EmptyResultSetException instead of emitting; callers that want "no
                    // conversation" as a normal case must handle that error.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including the exceptions thrown for an
                    // empty result or a null list, so no cursor outlives the call.
                    _cursor.close();
                }
            }

            // The pooled query object is handed back only when this callable is garbage collected,
            // not after each run, so the same statement can serve repeated subscriptions.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }









  @Override
  public ConversationModel getOldestUninitializedConversation() {
    // This picks the single conversation whose initializedStatus is anything but 2, lowest
    // lastMessageDate first. In SQLite, NULL sorts before every value in ascending order, so rows
    // without a lastMessageDate come out first. If no row matches, the method returns null.
    final String _sql = "select * from conversations where initializedStatus != 2 order by lastMessageDate asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfIsSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
      final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
      final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
      final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
      final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
      final ConversationModel _result;
      // moveToFirst is false for an empty result, which yields null. Only the first row is read,
      // matching limit 1.
      if (_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // An embedded object is built only when at least one of its columns is non-null. When all
        // five header columns are NULL the header is null rather than an object with five null
        // fields, so a stored header whose fields are all null reads back as null.
        if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmpShowMoreText;
          if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
            _tmpShowMoreText = null;
          } else {
            _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          }
          final Integer _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt;
          _tmpUpdateAt = __dateConverter.timestampToDate(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdateAt);
        } else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // Same rule for the real-time group. realTime_isTyping counts toward the all-null test,
        // yet once the group exists a NULL there is read as false, not null.
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpJid;
          if (_cursor.isNull(_cursorIndexOfJid)) {
            _tmpJid = null;
          } else {
            _tmpJid = _cursor.getString(_cursorIndexOfJid);
          }
          final boolean _tmpIsTyping;
          final int _tmp_1;
          // getInt on a NULL column returns 0, so a missing typing flag becomes false here.
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt_1);
          }
          final Date _tmpUpdateAt_1;
          _tmpUpdateAt_1 = __dateConverter.timestampToDate(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt_1);
        } else  {
          _tmpRealTime = null;
        }
        final TrustSignals _tmpTrustSignals;
        // Trust signals are dropped to null only when all ten of their columns are NULL. One
        // non-null column, for example just solveTec_location, is enough to build a
        // TrustSignals with the other nine fields null.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          }
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfStatus_1)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
          }
          final Double _tmpRatingAverage;
          if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
            _tmpRatingAverage = null;
          } else {
            _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
          }
          final Integer _tmpAmountReviews;
          if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
            _tmpAmountReviews = null;
          } else {
            _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
          }
          final String _tmpReplyTime;
          if (_cursor.isNull(_cursorIndexOfReplyTime)) {
            _tmpReplyTime = null;
          } else {
            _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
          }
          final Boolean _tmpIsVerified;
          // isVerified is a nullable Boolean, so it keeps three states. NULL stays null, 0 becomes
          // false, and any other integer becomes true (1 and 5 both give true).
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsVerified)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
          }
          if (_tmp_3 == null) {
            _tmpIsVerified = null;
          } else {
            _tmpIsVerified = _tmp_3 != 0;
          }
          final String _tmpMemberSince;
          if (_cursor.isNull(_cursorIndexOfMemberSince)) {
            _tmpMemberSince = null;
          } else {
            _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
        } else  {
          _tmpTrustSignals = null;
        }
        _result = new ConversationModel();
        final long _tmpId_1;
        // id and partnerId are read as primitive longs, so a NULL in either column would become 0
        // instead of null.
        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId_1);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _result.setPartnerId(_tmpPartnerId);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _result.setItemId(_tmpItemId);
        final String _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        }
        _result.setItemType(_tmpItemType);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _result.setItemPrice(_tmpItemPrice);
        final String _tmpItemImage;
        if (_cursor.isNull(_cursorIndexOfItemImage)) {
          _tmpItemImage = null;
        } else {
          _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        }
        _result.setItemImage(_tmpItemImage);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _result.setItemName(_tmpItemName);
        final String _tmpItemOwnerId;
        if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
          _tmpItemOwnerId = null;
        } else {
          _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
        }
        _result.setItemOwnerId(_tmpItemOwnerId);
        final String _tmpItemOwnerType;
        if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
          _tmpItemOwnerType = null;
        } else {
          _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
        }
        _result.setItemOwnerType(_tmpItemOwnerType);
        final List<String> _tmpItemIntegrationList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        }
        // The list converter receives null when the column is NULL. If it returns null, the read
        // fails with IllegalStateException rather than storing a null in a field that must be
        // non-null, so rows whose integration column can map to null make this whole query throw.
        final List<String> _tmp_5 = __stringListConverter.listFromString(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        } else {
          _tmpItemIntegrationList = _tmp_5;
        }
        _result.setItemIntegrationList(_tmpItemIntegrationList);
        final List<String> _tmpItemCategoryIds;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfItemCategoryIds);
        }
        // Same non-null rule as the integration list. A null result from the converter aborts the
        // read for the entire row.
        final List<String> _tmp_7 = __stringListConverter.listFromString(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        } else {
          _tmpItemCategoryIds = _tmp_7;
        }
        _result.setItemCategoryIds(_tmpItemCategoryIds);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfItemCustomParameters);
        }
        // Custom parameters, integration contexts, alerts and templates are passed on as the
        // converters return them, with no null check. Unlike the two string lists, a null result
        // is accepted here.
        _result.setItemCustomParameters(CustomParametersConverter.fromString(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        }
        _result.setIntegrationContextList(__integrationContextConverter.listFromString(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfEvdeDexList);
        }
        _result.setEvdeDexList(__conversationAlertConverter.listFromString(_tmp_10));
        final String _tmpConversationServerId;
        if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
          _tmpConversationServerId = null;
        } else {
          _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        }
        _result.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
          _tmpLastMessagePreview = null;
        } else {
          _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        }
        _result.setLastMessagePreview(_tmpLastMessagePreview);
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate;
        // The stored value is a Long timestamp and may be NULL. The date converter receives null
        // in that case, and whatever it returns is set as is.
        _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_11);
        _result.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        if (_cursor.isNull(_cursorIndexOfPageHash)) {
          _tmpPageHash = null;
        } else {
          _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        }
        _result.setPageHash(_tmpPageHash);
        final boolean _tmpIsAvailable;
        final int _tmp_12;
        // Boolean columns are stored as integers. 0 means false and any other value means true,
        // and a NULL reads as 0, so it becomes false.
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp_12 != 0;
        _result.setAvailable(_tmpIsAvailable);
        final int _tmpLastMessageAttachmentCount;
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _result.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_13 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpIsSelectedToBulkDeletion;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsSelectedToBulkDeletion);
        _tmpIsSelectedToBulkDeletion = _tmp_14 != 0;
        _result.setSelectedToBulkDeletion(_tmpIsSelectedToBulkDeletion);
        final int _tmpInitializedStatus;
        // initializedStatus is kept as a raw int. It is the value tested against 2 in the query
        // above.
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _result.setInitializedStatus(_tmpInitializedStatus);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfMessageTemplateList);
        }
        _result.setMessageTemplateList(__messageTemplateConverter.listFromString(_tmp_15));
        // The embedded groups are built before the model and attached last. The model is filled
        // through setters, while the embedded groups and partners go through constructors.
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
        _result.setTrustSignals(_tmpTrustSignals);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PartnerModel getPartnerByUserServerId(final String userId) {
    // Equality with a NULL bound parameter never matches in SQL. Passing null for userId therefore
    // always returns null rather than a partner whose userServerId is NULL.
    final String _sql = "select * from partners where userServerId == ? limit 1";
    // The 1 is the number of ? placeholders to bind. acquire takes a pooled statement, which the
    // finally block gives back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      // The partner's primary key column is id, mapped here to the account id. It is read as a
      // primitive long, so NULL would become 0.
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
      final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
      // The column is named user_update_at, in snake case unlike the other columns. Renaming
      // either the column or this string breaks getColumnIndexOrThrow at run time.
      final int _cursorIndexOfUserUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
      final PartnerModel _result;
      // No matching row means a null return. When several rows share a userServerId, limit 1
      // returns whichever one SQLite yields first, since there is no order by.
      if (_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        if (_cursor.isNull(_cursorIndexOfUserServerId)) {
          _tmpUserServerId = null;
        } else {
          _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProfilePictureUrl;
        if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
          _tmpProfilePictureUrl = null;
        } else {
          _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        }
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUserUpdateAt);
        }
        final Date _tmpUserUpdateAt;
        _tmpUserUpdateAt = __dateConverter.timestampToDate(_tmp_2);
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpAccountId,_tmpIsBlock,_tmpIsBlockSync,_tmpUserUpdateAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PartnerModel getPartnerByConversationServerId(final String conversationServerId) {
    // This resolves the partner through the conversation's partnerId. A null conversationServerId
    // matches nothing and gives null. If several conversations share the id, any one of their
    // partners may come back, because limit 1 has no ordering.
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not wrapped for cancellation, and the null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
      final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
      final int _cursorIndexOfUserUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
      final PartnerModel _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        if (_cursor.isNull(_cursorIndexOfUserServerId)) {
          _tmpUserServerId = null;
        } else {
          _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProfilePictureUrl;
        if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
          _tmpProfilePictureUrl = null;
        } else {
          _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        }
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUserUpdateAt);
        }
        final Date _tmpUserUpdateAt;
        _tmpUserUpdateAt = __dateConverter.timestampToDate(_tmp_2);
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpAccountId,_tmpIsBlock,_tmpIsBlockSync,_tmpUserUpdateAt);
      } else {
        _result = null;
      }
      // Mapping is the same as in getPartnerByUserServerId. Keep both in step if PartnerModel's
      // constructor order changes, since its arguments are positional.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }



  @Override
  public List<ConversationModel> getUninitializedConversations() {
    // Returns every conversation whose initializedStatus is anything other than 2, including rows
    // with status 0, 1 or any other value; the meaning of 2 is set where the status is written.
    final String _sql = "select * from conversations where initializedStatus != 2 ";
    // The query has no bind arguments, so the acquired statement is created with an argument count
    // of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from inside a suspending transaction, because this blocking read would run
    // outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The cursor is not cancellable, and the third argument false means the read is not wrapped in
    // a transaction of its own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop; any missing column throws at
      // this point, before any row is read, so a schema change fails fast rather than producing
      // partly filled models.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
      final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
      final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
      final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
      final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
      final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
      final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cursor, "evdeDexList");
      final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
      final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
      final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
      final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
      final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
      final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
      final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
      final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
      // The list is sized from the row count up front; with no matching rows the loop never runs
      // and an empty list is returned, never null.
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationModel _item;
        final HeaderEmbeddedModel _tmpHeader;
        // An embedded header is built only when at least one header_ column is non-null; a row
        // with all five null yields a null header, so a header whose fields are all null cannot
        // round-trip and reads back as null.
        if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmpShowMoreText;
          if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
            _tmpShowMoreText = null;
          } else {
            _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          }
          final Integer _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __dateConverter.timestampToDate(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
        } else {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // Same all-null rule as the header: the real-time part is null only when all four
        // realTime_ columns are null.
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpJid;
          if (_cursor.isNull(_cursorIndexOfJid)) {
            _tmpJid = null;
          } else {
            _tmpJid = _cursor.getString(_cursorIndexOfJid);
          }
          // isTyping is read with getInt without a null check, so a null realTime_isTyping column
          // inside an otherwise present real-time group reads as 0 and becomes false.
          final boolean _tmpIsTyping;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt;
          _tmpUpdateAt = __dateConverter.timestampToDate(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        } else {
          _tmpRealTime = null;
        }
        final TrustSignals _tmpTrustSignals;
        // Trust signals follow the same all-null rule across all ten solveTec_ columns; one
        // non-null column is enough to build the object, with the rest left null.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          }
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfStatus_1)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
          }
          final Double _tmpRatingAverage;
          if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
            _tmpRatingAverage = null;
          } else {
            _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
          }
          final Integer _tmpAmountReviews;
          if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
            _tmpAmountReviews = null;
          } else {
            _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
          }
          final String _tmpReplyTime;
          if (_cursor.isNull(_cursorIndexOfReplyTime)) {
            _tmpReplyTime = null;
          } else {
            _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
          }
          final Boolean _tmpIsVerified;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsVerified)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
          }
          // isVerified is kept tri-state: a null column stays null, and any non-zero integer, not
          // only 1, reads as true.
          _tmpIsVerified = _tmp_3 == null ? null : _tmp_3 != 0;
          final String _tmpMemberSince;
          if (_cursor.isNull(_cursorIndexOfMemberSince)) {
            _tmpMemberSince = null;
          } else {
            _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
        } else {
          _tmpTrustSignals = null;
        }
        // The entity is built with a no-argument constructor and filled through setters, while the
        // three embedded parts are built first through their constructors and attached at the end.
        _item = new ConversationModel();
        final long _tmpId_1;
        // id and partnerId are read as primitive longs without a null check, so a null in either
        // column reads as 0.
        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId_1);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        }
        _item.setItemType(_tmpItemType);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemImage;
        if (_cursor.isNull(_cursorIndexOfItemImage)) {
          _tmpItemImage = null;
        } else {
          _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        }
        _item.setItemImage(_tmpItemImage);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemOwnerId;
        if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
          _tmpItemOwnerId = null;
        } else {
          _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
        }
        _item.setItemOwnerId(_tmpItemOwnerId);
        final String _tmpItemOwnerType;
        if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
          _tmpItemOwnerType = null;
        } else {
          _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
        }
        _item.setItemOwnerType(_tmpItemOwnerType);
        final List<String> _tmpItemIntegrationList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        }
        // The converter turns a null column into whatever it returns for null; a null result here
        // throws, because the model needs a non-null list for the item integration list.
        _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_4);
        if (_tmpItemIntegrationList == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        }
        _item.setItemIntegrationList(_tmpItemIntegrationList);
        final List<String> _tmpItemCategoryIds;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
        }
        // The same non-null rule applies to category ids: a converter result of null aborts the
        // whole read with an IllegalStateException, and the cursor is still closed by the finally
        // block.
        _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_5);
        if (_tmpItemCategoryIds == null) {
          throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
        }
        _item.setItemCategoryIds(_tmpItemCategoryIds);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfItemCustomParameters);
        }
        // Custom parameters, integration contexts, alerts and message templates are passed to the
        // model as the converter returns them, with no null check, unlike the two string lists
        // above.
        _item.setItemCustomParameters(CustomParametersConverter.fromString(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        }
        _item.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEvdeDexList);
        }
        _item.setEvdeDexList(__conversationAlertListConverter.listFromString(_tmp_8));
        final String _tmpConversationServerId;
        if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
          _tmpConversationServerId = null;
        } else {
          _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        }
        _item.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
          _tmpLastMessagePreview = null;
        } else {
          _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        }
        _item.setLastMessagePreview(_tmpLastMessagePreview);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate;
        // The stored value is a long timestamp; the date converter decides how a null timestamp
        // maps to a Date.
        _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_9);
        _item.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        if (_cursor.isNull(_cursorIndexOfPageHash)) {
          _tmpPageHash = null;
        } else {
          _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        }
        _item.setPageHash(_tmpPageHash);
        // Booleans are stored as integers; any non-zero value reads as true and a null column
        // reads as 0, so false.
        final boolean _tmpIsAvailable;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp_10 != 0;
        _item.setAvailable(_tmpIsAvailable);
        final int _tmpLastMessageAttachmentCount;
        // Attachment count, unread count and initialized status are read as primitive ints, so a
        // null column reads as 0.
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _item.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _item.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_11 != 0;
        _item.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_12 != 0;
        _item.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _item.setInitializedStatus(_tmpInitializedStatus);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMessageTemplateList);
        }
        _item.setMessageTemplateList(__messageTemplateListConverter.listFromString(_tmp_13));
        _item.setHeader(_tmpHeader);
        _item.setRealTime(_tmpRealTime);
        _item.setTrustSignals(_tmpTrustSignals);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every path, including when a
      // converter check throws, so the statement returns to the shared pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first user row, or null when the user table is empty; the query has no ordering,
   * so with several rows which one is returned is left to SQLite.
   */
  @Override
  public UserModel getUser() {
    final String _sql = "select * from user limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-read guard as the conversation query: calling this inside a suspending
    // transaction throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReceiveEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEmail");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfOldestPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "oldestPageHash");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final UserModel _result;
      // Only the first row is read; moveToFirst returning false on an empty table is the sole path
      // to a null result.
      if(_cursor.moveToFirst()) {
        _result = new UserModel();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final Boolean _tmpReceiveEmail;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfReceiveEmail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfReceiveEmail);
        }
        // receiveEmail keeps three states: a null column stays null instead of being read as
        // false.
        _tmpReceiveEmail = _tmp == null ? null : _tmp != 0;
        _result.setReceiveEmail(_tmpReceiveEmail);
        final String _tmpProfilePictureUrl;
        if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
          _tmpProfilePictureUrl = null;
        } else {
          _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        }
        _result.setProfilePictureUrl(_tmpProfilePictureUrl);
        final String _tmpOldestPageHash;
        if (_cursor.isNull(_cursorIndexOfOldestPageHash)) {
          _tmpOldestPageHash = null;
        } else {
          _tmpOldestPageHash = _cursor.getString(_cursorIndexOfOldestPageHash);
        }
        _result.setOldestPageHash(_tmpOldestPageHash);
        final long _tmpId;
        // id is a primitive long, so a null id column would read as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one conversation and returns the row id the insertion adapter reports; the conflict
   * strategy is whatever that adapter was built with.
   */
  @Override
  public long insertConversation(final ConversationModel conversationModel) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction so that it is committed as a whole or not at all.
    __db.beginTransaction();
    try {
      long _result;
      _result = __insertionAdapterOfConversationModel.insertAndReturnId(conversationModel);
      // The transaction is marked successful only after the insert returns; if the insert throws,
      // endTransaction in the finally block rolls it back and the exception reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path, so a failed insert never leaves a transaction open on
      // this __db.
      __db.endTransaction();
    }
  }

  private void __fetchRelationshippartnersAscomFenleliaMessagingCoreConversationDataDatasourceDaoModelPartnerModel(
      final LongSparseArray<PartnerModel> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PartnerModel> _tmpInnerMap = new LongSparseArray<PartnerModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippartnersAscomFenleliaMessagingCoreConversationDataDatasourceDaoModelPartnerModel(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PartnerModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippartnersAscomFenleliaMessagingCoreConversationDataDatasourceDaoModelPartnerModel(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at` FROM `partners` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserServerId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfProfilePictureUrl = 2;
      final int _cursorIndexOfId = 3;
      final int _cursorIndexOfIsBlock = 4;
      final int _cursorIndexOfIsBlockSync = 5;
      final int _cursorIndexOfUpdateAt = 6;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final PartnerModel _item_1;
          final String _tmpUserServerId;
          if (_cursor.isNull(_cursorIndexOfUserServerId)) {
            _tmpUserServerId = null;
          } else {
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpProfilePictureUrl;
          if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
            _tmpProfilePictureUrl = null;
          } else {
            _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
          }
          final long _tmpId = _cursor.getLong(_cursorIndexOfId);
          final boolean _tmpIsBlock = _cursor.getInt(_cursorIndexOfIsBlock) != 0;
          final boolean _tmpIsBlockSync = _cursor.getInt(_cursorIndexOfIsBlockSync) != 0;
          final Long _tmpUpdateAt;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmpUpdateAt = null;
          } else {
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt_1 = __dateConverter.timestampToDate(_tmpUpdateAt);
          _item_1 = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
