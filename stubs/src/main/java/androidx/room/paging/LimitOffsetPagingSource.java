// Stand-in for Room's Paging 3 artifact (androidx.room:room-paging 2.4, not served by the registries
// here): the PagingSource that generated DAOs return for a query. Each load counts the query's rows
// and reads one window of them (LIMIT/OFFSET, bound as parameters) in a transaction on the database's
// query executor; keys are row offsets. The source invalidates itself when Room reports a change to
// one of the given tables.
package androidx.room.paging;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx3.RxAwaitKt;

public abstract class LimitOffsetPagingSource<Value> extends PagingSource<Integer, Value> {
    private final RoomSQLiteQuery sourceQuery;
    private final RoomDatabase db;
    private final InvalidationTracker.Observer observer;
    private final AtomicBoolean observing = new AtomicBoolean(false);

    protected LimitOffsetPagingSource(RoomSQLiteQuery sourceQuery, RoomDatabase db, String... tables) {
        this.sourceQuery = sourceQuery;
        this.db = db;
        this.observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set<String> changed) {
                invalidate();
            }
        };
    }

    protected abstract List<Value> convertRows(Cursor cursor);

    @Override
    public Object load(LoadParams<Integer> params, Continuation<? super LoadResult<Integer, Value>> continuation) {
        Single<LoadResult<Integer, Value>> page = Single.fromCallable(() -> {
            observe();
            return db.runInTransaction(() -> loadPage(params));
        });
        return RxAwaitKt.await(page.subscribeOn(Schedulers.from(db.getQueryExecutor())), continuation);
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, Value> state) {
        Integer anchor = state.getAnchorPosition();
        return anchor == null ? null : Math.max(0, anchor - state.getConfig().initialLoadSize / 2);
    }

    /**
     * Registers with the invalidation tracker outside the load's transaction: the tracker notifies
     * (and this source's callback unregisters, which needs a connection) while holding its observer
     * lock, so taking that lock while holding the connection would deadlock the two.
     */
    private void observe() {
        if (observing.compareAndSet(false, true)) {
            db.getInvalidationTracker().addObserver(observer);
            registerInvalidatedCallback(() -> {
                db.getInvalidationTracker().removeObserver(observer);
                return Unit.INSTANCE;
            });
        }
    }

    private LoadResult<Integer, Value> loadPage(LoadParams<Integer> params) {
        int count = count();
        int key = params.getKey() == null ? 0 : params.getKey();
        int limit = params.getLoadSize();
        int offset;
        if (params instanceof LoadParams.Prepend) {
            offset = Math.max(0, key - limit);
            limit = key - offset;
        } else if (params instanceof LoadParams.Append) {
            offset = key;
        } else {
            // For a refresh, the offset is pulled back so a full window fits before the last row:
            // key 25, count 30, load size 10 gives offset 20. Room's own source keeps the key
            // unless it is at or past the row count, where it uses count minus load size. There,
            // key 25 would load rows 25 to 29.
            offset = Math.max(0, Math.min(key, count - limit));
        }
        List<Value> data = window(limit, offset);
        if (getInvalid()) {
            return new LoadResult.Invalid<>();
        }
        int end = offset + data.size();
        return new LoadResult.Page<>(data, offset > 0 ? offset : null, data.isEmpty() || end >= count ? null : end,
                offset, Math.max(0, count - end));
    }

    private int count() {
        RoomSQLiteQuery query = withSourceArguments("SELECT COUNT(*) FROM ( " + sourceQuery.getSql() + " )", 0);
        try (Cursor cursor = db.query(query)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            query.release();
        }
    }

    private List<Value> window(int limit, int offset) {
        int arguments = sourceQuery.getArgCount();
        RoomSQLiteQuery query = withSourceArguments("SELECT * FROM ( " + sourceQuery.getSql() + " ) LIMIT ? OFFSET ?", 2);
        query.bindLong(arguments + 1, limit);
        query.bindLong(arguments + 2, offset);
        try (Cursor cursor = db.query(query)) {
            return convertRows(cursor);
        } finally {
            query.release();
        }
    }

    private RoomSQLiteQuery withSourceArguments(String sql, int extra) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, sourceQuery.getArgCount() + extra);
        query.copyArgumentsFrom(sourceQuery);
        return query;
    }
}
