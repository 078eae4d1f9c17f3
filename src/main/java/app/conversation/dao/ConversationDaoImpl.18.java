package app.conversation.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel;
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
 * Room-style DAO for the conversations and partners tables. Every read checks that no suspending
 * transaction is open on the calling thread, runs one query, and always closes the cursor and
 * releases the pooled statement in a finally block, including when mapping throws.
 */
public final class ConversationDaoImpl extends ConversationDao {
  private final StringListConverter stringListConverter = new StringListConverter();

  private final IntegrationContextListConverter integrationContextConverter = new IntegrationContextListConverter();

  private final EvdeDexListConverter evdeDexConverter = new EvdeDexListConverter();

  private final DateConverter dateConverter = new DateConverter();

  private final MessageTemplateListConverter messageTemplateConverter = new MessageTemplateListConverter();

  private final RoomDatabase __db;

  private final SharedSQLiteStatement firstPreparedStatement;

  private final SharedSQLiteStatement secondPreparedStatement;

  private final SharedSQLiteStatement thirdPreparedStatement;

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
          _tmpUpdateAt = dateConverter.timestampToDate(_tmp);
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
          _tmpUpdateAt_1 = dateConverter.timestampToDate(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt_1);
        } else  {
          _tmpRealTime = null;
        }
        final SolveTec _tmpSolveTec;
        // Trust signals are dropped to null only when all ten of their columns are NULL. One
        // non-null column, for example just solveTec_location, is enough to build a
        // SolveTec with the other nine fields null.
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
          _tmpSolveTec = new SolveTec(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
        } else  {
          _tmpSolveTec = null;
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
        final List<String> _tmp_5 = stringListConverter.listFromString(_tmp_4);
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
        final List<String> _tmp_7 = stringListConverter.listFromString(_tmp_6);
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
        _result.setItemCustomParameters(CustomParametersConverter.mapFromString(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        }
        _result.setIntegrationContextList(integrationContextConverter.listFromString(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfEvdeDexList);
        }
        _result.setEvdeDexList(evdeDexConverter.listFromString(_tmp_10));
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
        _tmpLastMessageDate = dateConverter.timestampToDate(_tmp_11);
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
        _result.setMessageTemplateList(messageTemplateConverter.listFromString(_tmp_15));
        // The embedded groups are built before the model and attached last. The model is filled
        // through setters, while the embedded groups and partners go through constructors.
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
        _result.setSolveTec(_tmpSolveTec);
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
        _tmpUserUpdateAt = dateConverter.timestampToDate(_tmp_2);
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
        _tmpUserUpdateAt = dateConverter.timestampToDate(_tmp_2);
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

}
