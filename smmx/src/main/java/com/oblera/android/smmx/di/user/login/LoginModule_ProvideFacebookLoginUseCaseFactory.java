/*
 * Creates a FacebookLoginUseCase from a FacebookLoginRepository through the module's
 * provideFacebookLoginUseCase. The repository comes from a Provider that is queried on every
 * get(), and the result passes a null check that throws when the module yields null. The static
 * create method gives callers a reusable factory. The static provide method calls the module once
 * with a repository they already hold.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.user.login.data.repository.FacebookLoginRepository;
import com.oblera.android.user.login.domain.usecase.FacebookLoginUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_ProvideFacebookLoginUseCaseFactory implements Factory<FacebookLoginUseCase> {
  private final LoginModule module;

  private final Provider<FacebookLoginRepository> facebookLoginRepositoryProvider;

  public LoginModule_ProvideFacebookLoginUseCaseFactory(LoginModule module,
      Provider<FacebookLoginRepository> facebookLoginRepositoryProvider) {
    this.module = module;
    this.facebookLoginRepositoryProvider = facebookLoginRepositoryProvider;
  }

  @Override
  public FacebookLoginUseCase get() {
    // The repository provider is asked for a value on each call; no instance is kept between
    // calls.
    return provideFacebookLoginUseCase(module, facebookLoginRepositoryProvider.get());
  }

  public static LoginModule_ProvideFacebookLoginUseCaseFactory create(LoginModule module,
      Provider<FacebookLoginRepository> facebookLoginRepositoryProvider) {
    return new LoginModule_ProvideFacebookLoginUseCaseFactory(module, facebookLoginRepositoryProvider);
  }

  public static FacebookLoginUseCase provideFacebookLoginUseCase(LoginModule instance,
      FacebookLoginRepository facebookLoginRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookLoginUseCase(facebookLoginRepository));
  }
}
