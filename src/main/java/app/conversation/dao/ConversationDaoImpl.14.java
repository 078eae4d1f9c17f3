package app.conversation.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.model.SolveTec;

import converter.CustomParametersConverter;

import io.reactivex.Single;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation that maps rows of the conversations table onto ConversationModel,
 * including the header_, realTime_ and solveTec_ prefixed columns that are flattened into the
 * same row.
 */
public final class ConversationDaoImpl extends ConversationDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ConversationModel> conversationInsertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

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
        final Cursor _cursor = DBUtil.query(ConversationDaoImpl.getDatabase(ConversationDaoImpl.this), _statement, false, null);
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
              final Date _tmpUpdatedAt = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).timestampToDate(_tmp);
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
              final Date _tmpUpdateAt = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).timestampToDate(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            } else {
              _tmpRealTime = null;
            }
            final SolveTec _tmpSolveTec;
            // SolveTec is null only when all ten solveTec_ columns are null; a single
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
              _tmpSolveTec = new SolveTec(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
            } else {
              _tmpSolveTec = null;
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
            _tmpItemIntegrationList = ConversationDaoImpl.getStringListConverter(ConversationDaoImpl.this).listFromString(_tmp_4);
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
            _tmpItemCategoryIds = ConversationDaoImpl.getStringListConverter(ConversationDaoImpl.this).listFromString(_tmp_5);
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
            _result.setItemCustomParameters(CustomParametersConverter.parametersFromString(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            // The integration context, alert and message template lists go through converters held
            // by the database, and their results are stored unchecked, so these fields may be null
            // unlike the two item lists above.
            _result.setIntegrationContextList(ConversationDaoImpl.getIntegrationContextListConverter(ConversationDaoImpl.this).listFromString(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfEvdeDexList);
            }
            _result.setEvdeDexList(ConversationDaoImpl.getEvdeDexListConverter(ConversationDaoImpl.this).listFromString(_tmp_8));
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
            _tmpLastMessageDate = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).timestampToDate(_tmp_9);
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
            _result.setMessageTemplateList(ConversationDaoImpl.getMessageTemplateListConverter(ConversationDaoImpl.this).listFromString(_tmp_13));
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
            _result.setSolveTec(_tmpSolveTec);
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

}
