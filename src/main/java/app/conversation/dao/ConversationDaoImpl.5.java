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
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDaoImpl extends ConversationDao {
  private final StringListConverter stringListConverter = new StringListConverter();

  private final IntegrationContextListConverter integrationContextListConverter = new IntegrationContextListConverter();

  private final EvdeDexListConverter evdeDexListConverter = new EvdeDexListConverter();

  private final DateConverter dateConverter = new DateConverter();

  private final MessageTemplateListConverter messageTemplateListConverter = new MessageTemplateListConverter();

  private final RoomDatabase __db;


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
        _tmpItemIntegrationList = stringListConverter.listFromString(_tmp);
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
        _tmpItemCategoryIds = stringListConverter.listFromString(_tmp_1);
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
        _tmpItemCustomParameters = CustomParametersConverter.mapFromString(_tmp_2);
        _result.setItemCustomParameters(_tmpItemCustomParameters);
        final List<Integer> _tmpIntegrationContextList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        }
        _tmpIntegrationContextList = integrationContextListConverter.listFromString(_tmp_3);
        _result.setIntegrationContextList(_tmpIntegrationContextList);
        final List<Integer> _tmpEvdeDexList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfEvdeDexList);
        }
        _tmpEvdeDexList = evdeDexListConverter.listFromString(_tmp_4);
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
        _tmpLastMessageDate = dateConverter.timestampToDate(_tmp_5);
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
        final List<String> _tmpMessageTemplateList;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfMessageTemplateList);
        }
        _tmpMessageTemplateList = messageTemplateListConverter.listFromString(_tmp_9);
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
          _tmpUpdatedAt = dateConverter.timestampToDate(_tmp_10);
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
          _tmpUpdateAt = dateConverter.timestampToDate(_tmp_12);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        }
        _result.setRealTime(_tmpRealTime);
        final SolveTec _tmpSolveTec;
        // The trust signals object is null only when all ten solveTec_ columns are null. One
        // non-null column is enough to build it, with the rest left null.
        if ((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
          _tmpSolveTec = null;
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
          _tmpSolveTec = new SolveTec(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
        }
        _result.setSolveTec(_tmpSolveTec);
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
}
