package app.messaging.support

import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * Caches [Observable]s by key.
 * @param T the type of the item
 */
class ObservableCache<T>(
  private val observers: MutableMap<String, Observable<T>> = ConcurrentHashMap()
) {

  /**
   * Caches the given [observable]
   * @param key the key, the cached [Observable] will be removed from the cache when it completes, fails or is disposed
   * @param observable the observable to cache
   * @return the cached [Observable]
   */
  fun cacheObservable(key: String, observable: Observable<T>): Observable<T> {
    // Dropping any previous entry first means a later call replaces the stored observable for that
    // key.
    if (isCached(key)) {
      observers.remove(key)
    }
    // Each hook removes by key alone, so a finishing earlier observable can evict a newer one
    // stored under the same key.
    val observableLocal = observable.doOnError { observers.remove(key) }
      .doOnComplete { observers.remove(key) }
      .doOnDispose { observers.remove(key) }
    // What is stored is the hooked observable; callers must subscribe to the returned value for
    // the removal hooks to run.
    observers[key] = observableLocal
    return observableLocal
  }

  /**
   * Clears the current cache.
   */
  fun clear() {
    observers.clear()
  }

  fun isCached(url: String): Boolean = observers.containsKey(url)

  fun getCached(url: String): Observable<T>? = observers[url]

  companion object {
    /**
     * Builds a new [ObservableCache].
     */
    fun <T> create(): ObservableCache<T> = ObservableCache()
  }
}
