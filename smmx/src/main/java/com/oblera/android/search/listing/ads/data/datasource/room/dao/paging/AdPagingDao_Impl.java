/*
 * Stores and reads back a cached list of ads in the SQLite table paging_ads through Room,
 * returning RxJava Completable and Single values. On write, the insertion adapter flattens each
 * AdPagingEntity into 32 columns. AdTypeConverter turns its maps and lists into strings, and the
 * nested category, price, list time, thumbnail, type and account objects are spread over prefixed
 * columns. getAdPagingList reverses that mapping column by column. The SQL for insert, delete and
 * the read runs only when the returned Completable or Single is subscribed. Insert and delete each
 * run inside a transaction on the shared RoomDatabase.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.dao.paging;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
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
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdPagingEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdPagingDao_Impl implements AdPagingDao {
  // Database that every statement, query and transaction in this class runs against; all three
  // operations share it.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement once and binds one AdPagingEntity per row; insert hands
  // it the whole list.
  private final EntityInsertionAdapter<AdPagingEntity> __insertionAdapterOfAdPagingEntity;

  // Single converter instance, used both by bind to serialise maps and lists and by
  // getAdPagingList to parse them back, so both directions use the same string format.
  private final AdTypeConverter __adTypeConverter = new AdTypeConverter();

  // Reusable DELETE statement; each delete call acquires it and must release it afterwards so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only defines the SQL and binding logic for the two statement holders; no database access
  // happens here.
  public AdPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdPagingEntity = new EntityInsertionAdapter<AdPagingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of 0 for id, so an entity whose id is 0 is not stored
        // with id 0; any other id is written as given. The column order here fixes the bind
        // indexes 1 to 32 used below, so a column added or moved must be matched in bind.
        return "INSERT OR REPLACE INTO `paging_ads` (`id`,`ad_label_map`,`ad_details`,`ad_id`,`body`,`images`,`company_ad`,`listId`,`region_tree`,`payment_and_delivery`,`phone_hidden`,`share_link`,`subject`,`shop_id`,`pole_position`,`is_favorite`,`ad_location`,`category_code`,`category_name`,`category_icon`,`price_currency`,`price_label`,`price_value`,`list_time_label`,`list_time_value`,`image_base_url`,`image_path`,`type_code`,`type_label`,`account_name`,`account_since`,`account_uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdPagingEntity value) {
        // Index 1 is id. Each later index follows the column list above, and a null string field
        // binds SQL NULL rather than being skipped.
        stmt.bindLong(1, value.getId());
        final String _tmpStr;
        // The label map is stored as a single string. When the converter returns null, the column
        // gets NULL rather than an empty string.
        _tmpStr = __adTypeConverter.fromAdLabelMap(value.getAdLabelMap());
        if (_tmpStr == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpStr);
        }
        final String _tmpStr_1;
        _tmpStr_1 = __adTypeConverter.fromAdDetailEntityMap(value.getAdDetailMap());
        if (_tmpStr_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpStr_1);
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
        final String _tmpStr_2;
        _tmpStr_2 = __adTypeConverter.fromAdThumbnailEntityList(value.getImages());
        if (_tmpStr_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpStr_2);
        }
        // Booleans are stored as 1 or 0; the read path treats any non-zero value as true.
        final int _tmp = value.getCompanyAd() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getListId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getListId());
        }
        final String _tmpStr_3;
        _tmpStr_3 = __adTypeConverter.fromAdRegionEntityList(value.getRegions());
        if (_tmpStr_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpStr_3);
        }
        // Bound as a long here but read back with getInt, so values outside int range would not
        // round-trip.
        stmt.bindLong(10, value.getPaymentAndDelivery());
        final int _tmp_1 = value.getPhoneHidden() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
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
        // shopId is written as a long and read back with getInt, the same narrowing as
        // payment_and_delivery.
        stmt.bindLong(14, value.getShopId());
        final int _tmp_2 = value.getPolePosition() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getAdLocation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAdLocation());
        }
        // A null category writes NULL into columns 18 to 20. On read, the category is rebuilt as
        // null only when all three columns are NULL. A category with code 0 and null label and
        // icon therefore stores 0 in column 18 and comes back as AdCategoryEntity(0, null, null),
        // not null.
        final AdCategoryEntity _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          stmt.bindLong(18, _tmpCategory.getCategoryCode());
          if (_tmpCategory.getCategoryLabel() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpCategory.getCategoryLabel());
          }
          if (_tmpCategory.getCategoryIcon() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCategory.getCategoryIcon());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // A null price writes NULL into columns 21 to 23. A non-null price always writes
        // priceValue as a number, so a price with both strings null and value 500 still reads back
        // as a non-null AdPriceEntity.
        final AdPriceEntity _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          if (_tmpPrice.getPriceCurrency() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPrice.getPriceCurrency());
          }
          if (_tmpPrice.getPriceLabel() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPrice.getPriceLabel());
          }
          stmt.bindLong(23, _tmpPrice.getPriceValue());
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // listTimeValue is always bound when listTime exists, so a non-null list time never leaves
        // both columns 24 and 25 NULL and reads back as an object.
        final AdListTimeEntity _tmpListTime = value.getListTime();
        if (_tmpListTime != null) {
          if (_tmpListTime.getListTimeLabel() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpListTime.getListTimeLabel());
          }
          stmt.bindLong(25, _tmpListTime.getListTimeValue());
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // Both thumbnail fields are nullable strings. A non-null thumbnail whose base URL and path
        // are both null stores two NULLs, and the read path then returns a null thumbnail instead
        // of an empty one.
        final AdThumbnailEntity _tmpThumbnail = value.getThumbnail();
        if (_tmpThumbnail != null) {
          if (_tmpThumbnail.getImageBaseUrl() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpThumbnail.getImageBaseUrl());
          }
          if (_tmpThumbnail.getImagePath() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpThumbnail.getImagePath());
          }
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Same rule as the thumbnail: a type with both code and label null is written as two NULLs
        // and read back as a null type.
        final AdTypeEntity _tmpType = value.getType();
        if (_tmpType != null) {
          if (_tmpType.getTypeCode() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpType.getTypeCode());
          }
          if (_tmpType.getTypeLabel() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpType.getTypeLabel());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // Account columns follow the same pattern. A non-null account is read back as null when
        // name, since and uuid are all null.
        final AdAccountEntity _tmpAccount = value.getAccount();
        if (_tmpAccount != null) {
          if (_tmpAccount.getAccountName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpAccount.getAccountName());
          }
          if (_tmpAccount.getAccountSince() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpAccount.getAccountSince());
          }
          if (_tmpAccount.getAccountUuid() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpAccount.getAccountUuid());
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
      }
    };
    // Shared statement for clearing the table; it has no parameters, so nothing is bound between
    // acquire and execute.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every cached ad row is removed.
        final String _query = "DELETE FROM paging_ads";
        return _query;
      }
    };
  }

  // Returns an empty list because AdTypeConverter is created directly in this class rather than
  // supplied through the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insert(final List<AdPagingEntity> adsPagingDataList) {
    // fromCallable defers the work, so the rows are written on whichever thread subscribes, and
    // again on each subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Wrapping the batch in one transaction makes the list land as a whole. If any row throws,
        // setTransactionSuccessful is skipped, endTransaction rolls back, and the Completable
        // completes with that error.
        __db.beginTransaction();
        try {
          // Each entity is bound and executed in list order. An empty list inserts nothing and the
          // transaction still commits.
          __insertionAdapterOfAdPagingEntity.insert(adsPagingDataList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on both success and failure; it either commits or rolls back the transaction,
          // depending on whether it was marked successful.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction starts, and the finally block releases
        // it only after endTransaction, so the shared statement is never handed out while still in
        // use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored; an empty table still completes normally.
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

  @Override
  public Single<List<AdPagingEntity>> getAdPagingList() {
    // There is no ORDER BY, so the list order is whatever SQLite returns and is not guaranteed to
    // match insertion order.
    final String _sql = "SELECT * FROM paging_ads";
    // The query has no parameters, hence an argument count of 0 and no binding before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the Single is subscribed, so each subscription reads the table as it
    // is at that moment. An empty table yields an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<AdPagingEntity>>() {
      @Override
      public List<AdPagingEntity> call() throws Exception {
        // The cursor is opened against __db and closed in the finally block below, whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved once by name before the loop. A missing column throws
          // here and fails the whole read, so renaming a column needs matching changes in both the
          // insert SQL and this block.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdLabelMap = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_label_map");
          final int _cursorIndexOfAdDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_details");
          final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfCompanyAd = CursorUtil.getColumnIndexOrThrow(_cursor, "company_ad");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfRegionTree = CursorUtil.getColumnIndexOrThrow(_cursor, "region_tree");
          final int _cursorIndexOfPaymentAndDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_and_delivery");
          final int _cursorIndexOfPhoneHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_hidden");
          final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "share_link");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfPolePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "pole_position");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final int _cursorIndexOfAdLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_location");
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
          // The list capacity is taken from the row count, so the list does not resize while rows
          // are appended.
          final List<AdPagingEntity> _result = new ArrayList<AdPagingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AdPagingEntity _item;
            final long _tmpId;
            // id is read as a long, which matches the bindLong used when writing.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Map<String, String> _tmpAdLabelMap;
            final String _tmp;
            // A NULL column is passed to the converter as null rather than skipped, so the
            // converter decides what a missing map becomes.
            if (_cursor.isNull(_cursorIndexOfAdLabelMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdLabelMap);
            }
            _tmpAdLabelMap = __adTypeConverter.toAdLabelMap(_tmp);
            final Map<String, AdDetailEntity> _tmpAdDetailMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDetails)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDetails);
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
            // Mirrors the 1/0 encoding from bind: any non-zero stored value reads as true, and 0
            // reads as false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfCompanyAd);
            _tmpCompanyAd = _tmp_3 != 0;
            final String _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(_cursorIndexOfListId);
            }
            final List<AdRegionEntity> _tmpRegions;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegionTree)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegionTree);
            }
            _tmpRegions = __adTypeConverter.toAdRegionEntityList(_tmp_4);
            final int _tmpPaymentAndDelivery;
            // Read with getInt, the counterpart of the bindLong at index 10.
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
            // The category becomes null only when code, label and icon are all NULL. If any one is
            // present, an object is built and the other fields may still be null.
            if (_cursor.isNull(_cursorIndexOfCategoryCode) && _cursor.isNull(_cursorIndexOfCategoryLabel) && _cursor.isNull(_cursorIndexOfCategoryIcon)) {
              _tmpCategory = null;
            } else {
              final int _tmpCategoryCode;
              // The code is read with getInt even when only the label or icon is non-NULL, because
              // the code field is a primitive int with no null form.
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
            }
            final AdPriceEntity _tmpPrice;
            // All three price columns must be NULL for a null price. A row with only price_value =
            // 500 gives AdPriceEntity(null, null, 500).
            if (_cursor.isNull(_cursorIndexOfPriceCurrency) && _cursor.isNull(_cursorIndexOfPriceLabel) && _cursor.isNull(_cursorIndexOfPriceValue)) {
              _tmpPrice = null;
            } else {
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
            }
            final AdListTimeEntity _tmpListTime;
            // Two-column check, since AdListTimeEntity has only a label and a value.
            if (_cursor.isNull(_cursorIndexOfListTimeLabel) && _cursor.isNull(_cursorIndexOfListTimeValue)) {
              _tmpListTime = null;
            } else {
              final String _tmpListTimeLabel;
              if (_cursor.isNull(_cursorIndexOfListTimeLabel)) {
                _tmpListTimeLabel = null;
              } else {
                _tmpListTimeLabel = _cursor.getString(_cursorIndexOfListTimeLabel);
              }
              final long _tmpListTimeValue;
              // Read as a long, matching bindLong at index 25, so no range is lost for this field.
              _tmpListTimeValue = _cursor.getLong(_cursorIndexOfListTimeValue);
              _tmpListTime = new AdListTimeEntity(_tmpListTimeLabel,_tmpListTimeValue);
            }
            final AdThumbnailEntity _tmpThumbnail;
            // The thumbnail is null only when both the base URL and the path are NULL; otherwise
            // either field can still be null inside the object.
            if (_cursor.isNull(_cursorIndexOfImageBaseUrl) && _cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpThumbnail = null;
            } else {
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
            }
            final AdTypeEntity _tmpType;
            // The type is rebuilt from its two string columns with the same all-NULL rule used for
            // the other nested objects.
            if (_cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfTypeLabel)) {
              _tmpType = null;
            } else {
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
            }
            final AdAccountEntity _tmpAccount;
            // The account is null only when name, since and uuid are all NULL.
            if (_cursor.isNull(_cursorIndexOfAccountName) && _cursor.isNull(_cursorIndexOfAccountSince) && _cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccount = null;
            } else {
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
            }
            // The constructor order differs from the column order; for example, category comes
            // right after body and the nested objects are interleaved with scalars. Arguments are
            // matched by position, so reordering the AdPagingEntity constructor must be mirrored
            // here.
            _item = new AdPagingEntity(_tmpId,_tmpAdLabelMap,_tmpAdDetailMap,_tmpAdId,_tmpBody,_tmpCategory,_tmpImages,_tmpCompanyAd,_tmpListId,_tmpPrice,_tmpListTime,_tmpRegions,_tmpPaymentAndDelivery,_tmpPhoneHidden,_tmpShareLink,_tmpSubject,_tmpThumbnail,_tmpType,_tmpAccount,_tmpShopId,_tmpPolePosition,_tmpIsFavorite,_tmpAdLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a converter or getColumnIndexOrThrow
          // throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, not after each
      // run, so the same _statement stays valid for every subscription to the Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
