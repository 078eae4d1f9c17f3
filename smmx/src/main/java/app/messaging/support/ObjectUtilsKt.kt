/*
 * Null-tolerant helpers: equality and hashing that accept null, Mapper2 mapping with a fallback,
 * and non-null checks that return their receiver for chaining.
 */
package app.messaging.support

import mapping.Mapper2
import java.util.Objects

fun Any?.areEqual(other: Any?): Boolean =
  this == other

fun Any?.hashCodeOrZero(): Int =
  this?.hashCode() ?: 0

/**
 * Returns defaultValue both when the receiver is null and when function yields null, since the
 * elvis applies to the mapped result.
 */
fun <T, R> T?.mapOrDefault(function: Mapper2<T, R>, defaultValue: R?): R? =
  this?.let(function::apply) ?: defaultValue

fun <T, R> T?.mapOrNull(function: Mapper2<T, R>) =
  this.mapOrDefault(function, null)

/**
 * Throws NullPointerException with a fixed message when the receiver is null; otherwise returns
 * the same value unchanged.
 */
internal fun <T> T.requireNonNullObject(): T {
  Objects.requireNonNull(this, "obj == null")
  return this
}

internal fun <T> T.requireNonNullWithMessage(message: String): T {
  Objects.requireNonNull(this, message)
  return this
}

@JvmName("requireNonNullValueWithMessage")
internal fun <T> requireNonNullWithMessage(value: T, message: String): T = value.requireNonNullWithMessage(message)

@Suppress("unused")
internal fun consume(vararg o: Any?) {
  // This function does nothing
}

fun <T> T?.firstNonNull(other: T?): T? =
  this ?: other
