/*
 * Attaches lifecycle-bound observers to LiveData in three call styles that all end in the same two
 * top-level functions. Plain values go through an Observer lambda, and Event-wrapped values go
 * through EventObserver.
 */
package com.oblera.android.ui.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.oblera.android.ui.framework.Event
import com.oblera.android.ui.framework.EventObserver

/**
 * Runs action with every value liveData takes while owner is at least started.
 */
fun <T> liveDataObserve(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) =
    liveData.observe(owner, Observer { action(it) })

/**
 * JvmName keeps this receiver form from clashing on the JVM with the top-level function that has
 * the same parameter types.
 */
@JvmName("liveDataObserveOwner")
fun <T> LifecycleOwner.liveDataObserve(liveData: LiveData<T>, action: (T) -> Unit) =
    liveDataObserve(this, liveData, action)

/**
 * None of these forms removes its observer; LiveData drops it when the owner is destroyed.
 */
fun <T> LiveData<T>.liveDataObserve(lifecycleOwner: LifecycleOwner, body: (T) -> Unit) =
    liveDataObserve(lifecycleOwner, this, body)

/**
 * Runs action once per event: an event already handled (after a configuration change, say) is
 * not handled again.
 */
fun <T> liveEventObserve(owner: LifecycleOwner, liveEvent: LiveData<Event<T>>, action: (T) -> Unit) =
    liveEvent.observe(owner, EventObserver(action))

@JvmName("liveEventObserveOwner")
fun <T> LifecycleOwner.liveEventObserve(liveEvent: LiveData<Event<T>>, action: (T) -> Unit) =
    liveEventObserve(this, liveEvent, action)
