/*
 * Returns the trampoline scheduler for every kind, so work runs in order on the calling thread and
 * a test sees results as soon as it subscribes.
 */
package com.oblera.android.core.scheduler

import io.reactivex.rxjava3.schedulers.Schedulers

class SchedulerMock : Scheduler {
    override fun computation(): io.reactivex.rxjava3.core.Scheduler = Schedulers.trampoline()
    override fun io(): io.reactivex.rxjava3.core.Scheduler = Schedulers.trampoline()
    override fun ui(): io.reactivex.rxjava3.core.Scheduler = Schedulers.trampoline()
    override fun newThread(): io.reactivex.rxjava3.core.Scheduler = Schedulers.trampoline()
}
