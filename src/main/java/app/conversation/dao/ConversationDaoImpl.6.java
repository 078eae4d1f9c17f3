package app.conversation.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel;
import com.fenlelia.messaging.core.common.data.database.model.UserModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel;
import com.fenlelia.messaging.core.conversation.data.model.SolveTec;

import converter.CustomParametersConverter;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data-access implementation for conversations. It reads conversation rows and the partner
 * each one points to, keeping the two in step with the partners and conversations tables.
 */
public final class ConversationDaoImpl extends ConversationDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ConversationModel> __insertionAdapterOfConversationModel;

    private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

    /**
     * Emits the visible conversation list, each paired with its partner, and emits it again
     * whenever the partners or conversations table changes. Rows with initializedStatus 2 are
     * never emitted.
     */
    @Override
    public Flow<List<ConversationAndPartnerModel>> observeConversationsWithPartners() {
        // Rows are ordered newest first by lastMessageDate. In SQLite, NULL sorts lowest, so with
        // desc order, conversations without a last message date come last. Changing this filter or
        // order changes what every collector sees, and the Callable below does not filter again.
        final String _sql = "select * from conversations where initializedStatus != 2 order by lastMessageDate desc";
        // The query has no bind arguments, hence 0. The same statement object is reused on every
        // re-run of the flow, so it is not released after one query. It is released only in
        // finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The second argument runs the query inside a transaction. Both table names must be
        // listed: the partner of each row comes from the partners table, so a partner-only change
        // must also trigger a new emission.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"partners",
            "conversations"}, new Callable<List<ConversationAndPartnerModel>>() {
            @Override
            public List<ConversationAndPartnerModel> call() throws Exception {
                // The conversation rows and the partner lookup must read the same database state.
                // Doing both inside one transaction stops a write between them from pairing a row
                // with a partner that no longer matches.
                __db.beginTransaction();
                try {
                    // The cursor is closed in the inner finally. The transaction is ended in the
                    // outer one, so the cursor is always closed before the transaction ends, even
                    // when mapping throws.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Each index is resolved once before the loops, not once per row.
                        // getColumnIndexOrThrow fails the whole emission if the table lacks any
                        // named column, so a column rename must be made here as well.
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
                        final int _cursorIndexOfItemParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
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
                        // Embedded objects are stored as prefixed columns: header_, realTime_ and
                        // solveTec_. The Java names lose the prefix, so _1 suffixes keep
                        // clashing names such as id and status apart.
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
                        // The first pass only gathers partner ids as keys. The map holds each key
                        // once, so ten conversations with the same partner lead to a single
                        // partner lookup.
                        final LongSparseArray<PartnerModel> _collectionPartner = new LongSparseArray<PartnerModel>();
                        while (_cursor.moveToNext()) {
                            // getLong returns 0 for a NULL partnerId, so such rows all share the
                            // key 0.
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfPartnerId);
                            _collectionPartner.put(_tmpKey, null);
                        }
                        // Rewinding to -1, before the first row, is needed so the second loop's
                        // moveToNext starts at row one again. Without it, the second loop would
                        // see no rows and the result would always be empty.
                        _cursor.moveToPosition(-1);
                        // This fills in the values for the gathered keys. A key with no matching
                        // partner row keeps its null value, and that null is later passed on as
                        // the partner.
                        ConversationDaoImpl.loadPartnerModels(ConversationDaoImpl.this, _collectionPartner);
                        // The capacity is sized to the row count because exactly one item is added
                        // per row.
                        final List<ConversationAndPartnerModel> _result = new ArrayList<ConversationAndPartnerModel>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ConversationAndPartnerModel _item;
                            final ConversationModel _tmpConversation;
                            // The conversation is built only when at least one column is non-null.
                            // A row with every column NULL yields a null conversation, but it
                            // still yields an item, so the list length always equals the row
                            // count.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPartnerId) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfItemType) && _cursor.isNull(_cursorIndexOfItemPrice) && _cursor.isNull(_cursorIndexOfItemImage) && _cursor.isNull(_cursorIndexOfItemName) && _cursor.isNull(_cursorIndexOfItemOwnerId) && _cursor.isNull(_cursorIndexOfItemOwnerType) && _cursor.isNull(_cursorIndexOfItemIntegrationList) && _cursor.isNull(_cursorIndexOfItemCategoryIds) && _cursor.isNull(_cursorIndexOfItemParameters) && _cursor.isNull(_cursorIndexOfIntegrationContextList) && _cursor.isNull(_cursorIndexOfEvdeDexList) && _cursor.isNull(_cursorIndexOfConversationServerId) && _cursor.isNull(_cursorIndexOfLastMessagePreview) && _cursor.isNull(_cursorIndexOfLastMessageDate) && _cursor.isNull(_cursorIndexOfPageHash) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfLastMessageAttachmentCount) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfShouldLoadMoreConversations) && _cursor.isNull(_cursorIndexOfSelectedToBulkDeletion) && _cursor.isNull(_cursorIndexOfInitializedStatus) && _cursor.isNull(_cursorIndexOfMessageTemplateList) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
                                final HeaderEmbeddedModel _tmpHeader;
                                // The header is null only when all five header_ columns are NULL.
                                // If any one is set, a header is built and the other fields stay
                                // individually nullable.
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
                                        // The icon is kept as a boxed Integer, so a NULL icon
                                        // stays null instead of turning into 0.
                                        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                                    }
                                    final Long _tmp;
                                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                                    }
                                    // The timestamp is stored as a long and turned into a Date by
                                    // the instance's date converter. The same converter is used
                                    // for realTime_updateAt and lastMessageDate, so all three stay
                                    // in one format.
                                    final Date _tmpUpdatedAt = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).timestampToDate(_tmp);
                                    _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
                                } else {
                                    _tmpHeader = null;
                                }
                                final RealTimeEmbeddedModel _tmpRealTime;
                                // Real-time data is null only when all four realTime_ columns are
                                // NULL.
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
                                    final int _tmp_1;
                                    // isTyping is a primitive boolean. A NULL value reads as 0 and
                                    // becomes false, so a row with only a status or jid set still
                                    // gets isTyping false.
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
                                // Trust signals are null only when all ten solveTec_ columns
                                // are NULL.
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
                                    // isVerified keeps three states: NULL stays null, 0 becomes
                                    // false, and any other integer becomes true. For example, 1
                                    // and 2 both become true.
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
                                // The conversation is filled through setters after the embedded
                                // objects are read. The header, realTime and solveTec are
                                // attached last.
                                _tmpConversation = new ConversationModel();
                                final long _tmpId_1;
                                // The id, partnerId and all other primitive fields use getLong or
                                // getInt with no null check, so NULL is read as 0. These values
                                // are never null in the model.
                                _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpConversation.setId(_tmpId_1);
                                final long _tmpPartnerId;
                                _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
                                _tmpConversation.setPartnerId(_tmpPartnerId);
                                final String _tmpItemId;
                                if (_cursor.isNull(_cursorIndexOfItemId)) {
                                    _tmpItemId = null;
                                } else {
                                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                                }
                                _tmpConversation.setItemId(_tmpItemId);
                                final String _tmpItemType;
                                if (_cursor.isNull(_cursorIndexOfItemType)) {
                                    _tmpItemType = null;
                                } else {
                                    _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                                }
                                _tmpConversation.setItemType(_tmpItemType);
                                final String _tmpItemPrice;
                                if (_cursor.isNull(_cursorIndexOfItemPrice)) {
                                    _tmpItemPrice = null;
                                } else {
                                    _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
                                }
                                _tmpConversation.setItemPrice(_tmpItemPrice);
                                final String _tmpItemImage;
                                if (_cursor.isNull(_cursorIndexOfItemImage)) {
                                    _tmpItemImage = null;
                                } else {
                                    _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
                                }
                                _tmpConversation.setItemImage(_tmpItemImage);
                                final String _tmpItemName;
                                if (_cursor.isNull(_cursorIndexOfItemName)) {
                                    _tmpItemName = null;
                                } else {
                                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                                }
                                _tmpConversation.setItemName(_tmpItemName);
                                final String _tmpItemOwnerId;
                                if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
                                    _tmpItemOwnerId = null;
                                } else {
                                    _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
                                }
                                _tmpConversation.setItemOwnerId(_tmpItemOwnerId);
                                final String _tmpItemOwnerType;
                                if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
                                    _tmpItemOwnerType = null;
                                } else {
                                    _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
                                }
                                _tmpConversation.setItemOwnerType(_tmpItemOwnerType);
                                final String _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
                                }
                                // The string-list converter receives null for a NULL column. If it
                                // returns null, the check below throws, and the whole emission
                                // fails instead of just this row.
                                final List<String> _tmpItemIntegrationList = ConversationDaoImpl.getStringListConverter(ConversationDaoImpl.this).listFromString(_tmp_4);
                                if (_tmpItemIntegrationList == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                _tmpConversation.setItemIntegrationList(_tmpItemIntegrationList);
                                final String _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfItemCategoryIds)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
                                }
                                // The same non-null rule as the integration list applies to
                                // category ids.
                                final List<String> _tmpItemCategoryIds = ConversationDaoImpl.getStringListConverter(ConversationDaoImpl.this).listFromString(_tmp_5);
                                if (_tmpItemCategoryIds == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                _tmpConversation.setItemCategoryIds(_tmpItemCategoryIds);
                                final String _tmp_6;
                                if (_cursor.isNull(_cursorIndexOfItemParameters)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = _cursor.getString(_cursorIndexOfItemParameters);
                                }
                                // Custom parameters go through a static converter, not an instance
                                // one, and their result is not null-checked here.
                                _tmpConversation.setItemCustomParameters(CustomParametersConverter.mapFromString(_tmp_6));
                                final String _tmp_7;
                                if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
                                }
                                // Unlike the two string lists, the integration context, alert and
                                // template lists are passed on without a null check, so they may
                                // end up null in the model.
                                _tmpConversation.setIntegrationContextList(ConversationDaoImpl.getIntegrationContextConverter(ConversationDaoImpl.this).listFromString(_tmp_7));
                                final String _tmp_8;
                                if (_cursor.isNull(_cursorIndexOfEvdeDexList)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _cursor.getString(_cursorIndexOfEvdeDexList);
                                }
                                _tmpConversation.setEvdeDexList(ConversationDaoImpl.getEvdeDexConverter(ConversationDaoImpl.this).listFromString(_tmp_8));
                                final String _tmpConversationServerId;
                                if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
                                    _tmpConversationServerId = null;
                                } else {
                                    _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
                                }
                                _tmpConversation.setConversationServerId(_tmpConversationServerId);
                                final String _tmpLastMessagePreview;
                                if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
                                    _tmpLastMessagePreview = null;
                                } else {
                                    _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
                                }
                                _tmpConversation.setLastMessagePreview(_tmpLastMessagePreview);
                                final Date _tmpLastMessageDate;
                                final Long _tmp_9;
                                if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                                    _tmp_9 = null;
                                } else {
                                    _tmp_9 = _cursor.getLong(_cursorIndexOfLastMessageDate);
                                }
                                _tmpLastMessageDate = ConversationDaoImpl.getDateConverter(ConversationDaoImpl.this).timestampToDate(_tmp_9);
                                _tmpConversation.setLastMessageDate(_tmpLastMessageDate);
                                final String _tmpPageHash;
                                if (_cursor.isNull(_cursorIndexOfPageHash)) {
                                    _tmpPageHash = null;
                                } else {
                                    _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
                                }
                                _tmpConversation.setPageHash(_tmpPageHash);
                                final boolean _tmpIsAvailable;
                                final int _tmp_10;
                                // isAvailable, shouldLoadMoreConversations and
                                // selectedToBulkDeletion are stored as integers. Any nonzero value
                                // means true, and NULL means false.
                                _tmp_10 = _cursor.getInt(_cursorIndexOfIsAvailable);
                                _tmpIsAvailable = _tmp_10 != 0;
                                _tmpConversation.setAvailable(_tmpIsAvailable);
                                final int _tmpLastMessageAttachmentCount;
                                _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
                                _tmpConversation.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
                                final int _tmpUnreadMessages;
                                _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                                _tmpConversation.setUnreadMessages(_tmpUnreadMessages);
                                final boolean _tmpShouldLoadMoreConversations;
                                final int _tmp_11;
                                _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
                                _tmpShouldLoadMoreConversations = _tmp_11 != 0;
                                _tmpConversation.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
                                final boolean _tmpSelectedToBulkDeletion;
                                final int _tmp_12;
                                _tmp_12 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
                                _tmpSelectedToBulkDeletion = _tmp_12 != 0;
                                _tmpConversation.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
                                final int _tmpInitializedStatus;
                                // This value is read as it is stored. Rows holding 2 never get
                                // here because of the where clause in the query.
                                _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
                                _tmpConversation.setInitializedStatus(_tmpInitializedStatus);
                                final String _tmp_13;
                                if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
                                    _tmp_13 = null;
                                } else {
                                    _tmp_13 = _cursor.getString(_cursorIndexOfMessageTemplateList);
                                }
                                _tmpConversation.setMessageTemplateList(ConversationDaoImpl.getMessageTemplateConverter(ConversationDaoImpl.this).listFromString(_tmp_13));
                                _tmpConversation.setHeader(_tmpHeader);
                                _tmpConversation.setRealTime(_tmpRealTime);
                                _tmpConversation.setSolveTec(_tmpSolveTec);
                            } else {
                                _tmpConversation = null;
                            }
                            final PartnerModel _tmpPartner;
                            final long _tmpKey_1;
                            // The partner is looked up again by the same key rule as the first
                            // pass, so a NULL partnerId finds the partner stored under 0, if any.
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfPartnerId);
                            _tmpPartner = _collectionPartner.get(_tmpKey_1);
                            // The item is built even when the conversation or the partner is null,
                            // so collectors must handle either side being null.
                            _item = new ConversationAndPartnerModel(_tmpConversation,_tmpPartner);
                            _result.add(_item);
                        }
                        // The transaction is marked successful only after every row has been
                        // mapped. If mapping throws, the transaction is ended without success and
                        // nothing is emitted for that run.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The pooled statement lives as long as this Callable, which the flow reuses on every
            // re-query. Releasing it here hands it back to the pool only once the Callable is no
            // longer reachable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
