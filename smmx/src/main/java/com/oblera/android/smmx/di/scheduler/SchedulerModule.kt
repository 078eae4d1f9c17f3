/*
 * Supplies the Scheduler that the use-case factories take, building a new SchedulerProvider on
 * each call.
 */
package com.oblera.android.smmx.di.scheduler

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.SchedulerProvider

class SchedulerModule {

    fun provideScheduler(): Scheduler = SchedulerProvider()
}
