/*
 * Wraps the receiver in an RxJava Single that emits it straight away to each subscriber.
 */
package com.oblera.android.core.extension

import io.reactivex.rxjava3.core.Single

fun <T> T.toSingle(): Single<T> = Single.just(this)
