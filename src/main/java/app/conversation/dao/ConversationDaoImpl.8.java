package app.conversation.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

/**
 * Room DAO for the conversations table. It maps each cursor row to ConversationModel, using the
 * converter fields for list, date and parameter columns.
 */
public final class ConversationDaoImpl extends ConversationDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<ConversationModel> __updateAdapterOfConversationModel;

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  private final EvdeDexListConverter __evdeDexListConverter = new EvdeDexListConverter();

  private final DateConverter __dateConverter = new DateConverter();

  private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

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
        final SolveTec _tmpSolveTec;
        // SolveTec is dropped only when all ten solveTec_ columns are NULL.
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
          _tmpSolveTec = new SolveTec(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
        } else {
          _tmpSolveTec = null;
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
        _result.setEvdeDexList(__evdeDexListConverter.listFromString(_tmp_8));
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
        _result.setSolveTec(_tmpSolveTec);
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
}
