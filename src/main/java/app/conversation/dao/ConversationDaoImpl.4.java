package app.conversation.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.model.SolveTec;

import converter.EvdeDexListConverter;
import converter.CustomParametersConverter;
import converter.DateConverter;
import converter.IntegrationContextListConverter;
import converter.MessageTemplateListConverter;
import converter.StringListConverter;

import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDaoImpl extends ConversationDao {

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final IntegrationContextListConverter __integrationContextConverter = new IntegrationContextListConverter();

  private final EvdeDexListConverter __evdeDexConverter = new EvdeDexListConverter();

  private final DateConverter __dateConverter = new DateConverter();

  private final MessageTemplateListConverter __messageTemplateConverter = new MessageTemplateListConverter();

  private final RoomDatabase __db;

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
      final int _cursorIndexOfSolveTecId = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
      final int _cursorIndexOfSolveTecName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
      final int _cursorIndexOfSolveTecAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
      final int _cursorIndexOfSolveTecStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_status");
      final int _cursorIndexOfSolveTecRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_ratingAverage");
      final int _cursorIndexOfSolveTecAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_amountReviews");
      final int _cursorIndexOfSolveTecReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_replyTime");
      final int _cursorIndexOfSolveTecIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_isVerified");
      final int _cursorIndexOfSolveTecMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_memberSince");
      final int _cursorIndexOfSolveTecLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_location");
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
        final SolveTec _tmpSolveTec;
        // Trust signals follow the same rule across all ten columns: a single non-null column is
        // enough to build a SolveTec object with the rest left null.
        if (!(_cursor.isNull(_cursorIndexOfSolveTecId) && _cursor.isNull(_cursorIndexOfSolveTecName) && _cursor.isNull(_cursorIndexOfSolveTecAvatarUrl) && _cursor.isNull(_cursorIndexOfSolveTecStatus) && _cursor.isNull(_cursorIndexOfSolveTecRatingAverage) && _cursor.isNull(_cursorIndexOfSolveTecAmountReviews) && _cursor.isNull(_cursorIndexOfSolveTecReplyTime) && _cursor.isNull(_cursorIndexOfSolveTecIsVerified) && _cursor.isNull(_cursorIndexOfSolveTecMemberSince) && _cursor.isNull(_cursorIndexOfSolveTecLocation))) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfSolveTecId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfSolveTecId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfSolveTecName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfSolveTecName);
          }
          final String _tmpAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfSolveTecAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfSolveTecAvatarUrl);
          }
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfSolveTecStatus)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexOfSolveTecStatus);
          }
          final Double _tmpRating;
          if (_cursor.isNull(_cursorIndexOfSolveTecRatingAverage)) {
            _tmpRating = null;
          } else {
            _tmpRating = _cursor.getDouble(_cursorIndexOfSolveTecRatingAverage);
          }
          final Integer _tmpAmountReviews;
          if (_cursor.isNull(_cursorIndexOfSolveTecAmountReviews)) {
            _tmpAmountReviews = null;
          } else {
            _tmpAmountReviews = _cursor.getInt(_cursorIndexOfSolveTecAmountReviews);
          }
          final String _tmpReplyTime;
          if (_cursor.isNull(_cursorIndexOfSolveTecReplyTime)) {
            _tmpReplyTime = null;
          } else {
            _tmpReplyTime = _cursor.getString(_cursorIndexOfSolveTecReplyTime);
          }
          final Boolean _tmpIsVerified;
          // isVerified keeps three states: a null column gives a null Boolean, 0 gives false and
          // any other integer gives true, so 2 or -1 both read as true.
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSolveTecIsVerified)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfSolveTecIsVerified);
          }
          if (_tmp_3 == null) {
            _tmpIsVerified = null;
          } else {
            _tmpIsVerified = _tmp_3 != 0;
          }
          final String _tmpMemberSince;
          if (_cursor.isNull(_cursorIndexOfSolveTecMemberSince)) {
            _tmpMemberSince = null;
          } else {
            _tmpMemberSince = _cursor.getString(_cursorIndexOfSolveTecMemberSince);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfSolveTecLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfSolveTecLocation);
          }
          _tmpSolveTec = new SolveTec(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRating,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
        } else {
          _tmpSolveTec = null;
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
        _result.setEvdeDexList(__evdeDexConverter.listFromString(_tmp_8));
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
        _result.setSolveTec(_tmpSolveTec);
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
}
