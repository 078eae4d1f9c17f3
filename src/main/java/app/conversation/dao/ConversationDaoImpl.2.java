package app.conversation.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenlelia.messaging.core.common.data.database.model.UserModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult;
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate;
import com.fenlelia.messaging.core.conversation.data.model.SolveTec;

import app.integration.IntegrationContextMapper;
import app.messages.mapper.EvdeDexActionsApiMapper;
import app.messages.mapper.ConversationAlertsApiMapper;
import app.messaging.rx.RealTimeModelFactory;

import converter.DateConverter;
import converter.StringListConverter;

import io.reactivex.z_2;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO: every write runs inside its own transaction, and each shared prepared statement
 * is acquired, bound, run and released in that order, so one compiled statement is reused across
 * calls.
 */
public final class ConversationDaoImpl extends ConversationDao {
    private final StringListConverter __stringListConverter = new StringListConverter();
    private final DateConverter __dateConverter = new DateConverter();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ConversationModel> __insertionAdapterOfConversationModel;
    private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;
    private final EntityInsertionAdapter<PartnerModel> __insertionAdapterOfPartnerModel;
    private final EntityDeletionOrUpdateAdapter<ConversationModel> __updateAdapterOfConversationModel;
    private final EntityDeletionOrUpdateAdapter<PartnerModel> __updateAdapterOfPartnerModel;
    private final SharedSQLiteStatement __preparedStmtOfSetMessageTemplates;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByItem;
    private final SharedSQLiteStatement __preparedStmtOfSetItemUnavailableByType;
    private final SharedSQLiteStatement __preparedStmtOfClearLoadMore;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByConversationId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByItemForConversation;
    private final SharedSQLiteStatement __preparedStmtOfClearTypingStatus;
    private final SharedSQLiteStatement __preparedStmtOfUpdateMessageTemplateOfConversation;
    private final SharedSQLiteStatement __preparedStmtOfUpdateDeletedAtByItem;
    private final SharedSQLiteStatement __preparedStmtOfUpdateAlertListOfConversation;

    @Override
    public void clearTypingStatus(final String currentPartnerId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTypingStatus.acquire();
        int _argIndex = 1;
        // A null id is bound as SQL NULL rather than throwing; with an "=" comparison NULL matches
        // no row, so the update then affects nothing.
        if (currentPartnerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentPartnerId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTypingStatus.release(_stmt);
        }
    }

