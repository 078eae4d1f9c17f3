/*
 * Adds extension functions to each RxJava stream type that set both threads through the given
 * Scheduler, so passing SchedulerMock makes them all synchronous.
 */
package com.oblera.android.core.scheduler.extension

import com.oblera.android.core.scheduler.Scheduler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * subscribeOn chooses where upstream work starts, here io, and observeOn moves downstream signals
 * to ui, so subscribers can touch views.
 */
fun <T : Any> Observable<T>.runOnIo(scheduler: Scheduler): Observable<T> = this.subscribeOn(scheduler.io()).observeOn(scheduler.ui())

/**
 * Subscription still happens on io, as in runOnIo; only delivery of the result moves, onto a new
 * thread instead of ui.
 */
fun <T : Any> Single<T>.runOnNewThread(scheduler: Scheduler): Single<T> = this.subscribeOn(scheduler.io()).observeOn(scheduler.newThread())

fun <T : Any> Single<T>.runOnIo(scheduler: Scheduler): Single<T> = this.subscribeOn(scheduler.io()).observeOn(scheduler.ui())

fun <T : Any> Flowable<T>.runOnIo(scheduler: Scheduler): Flowable<T> = this.subscribeOn(scheduler.io()).observeOn(scheduler.ui())

fun <T : Any> Maybe<T>.runOnIo(scheduler: Scheduler): Maybe<T> = this.subscribeOn(scheduler.io()).observeOn(scheduler.ui())

fun Completable.runOnIo(scheduler: Scheduler): Completable = this.subscribeOn(scheduler.io()).observeOn(scheduler.ui())
