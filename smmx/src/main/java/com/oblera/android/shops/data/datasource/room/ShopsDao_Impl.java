/*
 * Stores shop records in the shops table of a Room database, one row per ShopEntity across 27
 * columns. insert upserts a single shop, and delete(accountId) removes rows with that account_id.
 * delete() empties the table. get looks up one shop by shop_id through an RxJava Single that runs
 * only when subscribed. List-valued fields (ad ids, phones, phones with type and usps) are turned
 * into text by ShopsTypeConverter on write and parsed back on read, so both directions of that
 * converter must agree. Writes are synchronous and transactional, and they reuse compiled
 * statements across calls.
 */
package com.oblera.android.shops.data.datasource.room;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.Single;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopsDao_Impl implements ShopsDao {
  // Database that every insert, delete and query in this class runs against.
  private final RoomDatabase __db;

  // Binds one ShopEntity per upsert; its bind indexes follow the column list in the SQL.
  private final EntityInsertionAdapter<ShopEntity> __insertionAdapterOfShopEntity;

  // A single instance handles every list column. getRequiredConverters lists none because nothing
  // has to be supplied from outside.
  private final ShopsTypeConverter __shopsTypeConverter = new ShopsTypeConverter();

  // Backs delete(accountId); its only parameter is account_id.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Backs delete() with no arguments, clearing the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public ShopsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopEntity = new EntityInsertionAdapter<ShopEntity>(__db) {
      @Override
      public String createQuery() {
        // The 27 placeholders match the 27 columns in order, so any column added to ShopEntity
        // needs a matching placeholder and bind index. nullif turns id 0 into NULL, so SQLite can
        // assign the id when id is the auto-assigned key. OR REPLACE makes a clash on an existing
        // key overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `shops` (`id`,`shop_id`,`account_id`,`ad_ids`,`address`,`ads_counter`,`adsRemaining`,`category`,`endDate`,`facebookPage`,`info`,`municipality`,`name`,`phones`,`phones_with_type`,`thumbnail_url`,`cover_url`,`usps`,`website`,`packName`,`insertionFeeType`,`adsIncluded`,`brandName`,`leads_included`,`icon`,`logo`,`color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopEntity value) {
        // id and shop_id are primitives, so they are always bound with bindLong and never NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getShopId());
        if (value.getAccountId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountId());
        }
        // The ad id list is stored as the converter's text; if the converter returns null, the
        // column gets NULL.
        final String _tmp = __shopsTypeConverter.fromAdIdsList(value.getAdIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        // The counters are primitive ints, so they are always written and are never NULL.
        stmt.bindLong(6, value.getAdsCounter());
        stmt.bindLong(7, value.getAdsRemaining());
        if (value.getCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategory());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndDate());
        }
        if (value.getFacebookPage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFacebookPage());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInfo());
        }
        if (value.getMunicipality() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMunicipality());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        // Phone numbers use the same list-to-text conversion that usps use further down.
        final String _tmp_1 = __shopsTypeConverter.fromPhoneList(value.getPhones());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        // Typed phone entries have their own converter pair, used here and again when reading.
        final String _tmp_2 = __shopsTypeConverter.fromPhoneWithTypeEntityList(value.getPhonesWithType());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getThumbnailUrl());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCoverUrl());
        }
        // usps are written with fromPhoneList and read back with toPhoneList, so they share the
        // phone list's text format.
        final String _tmp_3 = __shopsTypeConverter.fromPhoneList(value.getUsps());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWebsite());
        }
        if (value.getPackName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPackName());
        }
        if (value.getInsertionFeeType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getInsertionFeeType());
        }
        // Always bound, like the counters above.
        stmt.bindLong(22, value.getAdsIncluded());
        if (value.getBrandName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBrandName());
        }
        // leadsIncluded is a nullable Integer. Null is kept as NULL, and any other value is
        // unboxed and stored as a long, so 0 and missing stay distinct.
        if (value.getLeadsIncluded() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getLeadsIncluded());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIcon());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLogo());
        }
        if (value.getColor() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getColor());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shops WHERE account_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shops";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ShopEntity shopEntity) {
    // Room check that this blocking write is not made from inside a coroutine-based suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // One shop per call, in its own transaction. A shop clashing with an existing key replaces the
    // stored row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShopEntity.insert(shopEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null accountId binds NULL, and account_id = NULL matches no row, so delete(null) removes
    // nothing.
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    // Binding happens before the transaction. The statement is released in finally after
    // endTransaction so it can be reused even when the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Removes every shop regardless of account, through the second shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  // shopId is bound as text at call time. Each subscription reruns the query, maps at most one
  // row, and fails rather than completing empty when no shop matches.
  @Override
  public Single<ShopEntity> get(final String shopId) {
    final String _sql = "SELECT * FROM shops WHERE shop_id = ? LIMIT 1 ";
    // One argument: the shop_id to look up.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopId);
    }
    return RxRoom.createSingle(new Callable<ShopEntity>() {
      @Override
      public ShopEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once, so the order of SELECT * does not matter; a
          // missing column throws before the row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfAdIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_ids");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAdsCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "ads_counter");
          final int _cursorIndexOfAdsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "adsRemaining");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfFacebookPage = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPage");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfMunicipality = CursorUtil.getColumnIndexOrThrow(_cursor, "municipality");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfPhonesWithType = CursorUtil.getColumnIndexOrThrow(_cursor, "phones_with_type");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
          final int _cursorIndexOfUsps = CursorUtil.getColumnIndexOrThrow(_cursor, "usps");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
          final int _cursorIndexOfInsertionFeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "insertionFeeType");
          final int _cursorIndexOfAdsIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "adsIncluded");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfLeadsIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "leads_included");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final ShopEntity _result;
          // LIMIT 1 leaves at most one row, so only moveToFirst is needed. If several rows share a
          // shop_id, which one is returned is up to SQLite.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpShopId;
            // shop_id is read back with getInt, although get takes the id as a String.
            _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final List<Integer> _tmpAdIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdIds);
            }
            // A NULL ad_ids column reaches the converter as null; the list produced for it is up
            // to ShopsTypeConverter.
            _tmpAdIds = __shopsTypeConverter.toAdIdsList(_tmp);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final int _tmpAdsCounter;
            _tmpAdsCounter = _cursor.getInt(_cursorIndexOfAdsCounter);
            final int _tmpAdsRemaining;
            _tmpAdsRemaining = _cursor.getInt(_cursorIndexOfAdsRemaining);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpFacebookPage;
            if (_cursor.isNull(_cursorIndexOfFacebookPage)) {
              _tmpFacebookPage = null;
            } else {
              _tmpFacebookPage = _cursor.getString(_cursorIndexOfFacebookPage);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpMunicipality;
            if (_cursor.isNull(_cursorIndexOfMunicipality)) {
              _tmpMunicipality = null;
            } else {
              _tmpMunicipality = _cursor.getString(_cursorIndexOfMunicipality);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpPhones;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPhones);
            }
            // Phone text is parsed back with the same converter that wrote it.
            _tmpPhones = __shopsTypeConverter.toPhoneList(_tmp_1);
            final List<PhoneWithTypeEntity> _tmpPhonesWithType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhonesWithType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhonesWithType);
            }
            // Typed phones are parsed back with their own converter, mirroring the write side.
            _tmpPhonesWithType = __shopsTypeConverter.toPhoneWithTypeEntityList(_tmp_2);
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            final List<String> _tmpUsps;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUsps)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUsps);
            }
            // usps are parsed with the phone list converter, matching how they were written.
            _tmpUsps = __shopsTypeConverter.toPhoneList(_tmp_3);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpPackName;
            if (_cursor.isNull(_cursorIndexOfPackName)) {
              _tmpPackName = null;
            } else {
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
            }
            final String _tmpInsertionFeeType;
            if (_cursor.isNull(_cursorIndexOfInsertionFeeType)) {
              _tmpInsertionFeeType = null;
            } else {
              _tmpInsertionFeeType = _cursor.getString(_cursorIndexOfInsertionFeeType);
            }
            final int _tmpAdsIncluded;
            _tmpAdsIncluded = _cursor.getInt(_cursorIndexOfAdsIncluded);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            // leads_included keeps NULL as null, unlike the int counters read with getInt.
            final Integer _tmpLeadsIncluded;
            if (_cursor.isNull(_cursorIndexOfLeadsIncluded)) {
              _tmpLeadsIncluded = null;
            } else {
              _tmpLeadsIncluded = _cursor.getInt(_cursorIndexOfLeadsIncluded);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            // Arguments are positional and must follow ShopEntity's constructor order. Swapping
            // two String fields would still compile but would put values in the wrong properties.
            _result = new ShopEntity(_tmpId,_tmpShopId,_tmpAccountId,_tmpAdIds,_tmpAddress,_tmpAdsCounter,_tmpAdsRemaining,_tmpCategory,_tmpEndDate,_tmpFacebookPage,_tmpInfo,_tmpMunicipality,_tmpName,_tmpPhones,_tmpPhonesWithType,_tmpThumbnailUrl,_tmpCoverUrl,_tmpUsps,_tmpWebsite,_tmpPackName,_tmpInsertionFeeType,_tmpAdsIncluded,_tmpBrandName,_tmpLeadsIncluded,_tmpIcon,_tmpLogo,_tmpColor);
          } else {
            _result = null;
          }
          // An empty result makes the Single fail with EmptyResultSetException, whose message
          // carries the SQL, instead of emitting null. For example, get("999") with no shop_id 999
          // stored ends in onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally, so an error while converting a column still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room only when this callable is garbage-collected, so
        // every subscription reuses the same bound statement.
        _statement.release();
      }
    });
  }

  // Empty because the converter field above is built by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
