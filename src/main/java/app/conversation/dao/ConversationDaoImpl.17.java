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

// Reads the newest conversation row and maps its columns, including the embedded header,
// real-time and trust signal parts, into a ConversationModel.
public final class ConversationDaoImpl extends ConversationDao {

    private final RoomDatabase database;

    private final SharedSQLiteStatement clearTypingByConversationStatement;

    private final EntityInsertionAdapter<ConversationModel> conversationInsertionAdapter;

    @Override
    public Single<ConversationModel> observeLatestConversation() {
        // Only the row with the greatest lastMessageDate is read; ties between equal dates are
        // broken by SQLite's row order.
        final String _sql = "select * from conversations order by lastMessageDate desc limit 1";
        // The query has no bind arguments, hence a count of zero.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query is run lazily, once per subscription, on whatever scheduler the caller
        // subscribes on; building the Single does not touch the database.
        return RxRoom.createSingle(new Callable<ConversationModel>() {
            @Override
            public ConversationModel call() throws Exception {
                // The last two arguments ask for a cursor that is not copied into memory and
                // cannot be cancelled.
                final Cursor _cursor = DBUtil.query(ConversationDaoImpl.getDatabase(ConversationDaoImpl.this), _statement, false, null);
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
                            final Date _tmpUpdatedAt_1 = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).toDate(_tmpUpdatedAt);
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
                            final Date _tmpUpdatedAt_3 = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).toDate(_tmpUpdatedAt_2);
                            _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdatedAt_3);
                        }
                        final SolveTec _tmpSolveTec;
                        // Trust signals are dropped only when all ten of their columns are NULL.
                        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation)) {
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
                            _tmpSolveTec = new SolveTec(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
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
                        _tmpItemIntegrationList = ConversationDaoImpl.getStringListConverter(ConversationDaoImpl.this).fromString(_tmp_2);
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
                        _tmpItemCategoryIds = ConversationDaoImpl.getStringListConverter(ConversationDaoImpl.this).fromString(_tmp_3);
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
                        _result.setIntegrationContextList(ConversationDaoImpl.getIntegrationContextConverter(ConversationDaoImpl.this).fromString(_tmp_5));
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfEvdeDexList);
                        }
                        _result.setEvdeDexList(ConversationDaoImpl.getEvdeDexConverter(ConversationDaoImpl.this).fromString(_tmp_6));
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
                        _tmpLastMessageDate = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).toDate(_tmp_7);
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
                        _result.setMessageTemplateList(ConversationDaoImpl.getMessageTemplateConverter(ConversationDaoImpl.this).fromString(_tmp_11));
                        _result.setHeader(_tmpHeader);
                        _result.setRealTime(_tmpRealTime);
                        _result.setSolveTec(_tmpSolveTec);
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
}
