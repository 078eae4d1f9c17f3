/*
 * Builds a CloseSessionUseCase by passing a SessionRepository and a Scheduler to SessionModule.
 * The constructor and create only store the module and the two providers. Nothing is resolved
 * until get, which pulls both dependencies and sends them through the static provide method.
 */
package com.oblera.android.smmx.di.user;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.account.data.repository.SessionRepository;
import com.oblera.android.user.account.domain.CloseSessionUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionModule_ProvideCloseSessionUseCaseFactory implements Factory<CloseSessionUseCase> {
  private final SessionModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SessionModule_ProvideCloseSessionUseCaseFactory(SessionModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CloseSessionUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // scheduler provider. Each call repeats both lookups and the module call, and nothing is
    // cached in this class.
    return provideCloseSessionUseCase(module, sessionRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SessionModule_ProvideCloseSessionUseCaseFactory create(SessionModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SessionModule_ProvideCloseSessionUseCaseFactory(module, sessionRepositoryProvider, schedulerProvider);
  }

  public static CloseSessionUseCase provideCloseSessionUseCase(SessionModule module,
      SessionRepository sessionRepository, Scheduler scheduler) {
    // Throws a NullPointerException if the module method returns null, so a null use case never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(module.provideCloseSessionUseCase(sessionRepository, scheduler));
  }
}
