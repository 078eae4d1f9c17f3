/*
 * Stores ad records in one `ads` table and reads them back, flattening nested value objects
 * (category, price, list time, thumbnail, type, account) into prefixed columns and turning maps
 * and lists into strings through AdTypeConverter. Writes go through insert and delete, and each
 * runs inside its own database transaction. Reads return RxJava Single values whose Callable opens
 * a cursor, maps rows to AdEntity objects and closes the cursor. The column order and names must
 * agree in three places: the INSERT column list with its bind indexes, and the column names looked
 * up in get and getAll. A change to one of these places needs the same change in the other two.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.dao;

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

import com.oblera.android.search.listing.ads.data.datasource.room.common.AdTypeConverter;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdAccountEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdCategoryEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdDetailEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdListTimeEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdPriceEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdRegionEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdThumbnailEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdTypeEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Implements AdsDao against a RoomDatabase. One converter instance is shared by the write path
 * (its from* methods) and the read path (its to* methods), so a value stored by one direction is
 * parsed back by the matching method of the other.
 */
@SuppressWarnings("unchecked")
public final class AdsDao_Impl implements AdsDao {
  /**
   * Database handle that every statement, query and transaction in this class runs against; it is
   * supplied once through the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT statement once and binds one AdEntity per executed row; insert passes a
   * whole list to it inside a transaction.
   */
  private final EntityInsertionAdapter<AdEntity> __insertionAdapterOfAdEntity;

  /**
   * Turns the label map, detail map, image list and region list into single string columns, and
   * parses them back on read.
   */
  private final AdTypeConverter __adTypeConverter = new AdTypeConverter();

