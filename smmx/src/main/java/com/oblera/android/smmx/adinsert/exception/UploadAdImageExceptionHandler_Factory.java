/*
 * Builds UploadAdImageExceptionHandler instances for Dagger from a RequestException provider and a
 * Gson provider. get() resolves both on every call and passes them to newInstance, which calls the
 * handler's constructor.
 */
package com.oblera.android.smmx.adinsert.exception;

import com.google.gson.Gson;
import com.oblera.android.smmx.exception.RequestException;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadAdImageExceptionHandler_Factory implements Factory<UploadAdImageExceptionHandler> {
  private final Provider<RequestException> requestExceptionProvider;

  private final Provider<Gson> gsonProvider;

  public UploadAdImageExceptionHandler_Factory(
      Provider<RequestException> requestExceptionProvider, Provider<Gson> gsonProvider) {
    this.requestExceptionProvider = requestExceptionProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UploadAdImageExceptionHandler get() {
    // Both providers are queried on each call, so no handler is reused between get() calls.
    return newInstance(requestExceptionProvider.get(), gsonProvider.get());
  }

  public static UploadAdImageExceptionHandler_Factory create(
      Provider<RequestException> requestExceptionProvider, Provider<Gson> gsonProvider) {
    return new UploadAdImageExceptionHandler_Factory(requestExceptionProvider, gsonProvider);
  }

  public static UploadAdImageExceptionHandler newInstance(
      RequestException requestExceptionProvider, Gson gsonProvider) {
    // Argument order follows the handler's constructor. Because RequestException and Gson are
    // different types, reordering that constructor produces a compile error here.
    return new UploadAdImageExceptionHandler(requestExceptionProvider, gsonProvider);
  }
}
