/*
 * Small helpers for the messaging code: wrapping values into RxJava Observable, Single and
 * Optional, null and emptiness checks with free-function twins that take the value as an argument,
 * lookups over integration contexts and providers, a stream-to-file copy and an email-suffix
 * strip. The functions stand alone, share no state and need no call order.
 */
package app.messaging.support

import app.common.Optional
import com.fenlelia.messaging.core.integration.data.model.IntegrationContext
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Adapts a Kotlin lambda to RxJava's BiFunction; a new R is emitted whenever either source emits,
 * once both have emitted at least once.
 */
fun <T1 : Any, T2 : Any, R : Any> combineLatest2(
  source1: ObservableSource<T1>,
  source2: ObservableSource<T2>,
  function: (T1, T2) -> R
): Observable<R> =
  Observable.combineLatest(source1, source2, BiFunction<T1, T2, R> { t1, t2 ->
      function(t1, t2)
    })

/**
 * True if any action in any context has exactly this integrationName; an empty list gives false.
 */
internal fun List<IntegrationContext>.containsIntegrationName(integrationName: String): Boolean =
  any { context ->
    context.integrationActionList.any { action -> action.integrationName == integrationName }
  }

@Suppress("BlockingMethodInNonBlockingContext")
@Throws(IOException::class)
fun copyStreamToFile(stream: InputStream?, file: File): Single<File> {

  // A null stream skips the copy entirely and no file is created, yet the returned Single still
  // emits the file.
  stream?.use { input ->
    FileOutputStream(file).use { output ->
      val buffer = ByteArray(1024) // buffer size
      // read returns -1 at end of stream; only byteCount bytes of the 1024-byte buffer are
      // written, so a short final read writes no stale bytes.
      while (true) {
        val byteCount = input.read(buffer)
        if (byteCount < 0) break
        output.write(buffer, 0, byteCount)
      }
      output.flush()
    }
  }

  // The copy runs when the function is called, not on subscription, so an IOException reaches the
  // caller directly instead of through the Single.
  return Single.just(file)
}

fun <T> emptyObservable(): Observable<Optional<T>> =
  Optional.emptyObservable<T>()
fun <T> emptyOptional(): Optional<T> =
  Optional.empty<T>()
fun <T> emptySingleOptional(): Single<Optional<T>> =
  Optional.emptySingle<T>()

internal fun String?.stripEmailSuffix(): String = "$this".replace("(.*)_[0-9a-zA-Z-]*@.*".toRegex(), "$1")

internal fun List<IntegrationProvider>.findProviderByName(name: String?): IntegrationProvider? =
  this.firstOrNull { it.name == name }

internal fun Map<out Any, Any>?.isMapNullOrEmpty(): Boolean =
  this == null || this.isEmpty()

@OptIn(ExperimentalContracts::class)
internal fun CharSequence?.isNullOrEmpty(): Boolean {
  // The contract lets callers smart-cast the receiver to a non-null CharSequence after a false
  // result.
  contract {
    returns(false) implies (this@isNullOrEmpty != null)
  }
  return this == null || this.isEmpty()
}

internal fun CharSequence?.isNotNullOrEmpty(): Boolean =
  !this.isNullOrEmpty()

/**
 * Resolves to the standard library's Collection isNullOrEmpty, since the local one accepts only
 * CharSequence.
 */
internal fun <T> Collection<T>?.isNotEmptyCollection(): Boolean =
  !this.isNullOrEmpty()

internal fun Map<out Any, Any>?.isNotEmptyMap(): Boolean =
  !this.isMapNullOrEmpty()

internal fun Any?.isNotNull(): Boolean =
  !this.isNull()

internal fun Any?.isNull(): Boolean =
  this == null

/** The same checks, called with the value as their argument. */
@JvmName("isNotNullOf")
internal fun isNotNull(value: Any?): Boolean = value.isNotNull()

@JvmName("isNullOf")
internal fun isNull(value: Any?): Boolean = value.isNull()

@JvmName("isNotNullOrEmptyOf")
internal fun isNotNullOrEmpty(value: CharSequence?): Boolean = value.isNotNullOrEmpty()

@JvmName("isNotEmptyCollectionOf")
internal fun <T> isNotEmptyCollection(collection: Collection<T>?): Boolean = collection.isNotEmptyCollection()

internal fun <T> T.toObservable(): Observable<T> =
  Observable.just(this)

/**
 * A null receiver yields an Observable of an empty Optional, whereas toObservable passes null
 * straight to Observable.just, which rejects it.
 */
internal fun <T> T.toOptionalObservable(): Observable<Optional<T>> =
  Observable.just(this.toOptional())

internal fun <T> T.toOptional(): Optional<T> =
  Optional.ofNullable(this)

internal fun <T> T.toSingle(): Single<T> =
  Single.just(this)
