/*
 * Supplies a GetSessionUseCase by handing a SessionRepository and a Scheduler to SessionModule.
 * create and the constructor keep references to the module and both providers, and get resolves
 * them on demand. The static provide method can also be called directly with dependencies that are
 * already built.
 */
package com.oblera.android.smmx.di.user;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.account.data.repository.SessionRepository;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionModule_ProvideGetSessionUseCaseFactory implements Factory<GetSessionUseCase> {
  private final SessionModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SessionModule_ProvideGetSessionUseCaseFactory(SessionModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetSessionUseCase get() {
    // The repository is fetched before the scheduler. Every call resolves both providers again and
    // invokes the module again instead of reusing an earlier result.
    return provideGetSessionUseCase(module, sessionRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SessionModule_ProvideGetSessionUseCaseFactory create(SessionModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SessionModule_ProvideGetSessionUseCaseFactory(module, sessionRepositoryProvider, schedulerProvider);
  }

  public static GetSessionUseCase provideGetSessionUseCase(SessionModule module,
      SessionRepository sessionRepository, Scheduler scheduler) {
    // A null return from the module method ends in a NullPointerException here instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(module.provideGetSessionUseCase(sessionRepository, scheduler));
  }
}
