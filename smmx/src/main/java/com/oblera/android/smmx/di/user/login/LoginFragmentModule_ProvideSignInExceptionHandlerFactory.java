/*
 * Wraps LoginFragmentModule's sign-in exception handler method as a Dagger Factory. create()
 * stores the module and three providers. Each get() resolves the three values and hands them to
 * the static provideSignInExceptionHandler, which calls the module and rejects a null result.
 */
package com.oblera.android.smmx.di.user.login;

import com.google.gson.Gson;
import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.exception.RequestException;
import com.oblera.android.smmx.login.exception.SignInExceptionHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SignInExceptionHandler. It needs Gson and a ResourceProvider as well as the
 * RequestException.
 */
public final class LoginFragmentModule_ProvideSignInExceptionHandlerFactory implements Factory<SignInExceptionHandler> {
  private final LoginFragmentModule module;

  /**
   * Requested again on each get(). The handler receives whatever instance that binding hands out,
   * whether shared or new.
   */
  private final Provider<RequestException> requestExceptionProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Gson instance given to the handler along with the resources. Its configuration comes from
   * wherever Gson is bound.
   */
  private final Provider<Gson> gsonProvider;

  public LoginFragmentModule_ProvideSignInExceptionHandlerFactory(LoginFragmentModule module,
      Provider<RequestException> requestExceptionProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.requestExceptionProvider = requestExceptionProvider;
    this.resourceProvider = resourceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Resolves the three dependencies in order (request exception, resources, Gson) on every call.
   */
  @Override
  public SignInExceptionHandler get() {
    return provideSignInExceptionHandler(module, requestExceptionProvider.get(), resourceProvider.get(), gsonProvider.get());
  }

  public static LoginFragmentModule_ProvideSignInExceptionHandlerFactory create(
      LoginFragmentModule module, Provider<RequestException> requestExceptionProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Gson> gsonProvider) {
    // The argument order must match the constructor: request exception, then resources, then Gson.
    return new LoginFragmentModule_ProvideSignInExceptionHandlerFactory(module, requestExceptionProvider, resourceProvider, gsonProvider);
  }

  /**
   * Lets a caller that already holds the three values build the handler without providers. The
   * module is still needed as the receiver of the call.
   */
  public static SignInExceptionHandler provideSignInExceptionHandler(
      LoginFragmentModule instance, RequestException requestException,
      ResourceProvider resourceProvider, Gson gson) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInExceptionHandler(requestException, resourceProvider, gson));
  }
}
