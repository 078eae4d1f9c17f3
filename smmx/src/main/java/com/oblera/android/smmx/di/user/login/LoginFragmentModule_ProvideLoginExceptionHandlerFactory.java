/*
 * Supplies a LoginExceptionHandler by calling the module's provideLoginExceptionHandler with a
 * RequestException drawn from a Provider. Each get() asks the provider again and then delegates to
 * the static provideLoginExceptionHandler. Callers that already hold a module and a
 * RequestException can call that static method directly. The create method wraps the same inputs
 * in a reusable factory.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.smmx.exception.RequestException;
import com.oblera.android.smmx.login.exception.LoginExceptionHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginFragmentModule_ProvideLoginExceptionHandlerFactory implements Factory<LoginExceptionHandler> {
  private final LoginFragmentModule module;

  private final Provider<RequestException> requestExceptionProvider;

  public LoginFragmentModule_ProvideLoginExceptionHandlerFactory(LoginFragmentModule module,
      Provider<RequestException> requestExceptionProvider) {
    this.module = module;
    this.requestExceptionProvider = requestExceptionProvider;
  }

  @Override
  public LoginExceptionHandler get() {
    return provideLoginExceptionHandler(module, requestExceptionProvider.get());
  }

  public static LoginFragmentModule_ProvideLoginExceptionHandlerFactory create(
      LoginFragmentModule module, Provider<RequestException> requestExceptionProvider) {
    return new LoginFragmentModule_ProvideLoginExceptionHandlerFactory(module, requestExceptionProvider);
  }

  public static LoginExceptionHandler provideLoginExceptionHandler(LoginFragmentModule instance,
      RequestException requestException) {
    // checkNotNullFromProvides throws if the module method returns null, so a null handler never
    // leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginExceptionHandler(requestException));
  }
}