    @Override
    public void clearLoadMoreFlag(final String conversationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLoadMore.acquire();
        int _argIndex = 1;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearLoadMore.release(_stmt);
        }
    }

    @Override
    public void markUnavailableByItemId(final String itemId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByItem.acquire();
        int _argIndex = 1;
        if (itemId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByItem.release(_stmt);
        }
    }

    /**
     * Binding order matters: parameter 1 is currentPartnerId and parameter 2 is itemId, the
     * reverse of the argument order.
     */
    @Override
    public void markUnavailableByItem(final String itemId, final String currentPartnerId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetItemUnavailableByType.acquire();
        int _argIndex = 1;
        if (currentPartnerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentPartnerId);
        }
        _argIndex = 2;
        if (itemId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetItemUnavailableByType.release(_stmt);
        }
    }

    /**
     * The inherited logic runs inside one transaction, so all of its writes commit together or, if
     * it throws, none do.
     */
    @Override
    public ConversationModel upsertConversation(
            final ConversationResult entity, final IntegrationContextMapper mapper,
            final ConversationAlertsApiMapper alertsMapper, final EvdeDexActionsApiMapper actionsMapper,
            final boolean isAutoTranslateEnabled, final String currentUserId,
            final ConversationResult conversationResult, final ConversationData src,
            final ConversationItem2 dest) {
        // No assertNotSuspendingTransaction here, unlike the single-statement methods; the
        // transaction wraps several DAO calls made by the superclass.
        __db.beginTransaction();
        try {
            final ConversationModel _result = super.upsertConversation(entity, mapper, alertsMapper, actionsMapper, isAutoTranslateEnabled, currentUserId, conversationResult, src, dest);
            __db.setTransactionSuccessful();
            // The result is returned only after setTransactionSuccessful, so a commit failure in
            // endTransaction still surfaces to the caller.
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps the inherited template-saving steps in one transaction so a partial save is rolled
     * back.
     */
    @Override
    public void saveMessageTemplates(final List<MessageTemplate> entityList,
            final String conversationId, final String itemId, final String currentPartnerId) {
        __db.beginTransaction();
        try {
            super.saveMessageTemplates(entityList, conversationId, itemId, currentPartnerId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps the inherited trust-signal update in one transaction for the same all-or-nothing
     * reason.
     */
    @Override
    public void updateSolveTec(final SolveTec solveTec, final String itemId,
            final String conversationId, final String currentPartnerId) {
        __db.beginTransaction();
        try {
            super.updateSolveTec(solveTec, itemId, conversationId, currentPartnerId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the number of rows the adapter updated; 0 means no row had the entity's primary key.
     */
    @Override
    public int updateConversation(final ConversationModel entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfConversationModel.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Parameter 1 is currentUserId and parameter 2 is conversationId, again the reverse of the
     * argument order.
     */
    @Override
    public void updateEvdeDexList(final String conversationId,
            final String currentUserId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlertListOfConversation.acquire();
        int _argIndex = 1;
        if (currentUserId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentUserId);
        }
        _argIndex = 2;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAlertListOfConversation.release(_stmt);
        }
    }

    /**
     * The count is summed across the whole list; an empty list updates nothing and returns 0.
     */
    @Override
    public int updateConversations(final List<ConversationModel> entityList) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // All entities are updated in one transaction, so a failure part way rolls back the
            // earlier rows too.
            _total += __updateAdapterOfConversationModel.handleMultiple(entityList);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Ten positional parameters: the nine item fields in argument order, then conversationId last
     * as parameter 10. Adding a field means renumbering conversationId.
     */
    @Override
    protected void updateItemFields(final String conversationId, final String itemTitle,
            final String itemPrice, final String itemPicUrl, final String itemType,
            final String auctionType, final String maxOffer, final String buyerMaxOffer,
            final String sellerMaxOffer, final String currencyCode) {
        __db.assertNotSuspendingTransaction();
        // The statement held in this field is the one bound to these ten item-field parameters;
        // the field name and the statement must be kept in step.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetMessageTemplates.acquire();
        int _argIndex = 1;
        if (itemTitle == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemTitle);
        }
        _argIndex = 2;
        if (itemPrice == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemPrice);
        }
        _argIndex = 3;
        if (itemPicUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemPicUrl);
        }
        _argIndex = 4;
        if (itemType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemType);
        }
        _argIndex = 5;
        if (auctionType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, auctionType);
        }
        _argIndex = 6;
        if (maxOffer == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, maxOffer);
        }
        _argIndex = 7;
        if (buyerMaxOffer == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, buyerMaxOffer);
        }
        _argIndex = 8;
        if (sellerMaxOffer == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sellerMaxOffer);
        }
        _argIndex = 9;
        if (currencyCode == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currencyCode);
        }
        _argIndex = 10;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetMessageTemplates.release(_stmt);
        }
    }

    @Override
    public void setMessageTemplates(final String conversationId, final String messageTemplates) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageTemplateOfConversation.acquire();
        int _argIndex = 1;
        if (messageTemplates == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, messageTemplates);
        }
        _argIndex = 2;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMessageTemplateOfConversation.release(_stmt);
        }
    }

    /**
     * Bind order is currentPartnerId, conversationId, itemId, then messageTemplate, which differs
     * from the argument order.
     */
    @Override
    public void updateMessageTemplatesByItem(final String messageTemplate,
            final String conversationId, final String itemId, final String currentPartnerId) {
        __db.assertNotSuspendingTransaction();
        // This method binds four parameters into the statement held in this field; any change to
        // that statement's placeholders must keep the order above.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeletedAtByItem.acquire();
        int _argIndex = 1;
        if (currentPartnerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentPartnerId);
        }
        _argIndex = 2;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        _argIndex = 3;
        if (itemId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemId);
        }
        _argIndex = 4;
        if (messageTemplate == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, messageTemplate);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDeletedAtByItem.release(_stmt);
        }
    }

    @Override
    public void updatePartner(final PartnerModel entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfPartnerModel.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The count comes from the inherited implementation and is returned only if its transaction is
     * marked successful.
     */
    @Override
    public int updateRealTimeStatusForPartner(final String itemId, final String itemUserId,
            final String itemUserType, final RealTimeModelFactory statusFactory) {
        __db.beginTransaction();
        try {
            final int _result = super.updateRealTimeStatusForPartner(itemId, itemUserId, itemUserType, statusFactory);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the number of rows the shared delete statement removed.
     */
    @Override
    public int deleteAllConversations() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns the number of rows removed; 0 when no conversation has that id.
     */
    @Override
    public int deleteConversation(final String conversationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversationId.acquire();
        int _argIndex = 1;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByConversationId.release(_stmt);
        }
    }

    /**
     * Returns the row id from the insertion adapter; what happens on conflict depends on that
     * adapter's strategy.
     */
    @Override
    public long insertUser(final UserModel entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfUserModel.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Parameters bind as itemId, conversationId, currentPartnerId, matching the argument order.
     */
    @Override
    public int deleteByItem(final String itemId, final String conversationId,
            final String currentPartnerId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByItemForConversation.acquire();
        int _argIndex = 1;
        if (itemId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemId);
        }
        _argIndex = 2;
        if (conversationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, conversationId);
        }
        _argIndex = 3;
        if (currentPartnerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentPartnerId);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByItemForConversation.release(_stmt);
        }
    }

    /**
     * Returns the new row id from the partner insertion adapter.
     */
    @Override
    public long insertPartner(final PartnerModel entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfPartnerModel.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public z_2<Integer> clearAllTypingStatus() {
        // The statement runs only when the returned source is subscribed to, on whatever thread
        // calls the Callable, not at the time this method is called.
        return z_2.r(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is reached through static accessors because the anonymous Callable
                // runs the work on behalf of the outer instance.
                final SupportSQLiteStatement _stmt = ConversationDaoImpl.accessDeleteAllRealTimeStatusesStatement(ConversationDaoImpl.this).acquire();
                ConversationDaoImpl.accessDb(ConversationDaoImpl.this).beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    ConversationDaoImpl.accessDb(ConversationDaoImpl.this).setTransactionSuccessful();
                    return _result;
                } finally {
                    ConversationDaoImpl.accessDb(ConversationDaoImpl.this).endTransaction();
                    // Release happens after endTransaction in the same finally block, so the
                    // shared statement returns to the pool even if execution fails.
                    ConversationDaoImpl.accessDeleteAllRealTimeStatusesStatement(ConversationDaoImpl.this).release(_stmt);
                }
            }
        });
    }

    // Fills the map with partners keyed by id, querying in chunks to stay under SQLite's bind limit.
    private void loadPartnersByIds(final LongSparseArray<PartnerModel> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Maps larger than the bind limit are split into chunks of exactly MAX_BIND_PARAMETER_CNT
        // keys, each loaded by a recursive call. With a limit of 999 and 2500 keys that gives
        // chunks of 999, 999 and 502.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<PartnerModel> _tmpInnerMap = new LongSparseArray<PartnerModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Only the key is copied into the chunk; the value stays null until the recursive
                // call fills it from the cursor.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadPartnersByIds(_tmpInnerMap);
                    // Merging the chunk back overwrites the original entries for those keys, so
                    // ids with no matching row end up mapped to null.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<PartnerModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk; when the key count is an exact multiple of the
            // limit, _tmpIndex is zero here and nothing more is queried.
            if (_tmpIndex > 0) {
                loadPartnersByIds(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // The chunked path has already filled _map, so the single-query path below must not
            // run as well.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at` FROM `partners` WHERE `id` IN (");
        final int _inputSize = _map.size();
        // One "?" per key, so the argument count equals the map size, which the branch above keeps
        // within the bind limit.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Bind indexes are 1-based and follow key order, matching the placeholders appended above.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            // Without an id column no row can be matched to a key, so the map is left unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Column positions are fixed by the SELECT list above; reordering that list requires
            // changing these indexes too.
            final int _cursorIndexOfUserServerId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfProfilePictureUrl = 2;
            final int _cursorIndexOfId = 3;
            final int _cursorIndexOfIsBlock = 4;
            final int _cursorIndexOfIsBlockSync = 5;
            final int _cursorIndexOfUserUpdateAt = 6;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows whose id is not a requested key are skipped, so only requested entries are
                // ever overwritten.
                if (_map.containsKey(_tmpKey)) {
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
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final boolean _tmpIsBlock;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
                    // Booleans are stored as integers; any nonzero value reads as true.
                    _tmpIsBlock = _tmp != 0;
                    final boolean _tmpIsBlockSync;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
                    _tmpIsBlockSync = _tmp_1 != 0;
                    final Long _tmpUserUpdateAt;
                    if (_cursor.isNull(_cursorIndexOfUserUpdateAt)) {
                        _tmpUserUpdateAt = null;
                    } else {
                        _tmpUserUpdateAt = _cursor.getLong(_cursorIndexOfUserUpdateAt);
                    }
                    final Date _tmpUserUpdateAt_1;
                    // A null timestamp is passed to the converter as is, so the stored nullability
                    // of user_update_at carries through.
                    _tmpUserUpdateAt_1 = __dateConverter.timestampToDate(_tmpUserUpdateAt);
                    _map.put(_tmpKey, new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUserUpdateAt_1));
                }
            }
        } finally {
            // The cursor is closed even when a read throws.
            _cursor.close();
        }
    }

    /**
     * This DAO declares no type converters that need to be provided from outside.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
