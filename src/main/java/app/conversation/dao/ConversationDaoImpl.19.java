package app.conversation.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel;
import com.fenlelia.messaging.core.common.data.database.model.UserModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.model.SolveTec;

import converter.AttachmentListConverter;
import converter.EvdeDexListConverter;
import converter.CustomParametersConverter;
import converter.DateConverter;
import converter.IntegrationContextListConverter;
import converter.MessageTemplateListConverter;
import converter.StringListConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ConversationDaoImpl extends ConversationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConversationModel> __insertionAdapterOfConversationModel_1;

  private final SharedSQLiteStatement __preparedStmtOfClearAllTyping;

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  private final EvdeDexListConverter __evdeDexListConverter = new EvdeDexListConverter();

  private final DateConverter __dateConverter = new DateConverter();

  private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

  private final AttachmentListConverter __attachmentListConverter = new AttachmentListConverter();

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
        final SolveTec _tmpSolveTec;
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
          _tmpSolveTec = new SolveTec(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
        } else {
          _tmpSolveTec = null;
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
        _item.setEvdeDexList(__evdeDexListConverter.listFromString(_tmp_8));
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
        _item.setSolveTec(_tmpSolveTec);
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
      _result = __insertionAdapterOfConversationModel_1.insertAndReturnId(conversationModel);
      // The transaction is marked successful only after the insert returns; if the insert throws,
      // endTransaction in the finally block rolls it back and the exception reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path, so a failed insert never leaves a transaction open on
      // this database.
      __db.endTransaction();
    }
  }

}
