/*
 * Builds a RecoverAccountExceptionHandler around a RequestException through
 * RecoverAccountFragmentModule.provideRecoverAccountExceptionHandler. get() resolves the
 * RequestException provider and hands the result to the static method, which rejects a null
 * handler with a NullPointerException. The handler type produced here is one of the inputs the
 * RecoverAccountViewModelFactory factory in this package asks for.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.smmx.exception.RequestException;
import com.oblera.android.smmx.login.exception.RecoverAccountExceptionHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecoverAccountFragmentModule_ProvideRecoverAccountExceptionHandlerFactory implements Factory<RecoverAccountExceptionHandler> {
  private final RecoverAccountFragmentModule module;

  /**
   * Resolved each time get() runs, so the handler receives whatever RequestException the provider
   * yields at that call.
   */
  private final Provider<RequestException> requestExceptionProvider;

  public RecoverAccountFragmentModule_ProvideRecoverAccountExceptionHandlerFactory(
      RecoverAccountFragmentModule module, Provider<RequestException> requestExceptionProvider) {
    this.module = module;
    this.requestExceptionProvider = requestExceptionProvider;
  }

  @Override public RecoverAccountExceptionHandler get() {
    return provideRecoverAccountExceptionHandler(module, requestExceptionProvider.get());
  }

  public static RecoverAccountFragmentModule_ProvideRecoverAccountExceptionHandlerFactory create(
      RecoverAccountFragmentModule module, Provider<RequestException> requestExceptionProvider) {
    return new RecoverAccountFragmentModule_ProvideRecoverAccountExceptionHandlerFactory(module, requestExceptionProvider);
  }

  public static RecoverAccountExceptionHandler provideRecoverAccountExceptionHandler(
      RecoverAccountFragmentModule instance, RequestException requestException) {
    return Preconditions.checkNotNull(instance.provideRecoverAccountExceptionHandler(requestException));
  }
}
