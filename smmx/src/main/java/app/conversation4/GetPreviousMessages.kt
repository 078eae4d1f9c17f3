/*
 * Runs previous-message fetches one at a time. Each request passed to execute reaches an actor
 * coroutine, which resolves a conversation id, queues the id with its timestamp and hands one item
 * to the worker over fetches. The worker calls getPreviousMessages and, once that finishes or
 * fails, sends on control. The actor then marks the worker free and dispatches the next item. When
 * the queue is empty and the worker is free, a signal goes to doneSignals.
 */
package app.conversation4

import app.common.SchedulerPair
import app.messaging.agent.ConversationGateway
import app.messaging.agent.ConversationMessagesManager
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Maybe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import timber.log.Timber
import java.util.concurrent.ConcurrentLinkedQueue

open class GetPreviousMessages(
    private val conversationAgent: ConversationGateway,
    private val messagingAgent: ConversationMessagesManager,
    open val executionContext: SchedulerPair,
    scope: CoroutineScope
) {

    /**
     * Rendezvous, so each send from execute suspends until the actor's select takes it.
     */
    private val requests = Channel<Pair<Long, ConversationRequest>>(capacity = Channel.RENDEZVOUS)

    private val fetches = Channel<Pair<String, Long>>(capacity = Channel.RENDEZVOUS)

    /**
     * Carries one Unit per finished fetch, which frees the actor to dispatch again.
     */
    private val control = Channel<Unit>(capacity = Channel.RENDEZVOUS)

    /** Conflated, so a drain signal nobody has taken yet never holds its send suspended. */
    open val doneSignals = Channel<Unit>(capacity = Channel.CONFLATED)

    init {
        worker(scope)
        actor(scope)
    }

    /**
     * coroutineScope waits for its launched child, so this returns only once the actor has
     * received the request.
     */
    open suspend fun execute(timestamp: Long, request: ConversationRequest) = coroutineScope {
        launch {
            requests.send(Pair(timestamp, request))
        }
    }

    private fun actor(
        coroutineScope: CoroutineScope
    ) = coroutineScope.launch {

        val queue1 = ConcurrentLinkedQueue<Pair<String, Long>>()
        // False from the moment an item is dispatched until control reports that the worker
        // finished it.
        var availability = true

        // Hands the next queued item to the worker when it is idle; signals completion once the queue is drained.
        fun dispatch() {
            if (availability &&
                queue1.isNotEmpty()
            ) {
                availability = false
                launch {
                    queue1.poll()?.let { fetches.send(it) }
                }
            }
            // Reached only with nothing in flight. For example, the worker finishes the last of
            // two items, control sets availability to true, and the queue is empty, so a done
            // signal is sent.
            if (availability && queue1.isEmpty()) {
                // The channel stays open: the queue drains again after each later batch of requests.
                launch {
                    doneSignals.send(Unit)
                }
            }
        }



        while (true) {
            select<Unit> {
                requests.onReceive {
                    val (timeStamp, conversationRequest) = it
                    val id = conversationRequest.conversationId
                    // An id already on the request is used directly. Otherwise an empty gateway
                    // result or an error yields an empty Maybe, so the subscribe callback never
                    // runs and nothing is queued.
                    val requestPipeline = id?.let { Maybe.just(it) }
                        ?: conversationAgent.fetchConversation(conversationRequest)
                            .filter { it.getOrNull()?.hasConversationId() ?: false }
                            .map { it.get().conversationServerId!! }
                            .subscribeOn(executionContext.subscribeScheduler)
                            .observeOn(executionContext.observeScheduler).doOnError { e ->
                                Timber.tag("MESSAGING_TAG").e(e)
                            }
                            .onErrorComplete()

                    requestPipeline.subscribe { it ->
                        if (!it.isBlank()){
                            val message = Pair(it, timeStamp)
                            Timber.tag("MESSAGING_TAG").d("Adding $message to queue1")
                            queue1.add(message)
                        }
                        dispatch()
                    }

                }

                control.onReceive {
                    availability = true
                    dispatch()

                }
            }
        }

    }


    private fun worker(
        coroutineScope: CoroutineScope
    ) = coroutineScope.launch {
        // Items are handled one at a time; the loop stops only when fetches is closed.
        for ((conversationId, timestamp) in fetches) {
            messagingAgent.getPreviousMessages(
                conversationId, timestamp
            ).subscribeOn(executionContext.subscribeScheduler)
                .observeOn(executionContext.observeScheduler)
                .subscribe { result, e ->
                   e?.let { Timber.tag("MESSAGING_TAG").w(it) }
                    // Sent on both success and error, so a failed fetch still frees the worker for
                    // the next queued item.
                    launch { control.send(Unit) }
                }
        }
    }

}
