package mx.dorlenor.core_library.domain.usecase;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Receiver class that follows behavioural design pattern.
 *
 * Responsible to deliver the "val" of the execution of a use case to the main thread
 */
class UseCaseReceiver {

  private MainThreadCallback mainThreadCallback;

  /**
   * Returns a new pool on every call, so each task runs on its own executor.
   */
  ThreadPoolExecutor getExecutor() {
    return getThreadPoolExecutor();
  }

  MainThreadCallback getMainThreadCallback() {
    return getMainThread();
  }

  private ThreadPoolExecutor getThreadPoolExecutor() {
    // Two core threads, up to four, and a queue of two; a fifth pending task on one pool is
    // rejected with an exception.
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(2, 4, 30, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(2));
    executor.allowCoreThreadTimeOut(true);
    return executor;
  }

  /**
   * Created once per receiver and then reused.
   */
  private MainThreadCallback getMainThread() {
    if (mainThreadCallback == null) {
      mainThreadCallback = new MainThreadCallback();
    }

    return mainThreadCallback;
  }

  class MainThreadCallback {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    void post(Runnable runnable) {
      mainThreadHandler.post(runnable);
    }
  }
}
