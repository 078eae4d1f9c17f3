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

public final class ConversationDaoImpl extends ConversationDao {

private final StringListConverter stringListConverter = new StringListConverter();

private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

private final EvdeDexListConverter __evdeDexListConverter = new EvdeDexListConverter();

private final DateConverter __dateConverter = new DateConverter();

private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

private final RoomDatabase __db;

private final EntityDeletionOrUpdateAdapter<PartnerModel> __deletionOrUpdateAdapterOfPartnerModel;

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
        final int _cursorIndexOfSolveTecId = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_name");
        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTec_avatarUrl");
        // Both the realTime and solveTec embeddings have a status column; the _1 suffix keeps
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
            final SolveTec _tmpSolveTec;
            // All ten solveTec_ columns must be NULL for trust signals to be null; any single
            // value, for example only solveTec_location, creates a SolveTec with the other
            // nine fields null.
            if (!_cursor.isNull(_cursorIndexOfSolveTecId) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfAvatarUrl) || !_cursor.isNull(_cursorIndexOfStatus_1) || !_cursor.isNull(_cursorIndexOfRatingAverage) || !_cursor.isNull(_cursorIndexOfAmountReviews) || !_cursor.isNull(_cursorIndexOfReplyTime) || !_cursor.isNull(_cursorIndexOfIsVerified) || !_cursor.isNull(_cursorIndexOfMemberSince) || !_cursor.isNull(_cursorIndexOfLocation)) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfSolveTecId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfSolveTecId);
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
                _tmpSolveTec = new SolveTec(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
            } else {
                _tmpSolveTec = null;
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
            _tmp_3 = stringListConverter.listFromString(_tmpItemIntegrationList);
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
            _tmp_4 = stringListConverter.listFromString(_tmpItemCategoryIds);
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
            _result.setEvdeDexList(__evdeDexListConverter.listFromString(_tmp_9));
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
}
