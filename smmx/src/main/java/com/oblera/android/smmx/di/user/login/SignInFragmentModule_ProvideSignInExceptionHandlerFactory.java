/*
 * Builds a SignInExceptionHandler from a RequestException, a ResourceProvider and a Gson instance
 * through SignInFragmentModule.provideSignInExceptionHandler. get() resolves the three providers
 * in that order each time it is called and passes the results, with the module, to the static
 * method. That method throws NullPointerException if the module returns null. The recovery handler
 * takes only a RequestException, but this handler is also given resources and Gson.
 */
package com.oblera.android.smmx.di.user.login;

import com.google.gson.Gson;
import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.exception.RequestException;
import com.oblera.android.smmx.login.exception.SignInExceptionHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignInFragmentModule_ProvideSignInExceptionHandlerFactory implements Factory<SignInExceptionHandler> {
  private final SignInFragmentModule module;

  private final Provider<RequestException> requestExceptionProvider;

  /**
   * Named resourceProvider but typed Provider<ResourceProvider>; calling get() on it yields the
   * ResourceProvider that is passed on.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Gson> gsonProvider;

  public SignInFragmentModule_ProvideSignInExceptionHandlerFactory(SignInFragmentModule module,
      Provider<RequestException> requestExceptionProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.requestExceptionProvider = requestExceptionProvider;
    this.resourceProvider = resourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override public SignInExceptionHandler get() {
    // Java evaluates the arguments left to right, so a failure in the RequestException provider
    // stops the ResourceProvider and Gson providers from being asked.
    return provideSignInExceptionHandler(module, requestExceptionProvider.get(), resourceProvider.get(), gsonProvider.get());
  }

  public static SignInFragmentModule_ProvideSignInExceptionHandlerFactory create(
      SignInFragmentModule module, Provider<RequestException> requestExceptionProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Gson> gsonProvider) {
    return new SignInFragmentModule_ProvideSignInExceptionHandlerFactory(module, requestExceptionProvider, resourceProvider, gsonProvider);
  }

  public static SignInExceptionHandler provideSignInExceptionHandler(SignInFragmentModule instance,
      RequestException requestException, ResourceProvider resourceProvider, Gson gson) {
    return Preconditions.checkNotNull(instance.provideSignInExceptionHandler(requestException, resourceProvider, gson));
  }
}
