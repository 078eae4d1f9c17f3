/*
 * Supplies the standard RxJava schedulers, with ui() bound to the Android main thread for view
 * updates.
 */
package com.oblera.android.core.scheduler

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SchedulerProvider : Scheduler {

    override fun computation(): io.reactivex.rxjava3.core.Scheduler = Schedulers.computation()

    override fun ui(): io.reactivex.rxjava3.core.Scheduler = AndroidSchedulers.mainThread()

    override fun io(): io.reactivex.rxjava3.core.Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()

    /**
     * RxJava's newThread scheduler starts a fresh thread for each worker it creates.
     */
    override fun newThread(): io.reactivex.rxjava3.core.Scheduler = Schedulers.newThread()

}
