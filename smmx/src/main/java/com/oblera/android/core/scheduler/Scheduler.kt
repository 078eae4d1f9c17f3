/*
 * Abstracts the four RxJava schedulers, so each caller can be given real or test ones.
 */
package com.oblera.android.core.scheduler

interface Scheduler {
    fun computation(): io.reactivex.rxjava3.core.Scheduler
    fun io(): io.reactivex.rxjava3.core.Scheduler
    fun ui(): io.reactivex.rxjava3.core.Scheduler
    fun newThread(): io.reactivex.rxjava3.core.Scheduler
}
