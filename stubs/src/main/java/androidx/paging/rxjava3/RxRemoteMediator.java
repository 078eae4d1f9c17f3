// Stand-in for Paging's RxJava 3 artifact (androidx.paging:paging-rxjava3, not served by the registries
// here): the RemoteMediator whose subclasses answer each load with an RxJava 3 Single. load() awaits
// that Single with kotlinx-coroutines-rx3; initialize() keeps RemoteMediator's default.
package androidx.paging.rxjava3;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import io.reactivex.rxjava3.core.Single;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx3.RxAwaitKt;

public abstract class RxRemoteMediator<Key, Value> extends RemoteMediator<Key, Value> {

    public abstract Single<MediatorResult> loadSingle(LoadType loadType, PagingState<Key, Value> state);

    @Override
    public final Object load(LoadType loadType, PagingState<Key, Value> state,
            Continuation<? super MediatorResult> continuation) {
        return RxAwaitKt.await(loadSingle(loadType, state), continuation);
    }
}
