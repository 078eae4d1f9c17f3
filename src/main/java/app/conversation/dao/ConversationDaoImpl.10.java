package app.conversation.dao;

import android.database.Cursor;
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
import io.reactivex.Flowable;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This class maps rows of the conversations table into ConversationModel, including the header,
 * realTime and solveTec columns that are flattened with prefixes. Each query method here binds
 * its arguments before building the stream, so the bound values are fixed for the life of the
 * returned Flowable.
 */
public final class ConversationDaoImpl extends ConversationDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ConversationModel> conversationInsertionAdapter;

  private final SharedSQLiteStatement sharedStatement;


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
    return RxRoom.createFlowable(database, false, new String[]{"conversations"}, new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        // The cursor is not copied, and no cancellation signal is passed, so the query cannot be
        // cancelled once it starts.
        final Cursor _cursor = DBUtil.query(ConversationDaoImpl.getDatabase(ConversationDaoImpl.this), _statement, false, null);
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
              final Date _tmpUpdatedAt = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).timestampToDate(_tmp);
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
              final Date _tmpUpdateAt = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).timestampToDate(_tmp_1);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            }  else  {
              _tmpRealTime = null;
            }
            final SolveTec _tmpSolveTec;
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
              _tmpSolveTec = new SolveTec(_tmpId_1,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
            }  else  {
              _tmpSolveTec = null;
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
            _tmpItemIntegrationList = ConversationDaoImpl.getStringListConverter(ConversationDaoImpl.this).listFromString(_tmp_3);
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
            _tmpItemCategoryIds = ConversationDaoImpl.getStringListConverter(ConversationDaoImpl.this).listFromString(_tmp_4);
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
            _result.setItemCustomParameters(CustomParametersConverter.parametersFromString(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            // The integration context list is set without a null check, so a null from its
            // converter reaches the model.
            _result.setIntegrationContextList(ConversationDaoImpl.getIntegrationContextConverter(ConversationDaoImpl.this).listFromString(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEvdeDexList);
            }
            // The alert list is likewise set without a null check.
            _result.setEvdeDexList(ConversationDaoImpl.getEvdeDexConverter(ConversationDaoImpl.this).listFromString(_tmp_7));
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
            _tmpLastMessageDate = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).timestampToDate(_tmp_8);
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
            _result.setMessageTemplateList(ConversationDaoImpl.getMessageTemplateConverter(ConversationDaoImpl.this).listFromString(_tmp_9));
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
            _result.setSolveTec(_tmpSolveTec);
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

}
