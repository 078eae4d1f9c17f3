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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDaoImpl extends ConversationDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ConversationModel> __insertionAdapterOfConversationModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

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
                        final SolveTec _tmpSolveTec;
                        // solveTec is null only when all ten of its columns are null; any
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
                            _tmpSolveTec = new SolveTec(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
                        }  else  {
                            _tmpSolveTec = null;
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
                        _result.setItemCustomParameters(CustomParametersConverter.listFromString(_tmp_6));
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
                        _result.setSolveTec(_tmpSolveTec);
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

}