  /**
   * Reusable DELETE statement: delete borrows it with acquire and must hand it back with release
   * after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Sets up the insertion adapter and the delete statement; neither touches the database until
   * insert or delete is called.
   */
  public AdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdEntity = new EntityInsertionAdapter<AdEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a unique constraint overwrite the old
        // row instead of failing. The first placeholder is wrapped in nullif(?, 0), so an id of 0
        // is stored as NULL while any other id is stored as given; for example id 0 inserts NULL
        // and id 42 inserts 42. There are 30 placeholders, one per listed column, in the same
        // order as the bind indexes below.
        return "INSERT OR REPLACE INTO `ads` (`id`,`ad_label_map`,`ad_details`,`ad_id`,`body`,`images`,`company_ad`,`listId`,`region_tree`,`payment_and_delivery`,`phone_hidden`,`share_link`,`subject`,`shop_id`,`pole_position`,`category_code`,`category_name`,`category_icon`,`price_currency`,`price_label`,`price_value`,`list_time_label`,`list_time_value`,`image_base_url`,`image_path`,`type_code`,`type_label`,`account_name`,`account_since`,`account_uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdEntity value) {
        // Bind indexes 1 to 30 follow the column order of the INSERT text exactly; inserting or
        // removing a column shifts every index after it, and a mismatch silently writes values
        // into the wrong columns.
        stmt.bindLong(1, value.getId());
        // The label map is stored as one string; when the converter returns null the column gets
        // SQL NULL instead of a string.
        final String _tmp = __adTypeConverter.fromAdLabelMap(value.getAdLabelMap());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Same pattern for the detail map: serialize through the converter, and bind NULL when the
        // converter yields null.
        final String _tmp_1 = __adTypeConverter.fromAdDetailEntityMap(value.getAdDetailMap());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getAdId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdId());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        // The full image list is serialized into the images column, separate from the single
        // thumbnail, which has its own two columns further on.
        final String _tmp_2 = __adTypeConverter.fromAdThumbnailEntityList(value.getImages());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Booleans are stored as integers, true as 1 and false as 0; the readers turn any nonzero
        // value back into true.
        final int _tmp_3 = value.getCompanyAd() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (value.getListId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getListId());
        }
        // The region list is serialized into the region_tree column; the column name differs from
        // the getter name, so both sides must stay in step with this exact spelling.
        final String _tmp_4 = __adTypeConverter.fromAdRegionEntityList(value.getRegions());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        // Bound directly as an integer with no null branch, so this column always receives a
        // number.
        stmt.bindLong(10, value.getPaymentAndDelivery());
        final int _tmp_5 = value.getPhoneHidden() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        if (value.getShareLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShareLink());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubject());
        }
        // Shop id is bound as a plain integer with no null branch, so the column always gets a
        // value.
        stmt.bindLong(14, value.getShopId());
        final int _tmp_6 = value.getPolePosition() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        // Category is flattened into three columns. When the whole object is null, all three get
        // NULL; the readers use that all-NULL pattern to rebuild a null category. A present
        // category always writes a number for category_code, so it is never read back as null.
        final AdCategoryEntity _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          stmt.bindLong(16, _tmpCategory.getCategoryCode());
          if (_tmpCategory.getCategoryLabel() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpCategory.getCategoryLabel());
          }
          if (_tmpCategory.getCategoryIcon() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCategory.getCategoryIcon());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Price is flattened into currency, label and value columns. A present price always binds
        // a number for price_value, so on read the all-NULL test fails and a price object is
        // rebuilt even when currency and label are both null.
        final AdPriceEntity _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          if (_tmpPrice.getPriceCurrency() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPrice.getPriceCurrency());
          }
          if (_tmpPrice.getPriceLabel() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPrice.getPriceLabel());
          }
          stmt.bindLong(21, _tmpPrice.getPriceValue());
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // List time goes into a label and a value column; a present list time always writes its
        // value as a number, which keeps it non-null on read.
        final AdListTimeEntity _tmpListTime = value.getListTime();
        if (_tmpListTime != null) {
          if (_tmpListTime.getListTimeLabel() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpListTime.getListTimeLabel());
          }
          stmt.bindLong(23, _tmpListTime.getListTimeValue());
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The thumbnail has only string fields. A thumbnail whose base URL and path are both null
        // is written as two NULLs, and the readers then return a null thumbnail for it instead of
        // an empty object.
        final AdThumbnailEntity _tmpThumbnail = value.getThumbnail();
        if (_tmpThumbnail != null) {
          if (_tmpThumbnail.getImageBaseUrl() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpThumbnail.getImageBaseUrl());
          }
          if (_tmpThumbnail.getImagePath() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpThumbnail.getImagePath());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // Type is flattened into code and label columns. As with the thumbnail, a type with both
        // fields null is stored as two NULLs and read back as a null type.
        final AdTypeEntity _tmpType = value.getType();
        if (_tmpType != null) {
          if (_tmpType.getTypeCode() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpType.getTypeCode());
          }
          if (_tmpType.getTypeLabel() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpType.getTypeLabel());
          }
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Account is flattened into name, since and uuid columns. An account whose three fields
        // are all null is stored as three NULLs and read back as null.
        final AdAccountEntity _tmpAccount = value.getAccount();
        if (_tmpAccount != null) {
          if (_tmpAccount.getAccountName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpAccount.getAccountName());
          }
          if (_tmpAccount.getAccountSince() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpAccount.getAccountSince());
          }
          if (_tmpAccount.getAccountUuid() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpAccount.getAccountUuid());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
      }
    };
    // The statement holds no placeholders, so the one shared instance can be reused by every
    // delete call without rebinding.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ads";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so nothing outside this class has to supply a converter; the
   * AdTypeConverter is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<AdEntity> list) {
    // Room's guard that rejects this blocking write when called from inside a suspending
    // transaction on the same thread.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the call. For example, with three
    // entities where the third fails, none of the three are kept.
    __db.beginTransaction();
    try {
      // An empty list writes nothing, but the transaction still opens and commits.
      __insertionAdapterOfAdEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The same blocking-call guard as in insert, checked before the shared statement is borrowed.
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction begins, and it is returned in the finally
    // block after endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the table; the affected-row count it returns is not used, so callers
      // cannot tell how many ads were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Single<AdEntity> get(final String listId) {
    // LIMIT 1 keeps at most one row even when several rows share a listId; with no ORDER BY, which
    // of them is returned is up to SQLite.
    final String _sql = "SELECT * FROM ads WHERE  listId = ? LIMIT 1 ";
    // The query object is acquired and bound here, once, outside the Callable, so every
    // subscription to the returned Single reruns this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null listId binds SQL NULL. Since `listId = NULL` is never true in SQL, a null argument
    // always matches no row and ends in EmptyResultSetException.
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // The cursor work runs inside call(), so no query is made when get returns, only when the
    // Single executes the Callable.
    return RxRoom.createSingle(new Callable<AdEntity>() {
      @Override
      public AdEntity call() throws Exception {
        // Opens the cursor on the shared database; the finally block below closes it whether
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per call rather than once per row;
          // getColumnIndexOrThrow fails the call if the table lacks any of these 30 columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdLabelMap = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_label_map");
          // The column is named ad_details while the entity property is the detail map; the lookup
          // must use the column name exactly as the INSERT writes it.
          final int _cursorIndexOfAdDetailMap = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_details");
          final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfCompanyAd = CursorUtil.getColumnIndexOrThrow(_cursor, "company_ad");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "region_tree");
          final int _cursorIndexOfPaymentAndDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_and_delivery");
          final int _cursorIndexOfPhoneHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_hidden");
          final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "share_link");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfPolePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "pole_position");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
          // The category label is stored in category_name, so the lookup uses that column name,
          // not the property name.
          final int _cursorIndexOfCategoryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
          final int _cursorIndexOfPriceCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "price_currency");
          final int _cursorIndexOfPriceLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "price_label");
          final int _cursorIndexOfPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "price_value");
          final int _cursorIndexOfListTimeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "list_time_label");
          final int _cursorIndexOfListTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "list_time_value");
          final int _cursorIndexOfImageBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_base_url");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "type_code");
          final int _cursorIndexOfTypeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "type_label");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
          final int _cursorIndexOfAccountSince = CursorUtil.getColumnIndexOrThrow(_cursor, "account_since");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "account_uuid");
          final AdEntity _result;
          // moveToFirst returns false when no row matched; the result then stays null and is
          // turned into an error just below.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Map<String, String> _tmpAdLabelMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdLabelMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdLabelMap);
            }
            // The converter receives null when the column is NULL, so what the label map becomes
            // for a missing value depends on that converter.
            _tmpAdLabelMap = __adTypeConverter.toAdLabelMap(_tmp);
            final Map<String, AdDetailEntity> _tmpAdDetailMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDetailMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDetailMap);
            }
            _tmpAdDetailMap = __adTypeConverter.toAdDetailEntityMap(_tmp_1);
            final String _tmpAdId;
            if (_cursor.isNull(_cursorIndexOfAdId)) {
              _tmpAdId = null;
            } else {
              _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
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
            // The image list is parsed from its stored string; a NULL column passes null into the
            // converter.
            _tmpImages = __adTypeConverter.toAdThumbnailEntityList(_tmp_2);
            final boolean _tmpCompanyAd;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCompanyAd);
            // Any nonzero stored value counts as true: 1 gives true, 0 gives false.
            _tmpCompanyAd = _tmp_3 != 0;
            final String _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(_cursorIndexOfListId);
            }
            final List<AdRegionEntity> _tmpRegions;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegions);
            }
            // Regions are parsed back from the region_tree string with the converter's matching
            // to* method.
            _tmpRegions = __adTypeConverter.toAdRegionEntityList(_tmp_4);
            final int _tmpPaymentAndDelivery;
            // Read with getInt, so a value outside the int range would not round-trip through this
            // column.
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
            // The shop id is read as an int.
            _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
            final boolean _tmpPolePosition;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPolePosition);
            _tmpPolePosition = _tmp_6 != 0;
            final AdCategoryEntity _tmpCategory;
            // The category is rebuilt unless all three of its columns are NULL. For example,
            // category_code 5 with NULL name and icon gives a category with code 5 and null label
            // and icon, while three NULLs give a null category.
            if (! (_cursor.isNull(_cursorIndexOfCategoryCode) && _cursor.isNull(_cursorIndexOfCategoryLabel) && _cursor.isNull(_cursorIndexOfCategoryIcon))) {
              final int _tmpCategoryCode;
              _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
              final String _tmpCategoryLabel;
              if (_cursor.isNull(_cursorIndexOfCategoryLabel)) {
                _tmpCategoryLabel = null;
              } else {
                _tmpCategoryLabel = _cursor.getString(_cursorIndexOfCategoryLabel);
              }
              final String _tmpCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
                _tmpCategoryIcon = null;
              } else {
                _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
              }
              _tmpCategory = new AdCategoryEntity(_tmpCategoryCode,_tmpCategoryLabel,_tmpCategoryIcon);
            } else {
              _tmpCategory = null;
            }
            final AdPriceEntity _tmpPrice;
            // Price is rebuilt when any of its three columns holds a value, and price_value is
            // read with getInt.
            if (! (_cursor.isNull(_cursorIndexOfPriceCurrency) && _cursor.isNull(_cursorIndexOfPriceLabel) && _cursor.isNull(_cursorIndexOfPriceValue))) {
              final String _tmpPriceCurrency;
              if (_cursor.isNull(_cursorIndexOfPriceCurrency)) {
                _tmpPriceCurrency = null;
              } else {
                _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
              }
              final String _tmpPriceLabel;
              if (_cursor.isNull(_cursorIndexOfPriceLabel)) {
                _tmpPriceLabel = null;
              } else {
                _tmpPriceLabel = _cursor.getString(_cursorIndexOfPriceLabel);
              }
              final int _tmpPriceValue;
              _tmpPriceValue = _cursor.getInt(_cursorIndexOfPriceValue);
              _tmpPrice = new AdPriceEntity(_tmpPriceCurrency,_tmpPriceLabel,_tmpPriceValue);
            } else {
              _tmpPrice = null;
            }
            final AdListTimeEntity _tmpListTime;
            // List time is rebuilt when either column holds a value; its value is read as a long,
            // unlike price_value, which is read as an int.
            if (! (_cursor.isNull(_cursorIndexOfListTimeLabel) && _cursor.isNull(_cursorIndexOfListTimeValue))) {
              final String _tmpListTimeLabel;
              if (_cursor.isNull(_cursorIndexOfListTimeLabel)) {
                _tmpListTimeLabel = null;
              } else {
                _tmpListTimeLabel = _cursor.getString(_cursorIndexOfListTimeLabel);
              }
              final long _tmpListTimeValue;
              _tmpListTimeValue = _cursor.getLong(_cursorIndexOfListTimeValue);
              _tmpListTime = new AdListTimeEntity(_tmpListTimeLabel,_tmpListTimeValue);
            } else {
              _tmpListTime = null;
            }
            final AdThumbnailEntity _tmpThumbnail;
            // The thumbnail is rebuilt only when the base URL or the path is non-NULL; both NULL
            // gives a null thumbnail.
            if (! (_cursor.isNull(_cursorIndexOfImageBaseUrl) && _cursor.isNull(_cursorIndexOfImagePath))) {
              final String _tmpImageBaseUrl;
              if (_cursor.isNull(_cursorIndexOfImageBaseUrl)) {
                _tmpImageBaseUrl = null;
              } else {
                _tmpImageBaseUrl = _cursor.getString(_cursorIndexOfImageBaseUrl);
              }
              final String _tmpImagePath;
              if (_cursor.isNull(_cursorIndexOfImagePath)) {
                _tmpImagePath = null;
              } else {
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
              }
              _tmpThumbnail = new AdThumbnailEntity(_tmpImageBaseUrl,_tmpImagePath);
            } else {
              _tmpThumbnail = null;
            }
            final AdTypeEntity _tmpType;
            // Type follows the same two-column rule: it is null only when both code and label are
            // NULL.
            if (! (_cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfTypeLabel))) {
              final String _tmpTypeCode;
              if (_cursor.isNull(_cursorIndexOfTypeCode)) {
                _tmpTypeCode = null;
              } else {
                _tmpTypeCode = _cursor.getString(_cursorIndexOfTypeCode);
              }
              final String _tmpTypeLabel;
              if (_cursor.isNull(_cursorIndexOfTypeLabel)) {
                _tmpTypeLabel = null;
              } else {
                _tmpTypeLabel = _cursor.getString(_cursorIndexOfTypeLabel);
              }
              _tmpType = new AdTypeEntity(_tmpTypeCode,_tmpTypeLabel);
            } else {
              _tmpType = null;
            }
            final AdAccountEntity _tmpAccount;
            // The account is null only when name, since and uuid are all NULL; a single non-NULL
            // field is enough to build the object, with the other fields set to null.
            if (! (_cursor.isNull(_cursorIndexOfAccountName) && _cursor.isNull(_cursorIndexOfAccountSince) && _cursor.isNull(_cursorIndexOfAccountUuid))) {
              final String _tmpAccountName;
              if (_cursor.isNull(_cursorIndexOfAccountName)) {
                _tmpAccountName = null;
              } else {
                _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
              }
              final String _tmpAccountSince;
              if (_cursor.isNull(_cursorIndexOfAccountSince)) {
                _tmpAccountSince = null;
              } else {
                _tmpAccountSince = _cursor.getString(_cursorIndexOfAccountSince);
              }
              final String _tmpAccountUuid;
              if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
                _tmpAccountUuid = null;
              } else {
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
              }
              _tmpAccount = new AdAccountEntity(_tmpAccountName,_tmpAccountSince,_tmpAccountUuid);
            } else {
              _tmpAccount = null;
            }
            // The constructor takes its arguments in a different order than the table columns;
            // category, for instance, is the sixth argument although its columns come near the
            // end. Reordering the arguments here must follow the AdEntity constructor, not the
            // column list.
            _result = new AdEntity(_tmpId,_tmpAdLabelMap,_tmpAdDetailMap,_tmpAdId,_tmpBody,_tmpCategory,_tmpImages,_tmpCompanyAd,_tmpListId,_tmpPrice,_tmpListTime,_tmpRegions,_tmpPaymentAndDelivery,_tmpPhoneHidden,_tmpShareLink,_tmpSubject,_tmpThumbnail,_tmpType,_tmpAccount,_tmpShopId,_tmpPolePosition);
          } else {
            _result = null;
          }
          // No matching row becomes an EmptyResultSetException carrying the SQL text, which
          // reaches the subscriber as an error of the Single instead of a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the empty-result exception thrown above.
          _cursor.close();
        }
      }

      // The bound query is handed back to Room's pool only when this Callable is
      // garbage-collected, not after each call. Because of that, the Single can be subscribed
      // again and rerun the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<AdEntity>> getAll() {
    // No WHERE clause and no ORDER BY, so every row is returned in whatever order SQLite produces.
    final String _sql = "SELECT * FROM ads";
    // Zero bind arguments; the query is still acquired outside call() and released in finalize,
    // the same way as in get.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AdEntity>>() {
      @Override
      public List<AdEntity> call() throws Exception {
        // Same cursor handling as get: the cursor is opened on the shared database and closed in
        // the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same 30 name lookups as in get; a column renamed in the INSERT must be renamed
          // here as well.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdLabelMap = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_label_map");
          final int _cursorIndexOfAdDetailMap = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_details");
          final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfCompanyAd = CursorUtil.getColumnIndexOrThrow(_cursor, "company_ad");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "region_tree");
          final int _cursorIndexOfPaymentAndDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_and_delivery");
          final int _cursorIndexOfPhoneHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_hidden");
          final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "share_link");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfPolePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "pole_position");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
          final int _cursorIndexOfCategoryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
          final int _cursorIndexOfPriceCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "price_currency");
          final int _cursorIndexOfPriceLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "price_label");
          final int _cursorIndexOfPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "price_value");
          final int _cursorIndexOfListTimeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "list_time_label");
          final int _cursorIndexOfListTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "list_time_value");
          final int _cursorIndexOfImageBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_base_url");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "type_code");
          final int _cursorIndexOfTypeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "type_label");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
          final int _cursorIndexOfAccountSince = CursorUtil.getColumnIndexOrThrow(_cursor, "account_since");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "account_uuid");
          // The list is presized to the cursor's row count. An empty table gives an empty list
          // rather than an error, unlike get.
          final List<AdEntity> _result = new ArrayList<AdEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once
          // and stops when it returns false.
          while(_cursor.moveToNext()) {
            final AdEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Map<String, String> _tmpAdLabelMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdLabelMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdLabelMap);
            }
            // Each row's label map is parsed separately, so rows never share one map instance
            // created here.
            _tmpAdLabelMap = __adTypeConverter.toAdLabelMap(_tmp);
            final Map<String, AdDetailEntity> _tmpAdDetailMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDetailMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDetailMap);
            }
            _tmpAdDetailMap = __adTypeConverter.toAdDetailEntityMap(_tmp_1);
            final String _tmpAdId;
            if (_cursor.isNull(_cursorIndexOfAdId)) {
              _tmpAdId = null;
            } else {
              _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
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
            _tmp_3 = _cursor.getInt(_cursorIndexOfCompanyAd);
            // Any nonzero value is read as true, so a stored 1 gives true and a stored 0 gives
            // false.
            _tmpCompanyAd = _tmp_3 != 0;
            final String _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(_cursorIndexOfListId);
            }
            final List<AdRegionEntity> _tmpRegions;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegions);
            }
            _tmpRegions = __adTypeConverter.toAdRegionEntityList(_tmp_4);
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
            final AdCategoryEntity _tmpCategory;
            // The same all-NULL rule as in get decides whether each row gets a category object or
            // null.
            if (! (_cursor.isNull(_cursorIndexOfCategoryCode) && _cursor.isNull(_cursorIndexOfCategoryLabel) && _cursor.isNull(_cursorIndexOfCategoryIcon))) {
              final int _tmpCategoryCode;
              _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
              final String _tmpCategoryLabel;
              if (_cursor.isNull(_cursorIndexOfCategoryLabel)) {
                _tmpCategoryLabel = null;
              } else {
                _tmpCategoryLabel = _cursor.getString(_cursorIndexOfCategoryLabel);
              }
              final String _tmpCategoryIcon;
              if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
                _tmpCategoryIcon = null;
              } else {
                _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
              }
              _tmpCategory = new AdCategoryEntity(_tmpCategoryCode,_tmpCategoryLabel,_tmpCategoryIcon);
            } else {
              _tmpCategory = null;
            }
            final AdPriceEntity _tmpPrice;
            // A stored price always has price_value set on insert, so rows written through insert
            // with a price get a non-null price here.
            if (! (_cursor.isNull(_cursorIndexOfPriceCurrency) && _cursor.isNull(_cursorIndexOfPriceLabel) && _cursor.isNull(_cursorIndexOfPriceValue))) {
              final String _tmpPriceCurrency;
              if (_cursor.isNull(_cursorIndexOfPriceCurrency)) {
                _tmpPriceCurrency = null;
              } else {
                _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
              }
              final String _tmpPriceLabel;
              if (_cursor.isNull(_cursorIndexOfPriceLabel)) {
                _tmpPriceLabel = null;
              } else {
                _tmpPriceLabel = _cursor.getString(_cursorIndexOfPriceLabel);
              }
              final int _tmpPriceValue;
              _tmpPriceValue = _cursor.getInt(_cursorIndexOfPriceValue);
              _tmpPrice = new AdPriceEntity(_tmpPriceCurrency,_tmpPriceLabel,_tmpPriceValue);
            } else {
              _tmpPrice = null;
            }
            final AdListTimeEntity _tmpListTime;
            if (! (_cursor.isNull(_cursorIndexOfListTimeLabel) && _cursor.isNull(_cursorIndexOfListTimeValue))) {
              final String _tmpListTimeLabel;
              if (_cursor.isNull(_cursorIndexOfListTimeLabel)) {
                _tmpListTimeLabel = null;
              } else {
                _tmpListTimeLabel = _cursor.getString(_cursorIndexOfListTimeLabel);
              }
              final long _tmpListTimeValue;
              _tmpListTimeValue = _cursor.getLong(_cursorIndexOfListTimeValue);
              _tmpListTime = new AdListTimeEntity(_tmpListTimeLabel,_tmpListTimeValue);
            } else {
              _tmpListTime = null;
            }
            final AdThumbnailEntity _tmpThumbnail;
            // Both thumbnail columns NULL gives a null thumbnail for that row, even when the
            // entity was written with an empty thumbnail object.
            if (! (_cursor.isNull(_cursorIndexOfImageBaseUrl) && _cursor.isNull(_cursorIndexOfImagePath))) {
              final String _tmpImageBaseUrl;
              if (_cursor.isNull(_cursorIndexOfImageBaseUrl)) {
                _tmpImageBaseUrl = null;
              } else {
                _tmpImageBaseUrl = _cursor.getString(_cursorIndexOfImageBaseUrl);
              }
              final String _tmpImagePath;
              if (_cursor.isNull(_cursorIndexOfImagePath)) {
                _tmpImagePath = null;
              } else {
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
              }
              _tmpThumbnail = new AdThumbnailEntity(_tmpImageBaseUrl,_tmpImagePath);
            } else {
              _tmpThumbnail = null;
            }
            final AdTypeEntity _tmpType;
            if (! (_cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfTypeLabel))) {
              final String _tmpTypeCode;
              if (_cursor.isNull(_cursorIndexOfTypeCode)) {
                _tmpTypeCode = null;
              } else {
                _tmpTypeCode = _cursor.getString(_cursorIndexOfTypeCode);
              }
              final String _tmpTypeLabel;
              if (_cursor.isNull(_cursorIndexOfTypeLabel)) {
                _tmpTypeLabel = null;
              } else {
                _tmpTypeLabel = _cursor.getString(_cursorIndexOfTypeLabel);
              }
              _tmpType = new AdTypeEntity(_tmpTypeCode,_tmpTypeLabel);
            } else {
              _tmpType = null;
            }
            final AdAccountEntity _tmpAccount;
            // The account is built whenever at least one of its three columns is non-NULL.
            if (! (_cursor.isNull(_cursorIndexOfAccountName) && _cursor.isNull(_cursorIndexOfAccountSince) && _cursor.isNull(_cursorIndexOfAccountUuid))) {
              final String _tmpAccountName;
              if (_cursor.isNull(_cursorIndexOfAccountName)) {
                _tmpAccountName = null;
              } else {
                _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
              }
              final String _tmpAccountSince;
              if (_cursor.isNull(_cursorIndexOfAccountSince)) {
                _tmpAccountSince = null;
              } else {
                _tmpAccountSince = _cursor.getString(_cursorIndexOfAccountSince);
              }
              final String _tmpAccountUuid;
              if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
                _tmpAccountUuid = null;
              } else {
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
              }
              _tmpAccount = new AdAccountEntity(_tmpAccountName,_tmpAccountSince,_tmpAccountUuid);
            } else {
              _tmpAccount = null;
            }
            // Built with the same constructor argument order as in get; both places must change
            // together if the AdEntity constructor changes.
            _item = new AdEntity(_tmpId,_tmpAdLabelMap,_tmpAdDetailMap,_tmpAdId,_tmpBody,_tmpCategory,_tmpImages,_tmpCompanyAd,_tmpListId,_tmpPrice,_tmpListTime,_tmpRegions,_tmpPaymentAndDelivery,_tmpPhoneHidden,_tmpShareLink,_tmpSubject,_tmpThumbnail,_tmpType,_tmpAccount,_tmpShopId,_tmpPolePosition);
            // Rows are appended in cursor order, so the list order is whatever order SQLite
            // returns.
            _result.add(_item);
          }
          // Returned inside try, so the cursor is still closed by the finally block before the
          // list reaches the subscriber.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the zero-argument query back to Room's pool when this Callable is
      // garbage-collected, which keeps the same statement available for repeated subscriptions
      // until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
