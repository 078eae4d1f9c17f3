/*
 * Supplies RxJava retryWhen handlers and delayed re-runs for the connection. All of them share
 * retryCount and retryLoginFailed. Each handler changes a counter before calling calculateDelay,
 * so the delay reflects that attempt. connectRetry hands errors on to an outer loop, loginRetry
 * never stops, and reset zeroes both counters.
 */
package lifecycle

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.jivesoftware.smack.sasl.SASLErrorException
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * Delays between attempts to open the real-time connection: growing exponentially (2^n seconds
 * plus up to 9 random ones), then one to three minutes; the first failed logins retry at once.
 * One pair of counters is shared by the server (credentials) and XMPP retries.
 */
class RetryPolicy(private val random: Random = Random()) {

    private var retryCount = 0
    /**
     * Only counts 1 and 2 make calculateDelay return zero; from the third refused login on, delays
     * are normal again.
     */
    private var retryLoginFailed = 0

    /**
     * Retries the XMPP connect after a delay; a refused login and every third attempt end the loop
     * (so fresh credentials are asked for).
     */
    fun connectRetry(): Function<Observable<Throwable>, ObservableSource<*>> = Function { attempts ->
        attempts.flatMap { throwable ->
            when {
                // Checked first, so a refused login ends the loop without advancing retryCount.
                throwable is SASLErrorException -> {
                    retryLoginFailed++
                    Observable.error<Long>(throwable)
                }
                (retryCount + 1) % MAX_RETRIES_IN_XMPP_SERVER_BEFORE_CALLING_MC_SERVER == 0 -> Observable.error(throwable)
                else -> {
                    // Reached while retryCount + 1 is not a multiple of 3. From 0 the count goes
                    // to 1 (a wait of 2 + 0..9 s), then to 2 (4 + 0..9 s). The next error ends the
                    // loop without counting.
                    retryCount++
                    Observable.timer(calculateDelay().toLong(), TimeUnit.SECONDS, Schedulers.io())
                }
            }
        }
    }

    /**
     * Retries the whole login (credentials and connect) after a delay, for every error.
     */
    fun loginRetry(): Function<Observable<Throwable>, ObservableSource<*>> = Function { attempts ->
        attempts.flatMap {
            // Every error counts here. With retryCount at 2 it becomes 3 and the wait is 8 + 0..9
            // s. A connectRetry loop starting from 3 then retries at 4 and 5 and ends on the error
            // after that.
            retryCount++
            Observable.timer(calculateDelay().toLong(), TimeUnit.SECONDS, Schedulers.io())
        }
    }

    /**
     * Runs the reconnect at once or after a delay, retried as a connect.
     */
    fun retryConnect(immediate: Boolean, action: () -> Observable<Boolean>): Observable<Boolean> {
        val delay = if (immediate) 0 else calculateDelay()
        return Observable.timer(delay.toLong(), TimeUnit.SECONDS)
            .flatMap { Observable.defer { action() }.retryWhen(connectRetry()) }
    }

    /**
     * The next attempt after a failed reconnect, delayed as a retry.
     */
    fun fallback(action: () -> Observable<Boolean>): Observable<Boolean> = Observable.defer {
        // Inside defer, so the count rises and the delay is picked on each subscription, not when
        // fallback is called.
        retryCount++
        Observable.timer(calculateDelay().toLong(), TimeUnit.SECONDS).flatMap { action() }
    }

    fun reset() {
        retryCount = 0
        retryLoginFailed = 0
    }

    private fun calculateDelay(): Int {
        if (retryLoginFailed in 1 until MAX_RETRIES_WITHOUT_DELAY_AFTER_LOGIN_FAILED) return 0
        if (retryCount > MAX_EXPONENTIAL_RETRIES) {
            // nextInt(120) gives 0..119, so the wait is 60 to 179 seconds.
            return random.nextInt(2 * ONE_MINUTE_IN_SECONDS) + ONE_MINUTE_IN_SECONDS
        }
        return INIT_DELAY_AFTER_ERROR.toDouble().pow(retryCount).toInt() + random.nextInt(RANDOM_DELAY_SEED_AFTER_ERROR)
    }

    companion object {
        const val MAX_RETRIES_IN_XMPP_SERVER_BEFORE_CALLING_MC_SERVER = 3
        const val MAX_RETRIES_WITHOUT_DELAY_AFTER_LOGIN_FAILED = 3
        const val INIT_DELAY_AFTER_ERROR = 2
        const val RANDOM_DELAY_SEED_AFTER_ERROR = 10
        const val MAX_EXPONENTIAL_RETRIES = 6
        const val ONE_MINUTE_IN_SECONDS = 60
    }
}
