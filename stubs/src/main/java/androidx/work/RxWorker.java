/*
 * Stand-in for WorkManager's RxJava 2 worker (androidx.work:work-rxjava2): the only served version,
 * 2.11.2, calls WorkManager 2.8+ internals that the build's work-runtime 2.7.1 (pinned by Room 2.4.2)
 * lacks. Runs the worker's Single on WorkManager's background executor and hands its result on.
 */
package androidx.work;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.work.impl.utils.futures.SettableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor());
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        // The result reaches the future on whichever thread the Single signals on. WorkManager's
        // RxWorker also moves it onto WorkManager's task executor with observeOn before setting
        // it.
        Disposable disposable = createWork().subscribeOn(getBackgroundScheduler()).subscribe(future::set, future::setException);
        // A stopped worker cancels its future: the work's subscription goes with it.
        future.addListener(() -> {
            if (future.isCancelled()) disposable.dispose();
        }, Runnable::run);
        return future;
    }
}
