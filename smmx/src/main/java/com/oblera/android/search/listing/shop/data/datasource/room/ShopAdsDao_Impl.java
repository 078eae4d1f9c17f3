/*
 * Stores shop ads in the shop_ads SQLite table through Room and reads them back as ShopAdEntity
 * objects. insert writes a whole batch inside one transaction with INSERT OR REPLACE. It flattens
 * the nested category, price, list time, thumbnail, type and account objects into prefixed
 * columns, and turns maps and lists into strings through one shared AdTypeConverter. delete
 * empties the table in its own transaction. get and getAll return RxJava Singles that run their
 * query only when subscribed and rebuild each entity column by column, reversing the insert
 * mapping.
 */
package com.oblera.android.search.listing.shop.data.datasource.room;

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
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdListTimeEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdPriceEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdRegionEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdThumbnailEntity;
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdTypeEntity;
import com.oblera.android.search.listing.shop.data.datasource.room.model.ShopAdEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Silences the unchecked and deprecation warnings raised by the Room helper calls below; it has no
 * effect at runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopAdsDao_Impl implements ShopAdsDao {
  // The one database that the insert adapter, the shared delete statement and both queries run
  // against. Transactions opened in insert and delete are opened on this object.
  private final RoomDatabase __db;

  // One converter instance serves both directions. The from* methods are used while binding and
  // the to* methods while reading. The strings it writes for the label map, detail map, image list
  // and region list must be readable again by its matching to* method, or get and getAll will not
  // rebuild the same values.
  private final AdTypeConverter __adTypeConverter = new AdTypeConverter();

  // Binds one ShopAdEntity into the 29-placeholder INSERT below. insert hands it a whole list, and
  // it runs the same statement once per element.
  private final EntityInsertionAdapter<ShopAdEntity> __insertionAdapterOfShopAdEntity;

  // The DELETE statement is reused across calls rather than rebuilt each time. Every acquire in
  // delete is paired with a release in a finally block, so the statement is handed back even when
  // the delete fails.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds the insert adapter and the delete statement against the given database. Their SQL
  // strings are supplied through createQuery overrides, and no row is read or written here.
  public ShopAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopAdEntity = new EntityInsertionAdapter<ShopAdEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the VALUES placeholders are positional: column N receives whatever
        // bind() puts at index N, so both must change together. On a constraint conflict the old
        // row is replaced instead of the insert failing. nullif(?, 0) turns an id of 0 into NULL.
        // For example, id 0 is stored as NULL, which leaves SQLite to assign the key if id is an
        // integer primary key, while id 42 is stored as 42 and replaces any row already holding
        // 42.
        return "INSERT OR REPLACE INTO `shop_ads` (`id`,`ad_label_map`,`ad_details`,`ad_id`,`body`,`images`,`company_ad`,`listId`,`region_tree`,`payment_and_delivery`,`phone_hidden`,`share_link`,`subject`,`shop_id`,`category_code`,`category_name`,`category_icon`,`price_currency`,`price_label`,`price_value`,`list_time_label`,`list_time_value`,`image_base_url`,`image_path`,`type_code`,`type_label`,`account_name`,`account_since`,`account_uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopAdEntity value) {
        // The id is bound unchanged, and the zero-to-NULL step happens in the SQL, not here.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The label map is stored as the converter's string form. A null result from the converter
        // is written as SQL NULL rather than failing the insert.
        _tmp = __adTypeConverter.fromAdLabelMap(value.getAdLabelMap());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // The detail map gets the same treatment. It lands in the ad_details column, whose name
        // differs from the property name.
        _tmp_1 = __adTypeConverter.fromAdDetailEntityMap(value.getAdDetailMap());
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
        final String _tmp_2;
        // The full image list is serialised into one text column. The single thumbnail further
        // down is stored separately in its own two columns.
        _tmp_2 = __adTypeConverter.fromAdThumbnailEntityList(value.getImages());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final int _tmp_3;
        // Booleans are stored as 1 or 0. The read side treats any nonzero integer as true, so
        // company_ad 1 reads back as true.
        _tmp_3 = value.getCompanyAd() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (value.getListId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getListId());
        }
        final String _tmp_4;
        // The region list is stored as converter text in the column named region_tree.
        _tmp_4 = __adTypeConverter.fromAdRegionEntityList(value.getRegions());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        // Stored as a plain integer. It is never NULL because the getter returns a primitive.
        stmt.bindLong(10, value.getPaymentAndDelivery());
        final int _tmp_5;
        _tmp_5 = value.getPhoneHidden() ? 1 : 0;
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
        // shop_id is bound as a long from the entity's value. The read side takes it back with
        // getInt.
        stmt.bindLong(14, value.getShopId());
        // Each embedded object writes all of its columns or none. A null category writes NULL into
        // 15 to 17. A present category always writes a code because the code is a primitive, so
        // even a category whose label and icon are null reads back as an object, for example (7,
        // null, null).
        final AdCategoryEntity _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          stmt.bindLong(15, _tmpCategory.getCategoryCode());
          if (_tmpCategory.getCategoryLabel() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpCategory.getCategoryLabel());
          }
          if (_tmpCategory.getCategoryIcon() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpCategory.getCategoryIcon());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The price follows the same pattern over columns 18 to 20. A present price always has a
        // non-NULL price_value, so it survives the round trip even when currency and label are
        // null.
        final AdPriceEntity _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          if (_tmpPrice.getPriceCurrency() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPrice.getPriceCurrency());
          }
          if (_tmpPrice.getPriceLabel() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPrice.getPriceLabel());
          }
          stmt.bindLong(20, _tmpPrice.getPriceValue());
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // The list time uses columns 21 and 22, and its value is a primitive long. Any present
        // list time therefore leaves list_time_value non-NULL, and the read side rebuilds it.
        final AdListTimeEntity _tmpListTime = value.getListTime();
        if (_tmpListTime != null) {
          if (_tmpListTime.getListTimeLabel() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpListTime.getListTimeLabel());
          }
          stmt.bindLong(22, _tmpListTime.getListTimeValue());
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The thumbnail has only string fields. A thumbnail whose base URL and path are both null
        // is written as two NULLs, and get or getAll then return the thumbnail itself as null, not
        // an empty object.
        final AdThumbnailEntity _tmpThumbnail = value.getThumbnail();
        if (_tmpThumbnail != null) {
          if (_tmpThumbnail.getImageBaseUrl() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpThumbnail.getImageBaseUrl());
          }
          if (_tmpThumbnail.getImagePath() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpThumbnail.getImagePath());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The type has the same property as the thumbnail. A type with a null code and a null
        // label is stored as two NULLs and reads back as a null type.
        final AdTypeEntity _tmpType = value.getType();
        if (_tmpType != null) {
          if (_tmpType.getTypeCode() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpType.getTypeCode());
          }
          if (_tmpType.getTypeLabel() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpType.getTypeLabel());
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // The account has three string columns. An account whose name, since and uuid are all null
        // is indistinguishable from no account once stored, and reads back as null.
        final AdAccountEntity _tmpAccount = value.getAccount();
        if (_tmpAccount != null) {
          if (_tmpAccount.getAccountName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpAccount.getAccountName());
          }
          if (_tmpAccount.getAccountSince() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpAccount.getAccountSince());
          }
          if (_tmpAccount.getAccountUuid() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpAccount.getAccountUuid());
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // The DELETE statement has no WHERE clause and takes no arguments, so it always clears every
    // row in shop_ads.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shop_ads";
        return _query;
      }
    };
  }

  // Returns an empty list: no converter has to be supplied from outside, because AdTypeConverter
  // is created inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes every entity in the list inside one transaction. If any row throws, endTransaction runs
  // without the success mark, and rows already written in this batch are rolled back. An empty
  // list opens and commits a transaction that changes nothing.
  @Override
  public void insert(final List<ShopAdEntity> ads) {
    // Writing must not happen while a coroutine-style suspending transaction is active on this
    // database. The check runs before the transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShopAdEntity.insert(ads);
      // Only reached when every row was bound and executed. The finally block then commits instead
      // of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is discarded, so callers
      // cannot tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction and inside finally, so the shared statement is
      // returned whether the delete committed or threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Single<ShopAdEntity> get(final String dataKey) {
    // LIMIT 1 with no ORDER BY: if several rows share a listId, which one comes back is not fixed
    // by the SQL.
    final String _sql = "SELECT * FROM shop_ads WHERE  listId = ? LIMIT 1 ";
    // The statement and its argument are bound once, when get is called. Each subscription then
    // reruns the same bound query against the current table contents.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL. In SQL, listId = NULL is never true, so a null key always leads
    // to the empty-result error below, even if a row has a NULL listId.
    if (dataKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataKey);
    }
    // createSingle runs call() on subscription. A returned entity becomes the success value, and
    // any exception thrown inside, including EmptyResultSetException, becomes the Single's error.
    return RxRoom.createSingle(new Callable<ShopAdEntity>() {
      @Override
      public ShopAdEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed from SELECT *. If the table
          // lacks any of these columns, getColumnIndexOrThrow throws, and the Single fails before
          // any row is read.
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
          final ShopAdEntity _result;
          // moveToFirst is false when no row matched. _result then stays null, which triggers the
          // exception after the if-else.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Map<String, String> _tmpAdLabelMap;
            final String _tmp;
            // A NULL column is passed to the converter as null. The converter decides what a
            // missing map becomes.
            if (_cursor.isNull(_cursorIndexOfAdLabelMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdLabelMap);
            }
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
            // Any nonzero stored value reads as true. For example, 1 becomes true and 0 becomes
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
            final AdCategoryEntity _tmpCategory;
            // An embedded object is rebuilt unless all of its columns are NULL. For example,
            // category_code 5 with a NULL name and icon becomes AdCategoryEntity(5, null, null),
            // while three NULLs give a null category.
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
            // The same all-NULL test decides the price. When only the currency and label are NULL,
            // price_value is still read and a price object is built.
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
            // The list time is null only when both of its columns are NULL. Otherwise the label
            // may be null while the value is read as a long.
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
            // Two NULL image columns give a null thumbnail. This is how a thumbnail stored with
            // both fields null comes back as null.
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
            // The account is rebuilt when any of its three columns holds a value, and each missing
            // field inside it stays null.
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
            // The constructor's argument order is not the column order. Category, price and list
            // time are interleaved with the scalars, and shopId comes last, so reordering columns
            // must not be copied into this call.
            _result = new ShopAdEntity(_tmpId,_tmpAdLabelMap,_tmpAdDetailMap,_tmpAdId,_tmpBody,_tmpCategory,_tmpImages,_tmpCompanyAd,_tmpListId,_tmpPrice,_tmpListTime,_tmpRegions,_tmpPaymentAndDelivery,_tmpPhoneHidden,_tmpShareLink,_tmpSubject,_tmpThumbnail,_tmpType,_tmpAccount,_tmpShopId);
          } else {
            _result = null;
          }
          // A Single cannot carry null, so a missing row is reported as EmptyResultSetException.
          // Its message carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on both the success and the exception paths, so a mapping or
          // converter failure does not leak it.
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when this callable is garbage-collected, not
      // after each query. That is why the same bound statement stays usable for repeated
      // subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ShopAdEntity>> getAll() {
    // There is no ORDER BY, so the list order is whatever SQLite returns and callers should not
    // rely on it.
    final String _sql = "SELECT * FROM shop_ads";
    // Zero arguments are declared because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ShopAdEntity>>() {
      @Override
      public List<ShopAdEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indexes are resolved once per query, before the loop, and reused for every row. A
          // missing column fails the whole Single before any item is built.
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
          // The capacity comes from the cursor's row count, so the list does not grow while rows
          // are added. A count of zero gives an empty list.
          final List<ShopAdEntity> _result = new ArrayList<ShopAdEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final ShopAdEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Map<String, String> _tmpAdLabelMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdLabelMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdLabelMap);
            }
            // Each row gets its own converter call. A NULL label map is passed through as null,
            // just as in get.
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
            // The same nonzero-is-true rule as get applies to every row.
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
            final AdCategoryEntity _tmpCategory;
            // The embedded objects use the same rule as get: an object is rebuilt unless all of
            // its columns are NULL.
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
            // Built with the same argument order as in get, and each row becomes a new
            // ShopAdEntity.
            _item = new ShopAdEntity(_tmpId,_tmpAdLabelMap,_tmpAdDetailMap,_tmpAdId,_tmpBody,_tmpCategory,_tmpImages,_tmpCompanyAd,_tmpListId,_tmpPrice,_tmpListTime,_tmpRegions,_tmpPaymentAndDelivery,_tmpPhoneHidden,_tmpShareLink,_tmpSubject,_tmpThumbnail,_tmpType,_tmpAccount,_tmpShopId);
            _result.add(_item);
          }
          // Rows appear in the list in cursor order. A converter exception partway through
          // discards the partly filled list, and the Single fails.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in get, the pooled statement is released only when this callable is collected, not
      // after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
