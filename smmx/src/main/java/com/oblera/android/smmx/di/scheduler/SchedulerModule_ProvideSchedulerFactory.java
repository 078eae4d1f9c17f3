/*
 * Supplies the app's Scheduler to the dependency graph by delegating to
 * SchedulerModule.provideScheduler, with no inputs of its own; each get() calls the module again,
 * and a null result fails with a NullPointerException instead of being injected.
 */
package com.oblera.android.smmx.di.scheduler;

import com.oblera.android.core.scheduler.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerModule module;

  public SchedulerModule_ProvideSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  public static SchedulerModule_ProvideSchedulerFactory create(SchedulerModule module) {
    return new SchedulerModule_ProvideSchedulerFactory(module);
  }

  public static Scheduler provideScheduler(SchedulerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideScheduler());
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module);
  }
}
