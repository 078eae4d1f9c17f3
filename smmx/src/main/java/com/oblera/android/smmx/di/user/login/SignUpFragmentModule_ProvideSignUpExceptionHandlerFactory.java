/*
 * Supplies a SignUpExceptionHandler by resolving a RequestException, a ResourceProvider and a Gson
 * from their providers and passing them to the stored SignUpFragmentModule's
 * provideSignUpExceptionHandler. get() goes through the static provideSignUpExceptionHandler,
 * which holds the null check, so direct callers of the static method get the same guarantee.
 */
package com.oblera.android.smmx.di.user.login;

import com.google.gson.Gson;
import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.exception.RequestException;
import com.oblera.android.smmx.login.exception.SignUpExceptionHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignUpFragmentModule_ProvideSignUpExceptionHandlerFactory implements Factory<SignUpExceptionHandler> {
  private final SignUpFragmentModule module;

  private final Provider<RequestException> requestExceptionProvider;

  /**
   * This field is named resourceProvider rather than following the other fields' Provider suffix,
   * so in the constructor it is told apart from the parameter of the same name only by the this.
   * prefix.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Gson> gsonProvider;

  public SignUpFragmentModule_ProvideSignUpExceptionHandlerFactory(SignUpFragmentModule module,
      Provider<RequestException> requestExceptionProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.requestExceptionProvider = requestExceptionProvider;
    this.resourceProvider = resourceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static SignUpFragmentModule_ProvideSignUpExceptionHandlerFactory create(
      SignUpFragmentModule module, Provider<RequestException> requestExceptionProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Gson> gsonProvider) {
    return new SignUpFragmentModule_ProvideSignUpExceptionHandlerFactory(module, requestExceptionProvider, resourceProvider, gsonProvider);
  }

  public static SignUpExceptionHandler provideSignUpExceptionHandler(SignUpFragmentModule instance,
      RequestException requestException, ResourceProvider resourceProvider, Gson gson) {
    // Throws a NullPointerException if the module returns null; otherwise the handler is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpExceptionHandler(requestException, resourceProvider, gson));
  }

  @Override
  public SignUpExceptionHandler get() {
    // Resolves the three providers in argument order on each call. If the ResourceProvider
    // provider fails, Gson is never requested.
    return provideSignUpExceptionHandler(module, requestExceptionProvider.get(), resourceProvider.get(), gsonProvider.get());
  }
}
