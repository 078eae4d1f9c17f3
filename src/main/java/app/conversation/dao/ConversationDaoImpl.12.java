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
 * Room DAO for the conversations table. Each query maps the flat columns back into a
 * ConversationModel. Columns with a prefix fill the embedded header, realTime and solveTec
 * objects.
 */
public final class ConversationDaoImpl extends ConversationDao {
    private final StringListConverter __stringListConverter = new StringListConverter();
    private final IntegrationContextListConverter __integrationContextConverter = new IntegrationContextListConverter();
    private final EvdeDexListConverter __evdeDexConverter = new EvdeDexListConverter();
    private final DateConverter __dateConverter = new DateConverter();
    private final MessageTemplateListConverter __messageTemplateConverter = new MessageTemplateListConverter();
    private final RoomDatabase __db;
    private final SharedSQLiteStatement sharedStatement;

    @Override
    public ConversationModel queryConversationByServerId(final String serverId) {
        // The limit of 1 plus moveToFirst means only the first matching row is mapped, even if
        // several rows share a conversationId.
        final String _sql = "select * from conversations where conversationId == ? limit 1";
        // Acquired statements come from a shared pool. The release in the finally block returns
        // this one, so it must run on every path, including exceptions.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding null makes the comparison "conversationId == NULL", which SQL never treats as
        // true. A null serverId therefore always returns null.
        if (serverId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serverId);
        }
        // This is a blocking read. It must not run inside a transaction opened from a coroutine,
        // and this assertion enforces that.
        __db.assertNotSuspendingTransaction();
        // The false argument means the cursor is not wrapped to copy its rows. The null argument
        // means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the first row is read. A missing
            // column throws here instead of giving wrong data. Embedded columns use their prefixed
            // names, for example header_title.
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
            // The _1 suffix separates the solveTec id and status from the top-level id and
            // realTime status, because these names collide.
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
            // With no matching row the result is null, not an exception.
            if (_cursor.moveToFirst()) {
                final HeaderEmbeddedModel _tmpHeader;
                // The header is built only if at least one header_ column is non-null. If all five
                // are NULL the model gets a null header, not an empty HeaderEmbeddedModel. A new
                // header column must be added to this check too, or a row holding only that column
                // will lose it.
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
                    final Long _tmpUpdatedAt;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdatedAt = null;
                    } else {
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    final Date _tmpUpdatedAt1;
                    // The converter receives a boxed Long, so a NULL updatedAt must stay null on
                    // the way to the Date.
                    _tmpUpdatedAt1 = __dateConverter.timestampToDate(_tmpUpdatedAt);
                    _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt1);
                } else {
                    _tmpHeader = null;
                }
                final RealTimeEmbeddedModel _tmpRealTime;
                // Same rule for the realTime_ group: four NULLs give a null RealTimeEmbeddedModel.
                // Inside the group, isTyping is read without a null check.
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
                    final int _tmp;
                    // getInt on a NULL column gives 0, so a row with a status but no isTyping
                    // value reads as not typing.
                    _tmp = _cursor.getInt(_cursorIndexOfIsTyping);
                    _tmpIsTyping = _tmp != 0;
                    final Long _tmpUpdateAt;
                    if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                        _tmpUpdateAt = null;
                    } else {
                        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                    }
                    final Date _tmpUpdateAt1;
                    _tmpUpdateAt1 = __dateConverter.timestampToDate(_tmpUpdateAt);
                    _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt1);
                } else {
                    _tmpRealTime = null;
                }
                final SolveTec _tmpSolveTec;
                // SolveTec is null only when all ten solveTec_ columns are NULL. A single
                // non-null column, such as location, creates an object whose other fields are
                // null.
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
                    final Integer _tmp_1;
                    // isVerified stays a nullable Boolean, so a missing value stays distinct from
                    // false. Any non-zero integer counts as true, for example 2 gives true.
                    if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
                    }
                    final Boolean _tmpIsVerified;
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
                } else {
                    _tmpSolveTec = null;
                }
                // The embedded objects are built first but set last. They depend only on the
                // cursor, so this order changes nothing.
                _result = new ConversationModel();
                // id and partnerId are read as primitive longs with no null check. A NULL value
                // would become 0.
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
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfItemIntegrationList);
                }
                final List<String> _tmpItemIntegrationList;
                // The converter receives null when the column is NULL. The result must still be a
                // non-null list, because the model field is non-null.
                _tmpItemIntegrationList = __stringListConverter.listFromString(_tmp_2);
                // A null list here throws while the cursor is still open. The finally block still
                // closes the cursor and releases the statement.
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
                // Same non-null rule for the category ids as for the integration list above.
                _tmpItemCategoryIds = __stringListConverter.listFromString(_tmp_3);
                if (_tmpItemCategoryIds == null) {
                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                }
                _result.setItemCategoryIds(_tmpItemCategoryIds);
                final String _tmpItemCustomParameters;
                if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
                    _tmpItemCustomParameters = null;
                } else {
                    _tmpItemCustomParameters = _cursor.getString(_cursorIndexOfItemCustomParameters);
                }
                // The custom parameters converter is static, unlike the converter instances held
                // as fields. Its result is passed to the setter without a null check.
                _result.setItemCustomParameters(CustomParametersConverter.fromString(_tmpItemCustomParameters));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfIntegrationContextList);
                }
                // No null check is made here, so a nullable list from the converter is passed on
                // as is. The same holds for the alert list and the template list below.
                _result.setIntegrationContextList(__integrationContextConverter.listFromString(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfEvdeDexList);
                }
                _result.setEvdeDexList(__evdeDexConverter.listFromString(_tmp_5));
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
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfLastMessageDate);
                }
                final Date _tmpLastMessageDate;
                // A NULL lastMessageDate goes to the converter as null, not 0. This keeps it apart
                // from a timestamp of 0.
                _tmpLastMessageDate = __dateConverter.timestampToDate(_tmp_6);
                _result.setLastMessageDate(_tmpLastMessageDate);
                final String _tmpPageHash;
                if (_cursor.isNull(_cursorIndexOfPageHash)) {
                    _tmpPageHash = null;
                } else {
                    _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
                }
                _result.setPageHash(_tmpPageHash);
                final boolean _tmpIsAvailable;
                final int _tmp_7;
                // The non-null flag and count columns below are read with plain getInt. A NULL
                // value would become 0 or false instead of failing.
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsAvailable);
                _tmpIsAvailable = _tmp_7 != 0;
                _result.setAvailable(_tmpIsAvailable);
                final int _tmpLastMessageAttachmentCount;
                _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
                _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
                final int _tmpUnreadMessages;
                _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                _result.setUnreadMessages(_tmpUnreadMessages);
                final boolean _tmpShouldLoadMoreConversations;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
                _tmpShouldLoadMoreConversations = _tmp_8 != 0;
                _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
                final boolean _tmpSelectedToBulkDeletion;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
                _tmpSelectedToBulkDeletion = _tmp_9 != 0;
                _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
                final int _tmpInitializedStatus;
                _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
                _result.setInitializedStatus(_tmpInitializedStatus);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfMessageTemplateList);
                }
                _result.setMessageTemplateList(__messageTemplateConverter.listFromString(_tmp_10));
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
