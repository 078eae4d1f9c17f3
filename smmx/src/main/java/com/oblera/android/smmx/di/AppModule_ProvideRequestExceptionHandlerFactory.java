/*
 * Provides a RequestExceptionHandler that AppModule builds around a RequestException. get() first
 * obtains the RequestException from its provider, then passes it with the module to the static
 * helper. AppModule also has a method that builds a RequestException from a ResourceProvider, so
 * the handler sits one step further down that chain.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.exception.RequestException;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideRequestExceptionHandlerFactory implements Factory<RequestExceptionHandler> {
  private final AppModule module;

  private final Provider<RequestException> requestExceptionProvider;

  public AppModule_ProvideRequestExceptionHandlerFactory(AppModule module,
      Provider<RequestException> requestExceptionProvider) {
    this.module = module;
    this.requestExceptionProvider = requestExceptionProvider;
  }

  @Override
  public RequestExceptionHandler get() {
    return provideRequestExceptionHandler(module, requestExceptionProvider.get());
  }

  public static AppModule_ProvideRequestExceptionHandlerFactory create(AppModule module,
      Provider<RequestException> requestExceptionProvider) {
    return new AppModule_ProvideRequestExceptionHandlerFactory(module, requestExceptionProvider);
  }

  public static RequestExceptionHandler provideRequestExceptionHandler(AppModule instance,
      RequestException requestException) {
    // A null from the module ends in NullPointerException, so no null handler is handed out from
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestExceptionHandler(requestException));
  }
}
