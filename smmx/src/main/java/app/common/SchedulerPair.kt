/*
 * Bundles a scheduler to subscribe on and one to observe on. The factory builds either an all-io
 * pair or an io pair that delivers results on the Android main thread.
 */
package app.common

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerPair(val subscribeScheduler: Scheduler,
                             val observeScheduler: Scheduler) {
    companion object Factory {
        fun newIoSchedulers(): SchedulerPair {
            return SchedulerPair(
                    subscribeScheduler = Schedulers.io(),
                    observeScheduler = Schedulers.io()
            )
        }

        /**
         * Use this when results touch views, since observation runs on the main thread.
         */
        fun newIoAndMainSchedulers(): SchedulerPair {
            return SchedulerPair(
                    subscribeScheduler = Schedulers.io(),
                    observeScheduler = AndroidSchedulers.mainThread()
            )
        }
    }
}
