/*
 * Event bus over an RxJava PublishSubject that delivers each published RtmMessage to subscribers
 * registered for its class or a supertype of it, and also exposes the raw stream as a Flow. When
 * debug() is true, subscribe records a live-subscription count per class in map; publish sums the
 * counts of matching classes and increments busIdling once per expected delivery, and each
 * delivery decrements it in its finally block, so the idling resource stays busy until every
 * subscriber has handled the event.
 */
package realtime.bus

import androidx.test.espresso.idling.CountingIdlingResource
import app.messaging.support.IdlingResources
import app.messaging.support.ManualIdlingResource
import com.fenlelia.messaging.core.rtm.model.RtmMessage
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.Scheduler
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import kotlinx.coroutines.rx2.asFlow
import io.reactivex.subjects.PublishSubject

open class RtmMessageBus(
    private val debug: () -> Boolean = { true },
    private val bus: PublishSubject<RtmMessage> = PublishSubject.create(),
    private val map: HashMap<Class<out RtmMessage>, AtomicInteger> = HashMap(),
    private val busIdling: CountingIdlingResource = IdlingResources.conversationIdlingResource,
    private val realTimeConversation: ManualIdlingResource = IdlingResources.realTimeConversationIdling
) {

    // Flow collectors are not recorded in map, so publish adds no idling increments for them.
    open fun observe(): Flow<RtmMessage> = bus.asFlow()

    open fun publish(event: RtmMessage) {
        if (debug()) {
            var count = 0
            // Example: with one subscriber for base class B and two for its subclass C, publishing
            // a C sums 1 + 2 = 3 increments, while publishing a plain B matches only B and gives
            // 1.
            map.keys.asSequence()
                .filter { matchesEventClass(it, event) }
                .forEach { count += map[it]?.get() ?: 0 }
            // one idling increment per subscription that will receive the event
            repeat(count) {
                busIdling.increment()
                realTimeConversation.markBusy()
            }
        }
        // The increments happen before emission, so a subscriber's decrement on another scheduler
        // cannot run ahead of them; a PublishSubject drops events that no subscriber is listening
        // for.
        bus.onNext(event)
    }

    open fun <T : RtmMessage> subscribe(
        eventClass: Class<T>,
        scheduler: Scheduler,
        onNext: (T) -> Unit
    ): Disposable {
        return subscribe(
            eventClass,
            Consumer { onNext(it) },
            scheduler,
        )
    }

    open fun <T : RtmMessage> subscribe(
        eventClass: Class<T>,
        onNext: Consumer<T>,
        scheduler: Scheduler
    ): Disposable {
        // Captured once so doFinally decrements only if this subscription was counted, even if
        // debug() changes later.
        val counted = debug()
        if (counted) {
            // Counts live subscriptions per class. publish reads these counts to predict how many
            // deliveries will follow.
            map.getOrPut(eventClass) { AtomicInteger() }.incrementAndGet()
        }
        // The filter uses the same exact-or-subclass rule as matchesEventClass, so the count in
        // publish matches the deliveries; doFinally removes this subscription from the count when
        // it is disposed or terminates.
        return bus
            .filter { it.javaClass == eventClass || eventClass.isAssignableFrom(it.javaClass) }
            .map { it as T }
            .retry()
            .observeOn(scheduler)
            .doFinally { if (counted) map[eventClass]?.decrementAndGet() }
            .subscribe(
                { message ->
                    try {
                        // Handler exceptions are logged and swallowed, so a failing handler does
                        // not terminate this subscription.
                        onNext.accept(message)
                    } catch (e: Throwable) {
                        Timber.tag("MESSAGING_TAG").e(e, "onSubscribe.call: ")
                    } finally {
                        // balances the idling increment made in publish
                        Timber.tag("MESSAGING_TAG").d("onEvent: decrementing bus")
                        try {
                            // CountingIdlingResource throws when its counter would go below zero,
                            // as happens when no matching increment was made, so the decrement is
                            // guarded.
                            busIdling.decrement()
                        } catch (e: Throwable) {
                            Timber.tag("MESSAGING_TAG").e(e, "idling.decrement: ")
                        }
                    }
                },
                { throwable: Throwable? ->
                    Timber.tag("MESSAGING_TAG").e(throwable, "onSubscribe.call: ")
                },
                { Timber.tag("MESSAGING_TAG").d("onCompleted called.") },
            )
    }

    private fun matchesEventClass(eventClass: Class<*>, event: RtmMessage) =
        event.javaClass == eventClass || eventClass.isAssignableFrom(event.javaClass)


}
