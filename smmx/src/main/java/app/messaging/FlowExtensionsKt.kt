/*
 * Adds flow helpers: a two-way link between a SavedStateHandle entry and a MutableStateFlow, and a
 * time-based throttle that drops values.
 */
package app.messaging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

/**
 * Must be called on the main thread, because observeForever requires it. LiveData changes are
 * copied into the returned flow, and flow values are written back on Main.
 */
internal fun <T> SavedStateHandle.getStateFlow(
    scope: CoroutineScope,
    key: String,
    initialValue: T
): MutableStateFlow<T> {
    val liveData: MutableLiveData<T> = getLiveData(key, initialValue)
    val stateFlow = MutableStateFlow(initialValue)

    fun updateStateFlow(value: T) {
        // The equality checks here and when writing back stop a value from bouncing endlessly
        // between the LiveData and the flow.
        if (stateFlow.value != value) {
            stateFlow.value = value
        }
    }

    val observer =
        Observer<T> { value -> updateStateFlow(value) }
    liveData.observeForever(observer)

    // This runs when collection in scope ends, and then detaches the forever observer.
    stateFlow.onCompletion {
        withContext(Dispatchers.Main.immediate) {
            liveData.removeObserver(observer)
        }
    }
        .onEach { value ->
            withContext(Dispatchers.Main.immediate) {
                if (liveData.value != value) {
                    liveData.value = value
                }
            }
        }
        .launchIn(scope)

    return stateFlow
}

fun <T> Flow<T>.throttle(delayMillis: Long) :Flow<T> = flow{

    val downstreamFlow = this

    // Starts at 0, so the first value is always emitted.
    val lastEmitTime = Ref.LongRef()

    collect(object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Get the current time
            val now = System.currentTimeMillis()

            // Check if the time difference between the current time and the last emit is greater than the delay
            if (now - lastEmitTime.element > delayMillis) {
                // With a delay of 500, values at 1000, 1300 and 1600 ms emit at 1000 and 1600. The
                // value at 1300 is dropped for good, not delayed.
                lastEmitTime.element = now
                downstreamFlow.emit(value)
            }
        }
    })
}
