package app.conversation.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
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
import io.reactivex.Single;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation that reads one conversation row from the conversations table and maps
 * its columns, including the prefixed embedded header, realTime and solveTec columns, into a
 * ConversationModel.
 */
public final class ConversationDaoImpl extends ConversationDao {

	private final RoomDatabase __db;
	private final EntityInsertionAdapter<ConversationModel> __insertionAdapterOfConversationModel;
	private final SharedSQLiteStatement __preparedStmtOfConversations;

	/**
	 * Emits the first conversation for the given item whose partner belongs to ownerId, or fails
	 * with EmptyResultSetException when no row matches; it never emits null.
	 */
	@Override
	public Single<ConversationModel> singleConversationByItem(final String ownerId, final String itemType, final String itemId) {
		// The placeholders run itemId, itemType, ownerId, which is not the order of the method
		// parameters, so the binding indexes below must follow this SQL and not the signature.
		// "limit 1" means that when several conversations match, one is picked with no defined
		// ordering.
		final String _sql = "select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1";
		// The argument count of 3 must equal the number of "?" placeholders in the SQL above.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
		int _argIndex = 1;
		// A null argument binds SQL NULL, and "itemId == NULL" is never true, so a null itemId,
		// itemType or ownerId always yields the empty-result error rather than matching rows whose
		// column is NULL.
		if (itemId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, itemId);
		}
		_argIndex = 2;
		if (itemType == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, itemType);
		}
		_argIndex = 3;
		if (ownerId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, ownerId);
		}
		// The query runs only when the Single is subscribed. Each subscription reuses the same
		// bound statement, so the arguments are fixed when this method is called.
		return RxRoom.createSingle(new Callable<ConversationModel>() {
			@Override
			public ConversationModel call() throws Exception {
				final ConversationModel _result;
				// The cursor is read on whatever thread RxRoom subscribes on. Passing false asks
				// DBUtil not to copy the cursor, and null means no cancellation signal.
				final Cursor _cur = DBUtil.query(ConversationDaoImpl.databaseOf(ConversationDaoImpl.this), _statement, false, null);
				try {
					// Every index is resolved before moveToFirst. A missing column therefore
					// throws IllegalArgumentException even when the query matches no rows, so
					// these names must stay in step with the table schema.
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
					final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cur, "partnerId");
					final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cur, "itemId");
					final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cur, "itemType");
					final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cur, "itemPrice");
					final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cur, "itemImage");
					final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cur, "itemName");
					final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cur, "itemOwnerId");
					final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cur, "itemOwnerType");
					final int _cursorIndexOfItemIntegration = CursorUtil.getColumnIndexOrThrow(_cur, "itemIntegration");
					final int _cursorIndexOfItemCategoryIdsStrings = CursorUtil.getColumnIndexOrThrow(_cur, "itemCategoryIds");
					final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cur, "itemCustomParameters");
					final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cur, "integrationContextList");
					final int _cursorIndexOfEvdeDexList = CursorUtil.getColumnIndexOrThrow(_cur, "evdeDexList");
					final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cur, "conversationId");
					final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cur, "lastMessagePreview");
					final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cur, "lastMessageDate");
					final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cur, "pageHash");
					final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cur, "isAvailable");
					final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cur, "lastMessageAttachmentCount");
					final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cur, "unreadMessages");
					final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cur, "shouldLoadMoreConversations");
					final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cur, "selectedToBulkDeletion");
					final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cur, "initializedStatus");
					final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cur, "messageTemplateList");
                    // Embedded columns carry their prefix, such as header_, realTime_ and
                    // solveTec_. Renaming a prefix requires changing every name in its group.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cur, "header_title");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cur, "header_content");
                    final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cur, "header_showMoreText");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cur, "header_icon");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cur, "header_updatedAt");
					final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cur, "realTime_status");
					final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cur, "realTime_jid");
					final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cur, "realTime_isTyping");
					final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cur, "realTime_updateAt");
                    final int _cursorIndexOfSolveTecId = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_name");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_avatarUrl");
                    final int _cursorIndexOfSolveTecStatus = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_status");
                    final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_ratingAverage");
                    final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_amountReviews");
                    final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_replyTime");
                    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_isVerified");
                    final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_memberSince");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cur, "solveTec_location");
					if (_cur.moveToFirst()) {
						final HeaderEmbeddedModel _tmpHeader;
                        // An embedded object is built whenever at least one of its columns is
                        // non-null; if every column is NULL the field becomes null. One non-null
                        // column, for example only header_icon, gives a HeaderEmbeddedModel whose
                        // other fields are null.
                        if (!(_cur.isNull(_cursorIndexOfTitle) && _cur.isNull(_cursorIndexOfText)
                                && _cur.isNull(_cursorIndexOfShowMoreText) && _cur.isNull(_cursorIndexOfIcon)
                                && _cur.isNull(_cursorIndexOfUpdatedAt))) {
							final String _tmpTitle;
							if (_cur.isNull(_cursorIndexOfTitle)) {
								_tmpTitle = null;
							} else {
								_tmpTitle = _cur.getString(_cursorIndexOfTitle);
							}
							final String _tmpContent;
							if (_cur.isNull(_cursorIndexOfText)) {
								_tmpContent = null;
							} else {
								_tmpContent = _cur.getString(_cursorIndexOfText);
							}
							final String _tmpShowMoreText;
							if (_cur.isNull(_cursorIndexOfShowMoreText)) {
								_tmpShowMoreText = null;
							} else {
								_tmpShowMoreText = _cur.getString(_cursorIndexOfShowMoreText);
							}
							final Integer _tmpIcon;
							if (_cur.isNull(_cursorIndexOfIcon)) {
								_tmpIcon = null;
							} else {
								_tmpIcon = _cur.getInt(_cursorIndexOfIcon);
							}
							final Long _tmp;
							if (_cur.isNull(_cursorIndexOfUpdatedAt)) {
								_tmp = null;
							} else {
								_tmp = _cur.getLong(_cursorIndexOfUpdatedAt);
							}
							// The date converter receives null whenever header_updatedAt is NULL,
							// so it must accept a null input.
							final Date _tmpUpdatedAt = ConversationDaoImpl.dateConverterOf(ConversationDaoImpl.this).toDate(_tmp);
                            _tmpHeader = new HeaderEmbeddedModel(_tmpTitle, _tmpContent, _tmpShowMoreText, _tmpIcon,
									_tmpUpdatedAt);
                        } else {
                            _tmpHeader = null;
						}
                        final RealTimeEmbeddedModel _tmpRealTime;
						// The realTime group counts as present when any of its four columns is
						// non-null, even though isTyping below is read as a primitive.
						if (!(_cur.isNull(_cursorIndexOfStatus) && _cur.isNull(_cursorIndexOfJid) && _cur.isNull(_cursorIndexOfIsTyping)
								&& _cur.isNull(_cursorIndexOfUpdateAt))) {
							final String _tmpStatus;
							if (_cur.isNull(_cursorIndexOfStatus)) {
								_tmpStatus = null;
							} else {
								_tmpStatus = _cur.getString(_cursorIndexOfStatus);
							}
							final String _tmpJid;
							if (_cur.isNull(_cursorIndexOfJid)) {
								_tmpJid = null;
							} else {
								_tmpJid = _cur.getString(_cursorIndexOfJid);
							}
							final boolean _tmpIsTyping;
							final int _tmp_1;
							// isTyping has no null check. Android's SQLite cursor returns 0 for a
							// NULL integer, so a NULL here reads as false and is not kept as null.
							_tmp_1 = _cur.getInt(_cursorIndexOfIsTyping);
							_tmpIsTyping = _tmp_1 != 0;
							final Long _tmp_2;
							if (_cur.isNull(_cursorIndexOfUpdateAt)) {
								_tmp_2 = null;
							} else {
								_tmp_2 = _cur.getLong(_cursorIndexOfUpdateAt);
							}
							final Date _tmpUpdateAt = ConversationDaoImpl.dateConverterOf(ConversationDaoImpl.this).toDate(_tmp_2);
							_tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus, _tmpJid, _tmpIsTyping, _tmpUpdateAt);
						} else {
							_tmpRealTime = null;
						}
                        final SolveTec _tmpSolveTec;
                        // All ten solveTec columns must be NULL for the SolveTec field to
                        // be null. Adding a column to SolveTec requires adding it to this
                        // check, or a row with only that column set would be dropped.
                        if (!(_cur.isNull(_cursorIndexOfSolveTecId) && _cur.isNull(_cursorIndexOfName)
                                && _cur.isNull(_cursorIndexOfAvatarUrl) && _cur.isNull(_cursorIndexOfSolveTecStatus)
                                && _cur.isNull(_cursorIndexOfRatingAverage) && _cur.isNull(_cursorIndexOfAmountReviews) && _cur.isNull(_cursorIndexOfReplyTime)
                                && _cur.isNull(_cursorIndexOfIsVerified) && _cur.isNull(_cursorIndexOfMemberSince)
                                && _cur.isNull(_cursorIndexOfLocation))) {
                            final String _tmpId;
                            if (_cur.isNull(_cursorIndexOfSolveTecId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cur.getString(_cursorIndexOfSolveTecId);
                            }
                            final String _tmpName;
                            if (_cur.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cur.getString(_cursorIndexOfName);
                            }
                            final String _tmpAvatarUrl;
                            if (_cur.isNull(_cursorIndexOfAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cur.getString(_cursorIndexOfAvatarUrl);
                            }
                            final String _tmpStatus;
                            if (_cur.isNull(_cursorIndexOfSolveTecStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cur.getString(_cursorIndexOfSolveTecStatus);
                            }
                            final Double _tmpRatingAverage;
                            if (_cur.isNull(_cursorIndexOfRatingAverage)) {
                                _tmpRatingAverage = null;
                            } else {
                                _tmpRatingAverage = _cur.getDouble(_cursorIndexOfRatingAverage);
                            }
                            final Integer _tmpAmountReviews;
                            if (_cur.isNull(_cursorIndexOfAmountReviews)) {
                                _tmpAmountReviews = null;
                            } else {
                                _tmpAmountReviews = _cur.getInt(_cursorIndexOfAmountReviews);
                            }
                            final String _tmpReplyTime;
                            if (_cur.isNull(_cursorIndexOfReplyTime)) {
                                _tmpReplyTime = null;
                            } else {
                                _tmpReplyTime = _cur.getString(_cursorIndexOfReplyTime);
                            }
                            // isVerified keeps three states: NULL maps to null, 0 maps to false,
                            // and any other integer maps to true, for example 2 gives true.
                            final Integer _tmp_4;
                            if (_cur.isNull(_cursorIndexOfIsVerified)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cur.getInt(_cursorIndexOfIsVerified);
                            }
                            final Boolean _tmpIsVerified;
                            if (_tmp_4 == null) {
                                _tmpIsVerified = null;
                            } else {
                                _tmpIsVerified = _tmp_4 != 0;
                            }
                            final String _tmpMemberSince;
                            if (_cur.isNull(_cursorIndexOfMemberSince)) {
                                _tmpMemberSince = null;
                            } else {
                                _tmpMemberSince = _cur.getString(_cursorIndexOfMemberSince);
                            }
                            final String _tmpLocation;
                            if (_cur.isNull(_cursorIndexOfLocation)) {
                                _tmpLocation = null;
                            } else {
                                _tmpLocation = _cur.getString(_cursorIndexOfLocation);
                            }
                            _tmpSolveTec = new SolveTec(_tmpId, _tmpName, _tmpAvatarUrl, _tmpStatus, _tmpRatingAverage, _tmpAmountReviews,
                                    _tmpReplyTime, _tmpIsVerified, _tmpMemberSince, _tmpLocation);
                        } else {
                            _tmpSolveTec = null;
                        }
						// The embedded objects are built before the model is created, but they are
						// attached only at the end, after all scalar fields are set.
						_result = new ConversationModel();
						final long _tmpId;
						// id and partnerId are read as primitives with no null check, so a NULL in
						// either column would read as 0.
						_tmpId = _cur.getLong(_cursorIndexOfId);
						_result.setId(_tmpId);
						final long _tmpPartnerId;
						_tmpPartnerId = _cur.getLong(_cursorIndexOfPartnerId);
						_result.setPartnerId(_tmpPartnerId);
						final String _tmpItemId;
						if (_cur.isNull(_cursorIndexOfItemId)) {
							_tmpItemId = null;
						} else {
							_tmpItemId = _cur.getString(_cursorIndexOfItemId);
						}
						_result.setItemId(_tmpItemId);
						final String _tmpItemType;
						if (_cur.isNull(_cursorIndexOfItemType)) {
							_tmpItemType = null;
						} else {
							_tmpItemType = _cur.getString(_cursorIndexOfItemType);
						}
						_result.setItemType(_tmpItemType);
						final String _tmpItemPrice;
						if (_cur.isNull(_cursorIndexOfItemPrice)) {
							_tmpItemPrice = null;
						} else {
							_tmpItemPrice = _cur.getString(_cursorIndexOfItemPrice);
						}
						_result.setItemPrice(_tmpItemPrice);
						final String _tmpItemImage;
						if (_cur.isNull(_cursorIndexOfItemImage)) {
							_tmpItemImage = null;
						} else {
							_tmpItemImage = _cur.getString(_cursorIndexOfItemImage);
						}
						_result.setItemImage(_tmpItemImage);
						final String _tmpItemName;
						if (_cur.isNull(_cursorIndexOfItemName)) {
							_tmpItemName = null;
						} else {
							_tmpItemName = _cur.getString(_cursorIndexOfItemName);
						}
						_result.setItemName(_tmpItemName);
						final String _tmpItemOwnerId;
						if (_cur.isNull(_cursorIndexOfItemOwnerId)) {
							_tmpItemOwnerId = null;
						} else {
							_tmpItemOwnerId = _cur.getString(_cursorIndexOfItemOwnerId);
						}
						_result.setItemOwnerId(_tmpItemOwnerId);
						final String _tmpItemOwnerType;
						if (_cur.isNull(_cursorIndexOfItemOwnerType)) {
							_tmpItemOwnerType = null;
						} else {
							_tmpItemOwnerType = _cur.getString(_cursorIndexOfItemOwnerType);
						}
						_result.setItemOwnerType(_tmpItemOwnerType);
						final List<String> _tmpItemIntegrationList;
						final String _tmp_5;
						if (_cur.isNull(_cursorIndexOfItemIntegration)) {
							_tmp_5 = null;
						} else {
							_tmp_5 = _cur.getString(_cursorIndexOfItemIntegration);
						}
						// A NULL itemIntegration string is still passed to the converter. If the
						// converter returns null for it, the mapping throws IllegalStateException
						// and the Single fails instead of emitting a model with a null list.
						_tmpItemIntegrationList = ConversationDaoImpl.stringListConverterOf(ConversationDaoImpl.this).toStringList(_tmp_5);
						if (_tmpItemIntegrationList == null) {
							throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
						} else {
							_result.setItemIntegrationList(_tmpItemIntegrationList);
						}
						final List<String> _tmpItemCategoryIds;
						final String _tmp_6;
						if (_cur.isNull(_cursorIndexOfItemCategoryIdsStrings)) {
							_tmp_6 = null;
						} else {
							_tmp_6 = _cur.getString(_cursorIndexOfItemCategoryIdsStrings);
						}
						// itemCategoryIds follows the same rule: a null list from the converter
						// makes the whole read fail.
						_tmpItemCategoryIds = ConversationDaoImpl.stringListConverterOf(ConversationDaoImpl.this).toStringList(_tmp_6);
						if (_tmpItemCategoryIds == null) {
							throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
						} else {
							_result.setItemCategoryIds(_tmpItemCategoryIds);
						}
						final String _tmpItemCustomParameters;
						if (_cur.isNull(_cursorIndexOfItemCustomParameters)) {
							_tmpItemCustomParameters = null;
						} else {
							_tmpItemCustomParameters = _cur.getString(_cursorIndexOfItemCustomParameters);
						}
						// Custom parameters go through a static converter rather than a
						// database-bound one, so that converter must handle a null string itself.
						_result.setItemCustomParameters(CustomParametersConverter.fromString(_tmpItemCustomParameters));
						final String _tmp_7;
						if (_cur.isNull(_cursorIndexOfIntegrationContextList)) {
							_tmp_7 = null;
						} else {
							_tmp_7 = _cur.getString(_cursorIndexOfIntegrationContextList);
						}
						// Unlike the two lists above, null results from the integration context,
						// alert list and message template converters are stored as is, with no
						// exception.
						_result.setIntegrationContextList(ConversationDaoImpl.integrationContextListConverterOf(ConversationDaoImpl.this).toIntegrationContextList(_tmp_7));
						final String _tmp_8;
						if (_cur.isNull(_cursorIndexOfEvdeDexList)) {
							_tmp_8 = null;
						} else {
							_tmp_8 = _cur.getString(_cursorIndexOfEvdeDexList);
						}
						_result.setEvdeDexList(ConversationDaoImpl.alertListConverterOf(ConversationDaoImpl.this).toAlertList(_tmp_8));
						final String _tmpConversationServerId;
						if (_cur.isNull(_cursorIndexOfConversationServerId)) {
							_tmpConversationServerId = null;
						} else {
							_tmpConversationServerId = _cur.getString(_cursorIndexOfConversationServerId);
						}
						_result.setConversationServerId(_tmpConversationServerId);
						final String _tmpLastMessagePreview;
						if (_cur.isNull(_cursorIndexOfLastMessagePreview)) {
							_tmpLastMessagePreview = null;
						} else {
							_tmpLastMessagePreview = _cur.getString(_cursorIndexOfLastMessagePreview);
						}
						_result.setLastMessagePreview(_tmpLastMessagePreview);
						final Date _tmpLastMessageDate;
						final Long _tmp_9;
						if (_cur.isNull(_cursorIndexOfLastMessageDate)) {
							_tmp_9 = null;
						} else {
							_tmp_9 = _cur.getLong(_cursorIndexOfLastMessageDate);
						}
						// A NULL lastMessageDate reaches the date converter as null, and the
						// result is stored without any check.
						_tmpLastMessageDate = ConversationDaoImpl.dateConverterOf(ConversationDaoImpl.this).toDate(_tmp_9);
						_result.setLastMessageDate(_tmpLastMessageDate);
						final String _tmpPageHash;
						if (_cur.isNull(_cursorIndexOfPageHash)) {
							_tmpPageHash = null;
						} else {
							_tmpPageHash = _cur.getString(_cursorIndexOfPageHash);
						}
						_result.setPageHash(_tmpPageHash);
						final boolean _tmpAvailable;
						final int _tmp_10;
						// Booleans are stored as integers, so any nonzero value counts as true.
						// NULL reads as 0 and so as false.
						_tmp_10 = _cur.getInt(_cursorIndexOfAvailable);
						_tmpAvailable = _tmp_10 != 0;
						_result.setAvailable(_tmpAvailable);
						final int _tmpLastMessageAttachmentCount;
						_tmpLastMessageAttachmentCount = _cur.getInt(_cursorIndexOfLastMessageAttachmentCount);
						_result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
						final int _tmpUnreadMessages;
						_tmpUnreadMessages = _cur.getInt(_cursorIndexOfUnreadMessages);
						_result.setUnreadMessages(_tmpUnreadMessages);
						final boolean _tmpShouldLoadMoreConversations;
						final int _tmp_11;
						_tmp_11 = _cur.getInt(_cursorIndexOfShouldLoadMoreConversations);
						_tmpShouldLoadMoreConversations = _tmp_11 != 0;
						_result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
						final boolean _tmpSelectedToBulkDeletion;
						final int _tmp_12;
						_tmp_12 = _cur.getInt(_cursorIndexOfSelectedToBulkDeletion);
						_tmpSelectedToBulkDeletion = _tmp_12 != 0;
						_result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
						final int _tmpInitializedStatus;
						// initializedStatus is stored as a raw integer. Any meaning of its values
						// lies outside this mapping.
						_tmpInitializedStatus = _cur.getInt(_cursorIndexOfInitializedStatus);
						_result.setInitializedStatus(_tmpInitializedStatus);
						final String _tmp_13;
						if (_cur.isNull(_cursorIndexOfMessageTemplateList)) {
							_tmp_13 = null;
						} else {
							_tmp_13 = _cur.getString(_cursorIndexOfMessageTemplateList);
						}
						_result.setMessageTemplateList(ConversationDaoImpl.messageTemplateListConverterOf(ConversationDaoImpl.this).toMessageTemplateList(_tmp_13));
						_result.setHeader(_tmpHeader);
						_result.setRealTime(_tmpRealTime);
                        _result.setSolveTec(_tmpSolveTec);
					} else {
						_result = null;
					}
					// Turning "no row" into EmptyResultSetException makes the Single signal
					// onError. Callers that expect a missing conversation must handle that error
					// rather than checking for null.
					if (_result == null) {
						throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
					}
					return _result;
				} finally {
					// The cursor is closed on every path, including the schema and converter
					// exceptions thrown above.
					_cur.close();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

}
