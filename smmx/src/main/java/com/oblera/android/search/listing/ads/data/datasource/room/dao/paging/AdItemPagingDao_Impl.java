/*
 * Stores, changes and pages rows of the ad_item_paging table through Room, and pairs each row with
 * its matching row in paging_ads. Writes use a bulk insert adapter, shared prepared statements for
 * the fixed UPDATE and DELETE queries, and a statement compiled per call for the IN-list update,
 * and each write runs inside its own transaction. Reads come back either as an RxJava Single
 * holding every row or as a PagingSource. For each page, the PagingSource gathers the page's
 * ad_item_id values, loads the matching paging_ads rows in batches through a private helper, and
 * joins the two by key. insert and delete return Completables that do their work only when
 * subscribed, while the update methods run at once on the calling thread.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.dao.paging;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblera.android.search.listing.ads.data.datasource.room.common.AdTypeConverter;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdAccountEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdCategoryEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdDetailEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdListTimeEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdPriceEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdRegionEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdThumbnailEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdTypeEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingWithAdDataEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdPagingEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements AdItemPagingDao against one RoomDatabase. The insertion adapter and the three shared
 * statements are created once and reused, and each call acquires a statement and releases it when
 * done.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdItemPagingDao_Impl implements AdItemPagingDao {
  // Database that every query, statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Binds an AdItemPagingEntity onto the INSERT OR REPLACE query below, one entity per execution.
  private final EntityInsertionAdapter<AdItemPagingEntity> __insertionAdapterOfAdItemPagingEntity;

  // Shared statement for clearing the table. acquire and release calls must stay paired so the
  // compiled statement can be reused by later calls.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared statement that sets view_type on every row. It is paired with acquire and release in
  // updateViewType.
  private final SharedSQLiteStatement __preparedStmtOfUpdateViewType;

  // Shared statement for the single-id favorite update. It is paired with acquire and release in
  // updateFavoriteAdAttributeByAdId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteAdAttributeByAdId;

  // Turns the text columns ad_label_map, ad_details, images and region_tree of paging_ads into the
  // maps and lists that AdPagingEntity takes.
  private final AdTypeConverter __adTypeConverter = new AdTypeConverter();

  // Only builds the adapter and statement holders here. Nothing touches the database until a
  // method is called.
  public AdItemPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdItemPagingEntity = new EntityInsertionAdapter<AdItemPagingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so SQLite picks the key for a new row; any other
        // id keeps its value. Under OR REPLACE, a row that conflicts with an existing key
        // overwrites it, so id 7 replaces row 7 instead of failing.
        return "INSERT OR REPLACE INTO `ad_item_paging` (`id`,`ad_item_id`,`ad_id_list`,`view_type`,`is_favorite`,`ad_type`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdItemPagingEntity value) {
        // Bind positions 1 to 6 follow the column order in the INSERT list above. Reordering
        // either side shifts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL rather than being passed to bindString.
        if (value.getAdItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdItemId());
        }
        if (value.getAdIdList() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdIdList());
        }
        stmt.bindLong(4, value.getViewType());
        final int _tmp;
        // The boolean is stored as 1 or 0. Readers in this class turn any non-zero value back into
        // true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAdType());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM ad_item_paging";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateViewType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so the given view type is written to every row in the table.
        final String _query = " UPDATE ad_item_paging SET  view_type=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavoriteAdAttributeByAdId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares ad_id_list with the whole bound string, so a row matches only when its
        // ad_id_list is exactly that one id.
        final String _query = " UPDATE ad_item_paging SET  is_favorite =? WHERE  ad_id_list = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either every item is written or, if one fails,
  // none are. An empty list commits with no rows written. The work repeats on each subscription.
  @Override
  public Completable insert(final List<AdItemPagingEntity> items) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps the whole batch, so a failure partway through rolls back rows
        // already inserted in this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAdItemPagingEntity.insert(items);
          // Reached only when the insert did not throw. Without this mark, endTransaction in the
          // finally block rolls the batch back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Clears ad_item_paging when subscribed. Because the table is among those the PagingSource below
  // watches, a running PagingSource is invalidated.
  @Override
  public Completable delete() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction starts and released only after the
        // transaction ends, even if execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  // Emits every row of ad_item_paging in cursor order, running the query on each subscription. An
  // empty table gives an empty list rather than an error, because the Callable never returns null.
  @Override
  public Single<List<AdItemPagingEntity>> getAllItems() {
    final String _sql = "SELECT * FROM ad_item_paging";
    // A query with no bind arguments. It is released only in finalize below, so it stays usable
    // for repeated subscriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AdItemPagingEntity>>() {
      @Override
      public List<AdItemPagingEntity> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal. The cursor
        // is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and the lookup throws if a
          // column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_item_id");
          final int _cursorIndexOfAdIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id_list");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_type");
          // Presized to the row count, so the list does not grow while rows are added.
          final List<AdItemPagingEntity> _result = new ArrayList<AdItemPagingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdItemPagingEntity _item;
            final long _tmpId;
            // id, view_type, is_favorite and ad_type are read without a null check. Only
            // ad_item_id and ad_id_list can come back as null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAdItemId;
            if (_cursor.isNull(_cursorIndexOfAdItemId)) {
              _tmpAdItemId = null;
            } else {
              _tmpAdItemId = _cursor.getString(_cursorIndexOfAdItemId);
            }
            final String _tmpAdIdList;
            if (_cursor.isNull(_cursorIndexOfAdIdList)) {
              _tmpAdIdList = null;
            } else {
              _tmpAdIdList = _cursor.getString(_cursorIndexOfAdIdList);
            }
            final int _tmpViewType;
            _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final int _tmpAdType;
            _tmpAdType = _cursor.getInt(_cursorIndexOfAdType);
            _item = new AdItemPagingEntity(_tmpId,_tmpAdItemId,_tmpAdIdList,_tmpViewType,_tmpIsFavorite,_tmpAdType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's pool only when this Callable is garbage-collected, not after
      // each run. This lets the same Single be subscribed more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages SELECT * FROM ad_item_paging by integer offset using LimitOffsetPagingSource, which
  // applies LIMIT and OFFSET for each load. Writes to paging_ads or ad_item_paging invalidate the
  // source, so a fresh one must be requested after either table changes.
  @Override
  public PagingSource<Integer, AdItemPagingWithAdDataEntity> getAdPagingWithDataList() {
    final String _sql = "SELECT * FROM ad_item_paging";
    // This query is the base that LimitOffsetPagingSource wraps for every page load.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<AdItemPagingWithAdDataEntity>(_statement, __db, "paging_ads", "ad_item_paging") {
      @Override
      protected List<AdItemPagingWithAdDataEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfAdItemId = CursorUtil.getColumnIndexOrThrow(cursor, "ad_item_id");
        final int _cursorIndexOfAdIdList = CursorUtil.getColumnIndexOrThrow(cursor, "ad_id_list");
        final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(cursor, "view_type");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
        final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(cursor, "ad_type");
        // Keys are ad_item_id values, and repeated ids collapse into one key, so each ad is
        // fetched once per page. Values start as null and are filled by
        // __fetchRelationshipPagingAds.
        final ArrayMap<String, AdPagingEntity> _collectionPagingAds = new ArrayMap<String, AdPagingEntity>();
        while (cursor.moveToNext()) {
          final String _tmpKey = cursor.getString(_cursorIndexOfAdItemId);
          _collectionPagingAds.put(_tmpKey, null);
        }
        // Moves the cursor back before the first row. Without this, the second loop would find the
        // cursor already past the end and return an empty page.
        cursor.moveToPosition(-1);
        // Fills the map values in place. Keys with no matching paging_ads row keep a null value.
        __fetchRelationshipPagingAds(_collectionPagingAds);
        final List<AdItemPagingWithAdDataEntity> _result = new ArrayList<AdItemPagingWithAdDataEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AdItemPagingWithAdDataEntity _item;
          final AdItemPagingEntity _tmpItemPagingEntity;
          // The item entity is set to null only when all six of its columns are NULL. A row with
          // any non-NULL column produces an entity.
          if (! (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfAdItemId) && cursor.isNull(_cursorIndexOfAdIdList) && cursor.isNull(_cursorIndexOfViewType) && cursor.isNull(_cursorIndexOfIsFavorite) && cursor.isNull(_cursorIndexOfAdType))) {
            final long _tmpId;
            _tmpId = cursor.getLong(_cursorIndexOfId);
            final String _tmpAdItemId;
            if (cursor.isNull(_cursorIndexOfAdItemId)) {
              _tmpAdItemId = null;
            } else {
              _tmpAdItemId = cursor.getString(_cursorIndexOfAdItemId);
            }
            final String _tmpAdIdList;
            if (cursor.isNull(_cursorIndexOfAdIdList)) {
              _tmpAdIdList = null;
            } else {
              _tmpAdIdList = cursor.getString(_cursorIndexOfAdIdList);
            }
            final int _tmpViewType;
            _tmpViewType = cursor.getInt(_cursorIndexOfViewType);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final int _tmpAdType;
            _tmpAdType = cursor.getInt(_cursorIndexOfAdType);
            _tmpItemPagingEntity = new AdItemPagingEntity(_tmpId,_tmpAdItemId,_tmpAdIdList,_tmpViewType,_tmpIsFavorite,_tmpAdType);
          }  else  {
            _tmpItemPagingEntity = null;
          }
          final AdPagingEntity _tmpAdPagingEntity;
          // The same ad_item_id key is used for the lookup. If a page has items "a" and "b" but
          // paging_ads holds only "a", the second result is still added, with a null
          // AdPagingEntity.
          final String _tmpKey_1 = cursor.getString(_cursorIndexOfAdItemId);
          _tmpAdPagingEntity = _collectionPagingAds.get(_tmpKey_1);
          _item = new AdItemPagingWithAdDataEntity(_tmpItemPagingEntity,_tmpAdPagingEntity);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Runs synchronously on the caller's thread inside its own transaction. The assertion rejects
  // calls made while a suspending Room transaction is active.
  @Override
  public void updateViewType(final int viewType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateViewType.acquire();
    int _argIndex = 1;
    // The single placeholder is bound before the transaction starts.
    _stmt.bindLong(_argIndex, viewType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateViewType.release(_stmt);
    }
  }

  // Builds its SQL on each call because the IN list needs one placeholder per id. For three ids
  // the text ends in "in (?,?,?)", the flag binds at index 1 and the ids bind at indexes 2 to 4.
  @Override
  public void updateFavoriteAdAttribute(final boolean isFavorite, final List<String> adIdList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(" UPDATE ad_item_paging SET  is_favorite =");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE  ad_id_list in (");
    final int _inputSize = adIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh instead of using a shared statement, because the SQL text changes with the
    // list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Ids start at index 2 because index 1 holds the is_favorite flag. The ids are bound in list
    // order.
    _argIndex = 2;
    for (String _item : adIdList) {
      if (_item == null) {
        // A null id binds SQL NULL. With the IN comparison, that entry matches no row.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets is_favorite only on rows whose ad_id_list equals adId, using the shared statement. A null
  // adId binds NULL, and "= NULL" matches no row in SQL, so nothing changes.
  @Override
  public void updateFavoriteAdAttributeByAdId(final boolean isFavorite, final String adId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteAdAttributeByAdId.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFavorite ? 1 : 0;
    // The flag is stored as 1 or 0 at index 1, with the id at index 2, matching the placeholder
    // order in the UPDATE text.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (adId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, adId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavoriteAdAttributeByAdId.release(_stmt);
    }
  }

  // Fills the values of the given map with the paging_ads rows whose ad_id equals each key. The
  // map is both the input key set and the output. Keys with no matching row keep whatever value
  // they already hold, which is null for every caller here.
  private void __fetchRelationshipPagingAds(final ArrayMap<String, AdPagingEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns without querying, so a page with no rows costs no database work.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits key sets larger than Room's bind-parameter limit into chunks no larger than that
    // limit. For example, 2100 keys with a 999 limit become chunks of 999, 999 and 102. Each chunk
    // recurses, fits the limit, and takes the direct query path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, AdPagingEntity> _tmpInnerMap = new ArrayMap<String, AdPagingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPagingAds(_tmpInnerMap);
          // Copies the chunk's filled values back into the caller's map under the same keys.
          _map.putAll((Map<String, AdPagingEntity>) _tmpInnerMap);
          // A fresh map for the next chunk, because the previous one has already been merged back.
          _tmpInnerMap = new ArrayMap<String, AdPagingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial chunk, for example the last 102 keys in the 2100-key case above.
      if(_tmpIndex > 0) {
        __fetchRelationshipPagingAds(_tmpInnerMap);
        _map.putAll((Map<String, AdPagingEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly in a fixed order, so the hard-coded cursor positions below
    // match this SELECT. Adding or moving a column means updating both places.
    _stringBuilder.append("SELECT `id`,`ad_label_map`,`ad_details`,`ad_id`,`body`,`images`,`company_ad`,`listId`,`region_tree`,`payment_and_delivery`,`phone_hidden`,`share_link`,`subject`,`shop_id`,`pole_position`,`is_favorite`,`ad_location`,`category_code`,`category_name`,`category_icon`,`price_currency`,`price_label`,`price_value`,`list_time_label`,`list_time_value`,`image_base_url`,`image_path`,`type_code`,`type_label`,`account_name`,`account_since`,`account_uuid` FROM `paging_ads` WHERE `ad_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, one placeholder each.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order. Order does not matter for an IN list.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If ad_id is missing from the result, the method returns and leaves every value in the map
      // unchanged.
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndex(_cursor, "ad_id");
      if (_cursorIndexOfAdId == -1) {
        return;
      }
      // Positions follow the SELECT list exactly. ad_id sits at position 3, which is used both as
      // the lookup key and as the entity field.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAdLabelMap = 1;
      final int _cursorIndexOfAdDetails = 2;
      final int _cursorIndexOfAdId_1 = 3;
      final int _cursorIndexOfBody = 4;
      final int _cursorIndexOfImages = 5;
      final int _cursorIndexOfCompanyAd = 6;
      final int _cursorIndexOfListId = 7;
      final int _cursorIndexOfRegionTree = 8;
      final int _cursorIndexOfPaymentAndDelivery = 9;
      final int _cursorIndexOfPhoneHidden = 10;
      final int _cursorIndexOfShareLink = 11;
      final int _cursorIndexOfSubject = 12;
      final int _cursorIndexOfShopId = 13;
      final int _cursorIndexOfPolePosition = 14;
      final int _cursorIndexOfIsFavorite = 15;
      final int _cursorIndexOfAdLocation = 16;
      final int _cursorIndexOfCategoryCode = 17;
      final int _cursorIndexOfCategoryName = 18;
      final int _cursorIndexOfCategoryIcon = 19;
      final int _cursorIndexOfPriceCurrency = 20;
      final int _cursorIndexOfPriceLabel = 21;
      final int _cursorIndexOfPriceValue = 22;
      final int _cursorIndexOfListTimeLabel = 23;
      final int _cursorIndexOfListTimeValue = 24;
      final int _cursorIndexOfImageBaseUrl = 25;
      final int _cursorIndexOfImagePath = 26;
      final int _cursorIndexOfTypeCode = 27;
      final int _cursorIndexOfTypeLabel = 28;
      final int _cursorIndexOfAccountName = 29;
      final int _cursorIndexOfAccountSince = 30;
      final int _cursorIndexOfAccountUuid = 31;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfAdId);
        // A row is stored only under a key the caller requested. Any other row returned by the
        // query is skipped.
        if (_map.containsKey(_tmpKey)) {
          final AdPagingEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Map<String, String> _tmpAdLabelMap;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdLabelMap)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdLabelMap);
          }
          // A NULL column reaches the converter as null, and the converter decides what value that
          // becomes.
          _tmpAdLabelMap = __adTypeConverter.toAdLabelMap(_tmp);
          final Map<String, AdDetailEntity> _tmpAdDetails;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAdDetails)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAdDetails);
          }
          _tmpAdDetails = __adTypeConverter.toAdDetailEntityMap(_tmp_1);
          final String _tmpAdId;
          if (_cursor.isNull(_cursorIndexOfAdId_1)) {
            _tmpAdId = null;
          } else {
            _tmpAdId = _cursor.getString(_cursorIndexOfAdId_1);
          }
          final String _tmpBody;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
          }
          final List<AdThumbnailEntity> _tmpImages;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpImages = __adTypeConverter.toAdThumbnailEntityList(_tmp_2);
          final boolean _tmpCompanyAd;
          final int _tmp_3;
          // Boolean columns are stored as integers, and any non-zero value reads as true.
          _tmp_3 = _cursor.getInt(_cursorIndexOfCompanyAd);
          _tmpCompanyAd = _tmp_3 != 0;
          final String _tmpListId;
          if (_cursor.isNull(_cursorIndexOfListId)) {
            _tmpListId = null;
          } else {
            _tmpListId = _cursor.getString(_cursorIndexOfListId);
          }
          final List<AdRegionEntity> _tmpRegionTree;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfRegionTree)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfRegionTree);
          }
          _tmpRegionTree = __adTypeConverter.toAdRegionEntityList(_tmp_4);
          final int _tmpPaymentAndDelivery;
          _tmpPaymentAndDelivery = _cursor.getInt(_cursorIndexOfPaymentAndDelivery);
          final boolean _tmpPhoneHidden;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfPhoneHidden);
          _tmpPhoneHidden = _tmp_5 != 0;
          final String _tmpShareLink;
          if (_cursor.isNull(_cursorIndexOfShareLink)) {
            _tmpShareLink = null;
          } else {
            _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
          }
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final int _tmpShopId;
          _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
          final boolean _tmpPolePosition;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfPolePosition);
          _tmpPolePosition = _tmp_6 != 0;
          final boolean _tmpIsFavorite;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_7 != 0;
          final String _tmpAdLocation;
          if (_cursor.isNull(_cursorIndexOfAdLocation)) {
            _tmpAdLocation = null;
          } else {
            _tmpAdLocation = _cursor.getString(_cursorIndexOfAdLocation);
          }
          final AdCategoryEntity _tmpCategory;
          // Category is null only when its code, name and icon columns are all NULL. If only the
          // name is set, the code is still read and the missing icon becomes null.
          if (! (_cursor.isNull(_cursorIndexOfCategoryCode) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryIcon))) {
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCategoryCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
            }
            _tmpCategory = new AdCategoryEntity(_tmpCode,_tmpName,_tmpIcon);
          }  else  {
            _tmpCategory = null;
          }
          final AdPriceEntity _tmpPrice;
          // Price is built when any of its three columns is non-NULL. Currency NULL, label NULL
          // and value 0 still produce AdPriceEntity(null, null, 0), because 0 is not NULL.
          if (! (_cursor.isNull(_cursorIndexOfPriceCurrency) && _cursor.isNull(_cursorIndexOfPriceLabel) && _cursor.isNull(_cursorIndexOfPriceValue))) {
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfPriceCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfPriceLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfPriceLabel);
            }
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfPriceValue);
            _tmpPrice = new AdPriceEntity(_tmpCurrency,_tmpLabel,_tmpValue);
          }  else  {
            _tmpPrice = null;
          }
          final AdListTimeEntity _tmpListTime;
          // List time is null only when both its label and its value are NULL. The value is read
          // as a long, unlike the int price value above.
          if (! (_cursor.isNull(_cursorIndexOfListTimeLabel) && _cursor.isNull(_cursorIndexOfListTimeValue))) {
            final String _tmpLabel_1;
            if (_cursor.isNull(_cursorIndexOfListTimeLabel)) {
              _tmpLabel_1 = null;
            } else {
              _tmpLabel_1 = _cursor.getString(_cursorIndexOfListTimeLabel);
            }
            final long _tmpValue_1;
            _tmpValue_1 = _cursor.getLong(_cursorIndexOfListTimeValue);
            _tmpListTime = new AdListTimeEntity(_tmpLabel_1,_tmpValue_1);
          }  else  {
            _tmpListTime = null;
          }
          final AdThumbnailEntity _tmpImage;
          // The main image is null only when both the base URL and the path columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfImageBaseUrl) && _cursor.isNull(_cursorIndexOfImagePath))) {
            final String _tmpBaseUrl;
            if (_cursor.isNull(_cursorIndexOfImageBaseUrl)) {
              _tmpBaseUrl = null;
            } else {
              _tmpBaseUrl = _cursor.getString(_cursorIndexOfImageBaseUrl);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfImagePath);
            }
            _tmpImage = new AdThumbnailEntity(_tmpBaseUrl,_tmpPath);
          }  else  {
            _tmpImage = null;
          }
          final AdTypeEntity _tmpType;
          // Type is null only when both its code and label are NULL. Here the code is read as a
          // string, unlike the integer category code.
          if (! (_cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfTypeLabel))) {
            final String _tmpCode_1;
            if (_cursor.isNull(_cursorIndexOfTypeCode)) {
              _tmpCode_1 = null;
            } else {
              _tmpCode_1 = _cursor.getString(_cursorIndexOfTypeCode);
            }
            final String _tmpLabel_2;
            if (_cursor.isNull(_cursorIndexOfTypeLabel)) {
              _tmpLabel_2 = null;
            } else {
              _tmpLabel_2 = _cursor.getString(_cursorIndexOfTypeLabel);
            }
            _tmpType = new AdTypeEntity(_tmpCode_1,_tmpLabel_2);
          }  else  {
            _tmpType = null;
          }
          final AdAccountEntity _tmpAccount;
          // Account is null only when name, since and uuid are all NULL.
          if (! (_cursor.isNull(_cursorIndexOfAccountName) && _cursor.isNull(_cursorIndexOfAccountSince) && _cursor.isNull(_cursorIndexOfAccountUuid))) {
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpSince;
            if (_cursor.isNull(_cursorIndexOfAccountSince)) {
              _tmpSince = null;
            } else {
              _tmpSince = _cursor.getString(_cursorIndexOfAccountSince);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            _tmpAccount = new AdAccountEntity(_tmpName_1,_tmpSince,_tmpUuid);
          }  else  {
            _tmpAccount = null;
          }
          _item_1 = new AdPagingEntity(_tmpId,_tmpAdLabelMap,_tmpAdDetails,_tmpAdId,_tmpBody,_tmpCategory,_tmpImages,_tmpCompanyAd,_tmpListId,_tmpPrice,_tmpListTime,_tmpRegionTree,_tmpPaymentAndDelivery,_tmpPhoneHidden,_tmpShareLink,_tmpSubject,_tmpImage,_tmpType,_tmpAccount,_tmpShopId,_tmpPolePosition,_tmpIsFavorite,_tmpAdLocation);
          // Overwrites the key's value. If two paging_ads rows share an ad_id, the one read last
          // is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list, so this DAO needs no converter instances supplied from outside.
  // AdTypeConverter is constructed directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
