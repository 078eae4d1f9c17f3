/*
 * Builds a Retrofit service proxy for the API interface that a subclass names as its type
 * argument. The chainable setters record a private-request flag, an extra converter, a timeout and
 * an extra interceptor on the instance. getApiService then reads these, together with the
 * BaseApiConfig base URL, session and debug flag, and assembles a fresh OkHttpClient and Retrofit
 * on every call. Settings persist across calls, and nothing turns the private flag off once
 * getPrivateRequest has set it.
 */
package mx.dorlenor.core_library.data.client;

import android.support.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This class will be used for Api's clients and must be extended
 * with an Api class.
 *
 * @param <T> Implemented class.
 */

public abstract class BaseApiClient<T> {
  private final BaseApiConfig baseApiConfig;

  private Interceptor interceptor;
  private Converter.Factory factory = null;
  /**
   * Milliseconds: 150 * 1000 = 150000, so 150 seconds for both read and connect unless addTimeout
   * replaces it.
   */
  private Integer timeout = 150 * 1000;
  private boolean isPrivateMethod;

  public BaseApiClient(@NonNull BaseApiConfig baseApiConfig) {
    this.baseApiConfig = baseApiConfig;
  }

  public BaseApiClient<T> getPrivateRequest() {
    this.isPrivateMethod = true;
    return this;
  }

  public BaseApiClient<T> addConverter(Converter.Factory factory) {
    this.factory = factory;
    return this;
  }

  public BaseApiClient<T> addTimeout(int timeout) {
    this.timeout = timeout;
    return this;
  }

  public BaseApiClient<T> addInterceptor(Interceptor interceptor) {
    this.interceptor = interceptor;
    return this;
  }

  public T getApiService() {
    return getApiService(null);
  }

  public T getApiService(Authorization authorization) {
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

    if (timeout != null) {
      okHttpClientBuilder.readTimeout(this.timeout, TimeUnit.MILLISECONDS)
          .connectTimeout(this.timeout, TimeUnit.MILLISECONDS);
    }

    // OkHttp runs interceptors in the order added here: explicit authorization, session token,
    // logging, then the custom one. The logger therefore sees any changes made by the earlier
    // ones.
    if (authorization != null) {
      okHttpClientBuilder.addInterceptor(InterceptorFactory.create(authorization));
    }

    // A private request whose config has no session gets no token interceptor, without any error.
    if (isPrivateMethod && baseApiConfig.getSession() != null) {
      okHttpClientBuilder.addInterceptor(InterceptorFactory.create(
          baseApiConfig.getSession().getAccessToken()));
    }

    // InterceptorFactory receives a Boolean here, which is neither Authorization nor String, so it
    // returns a body-level logging interceptor.
    if (baseApiConfig.isDebug()) {
      okHttpClientBuilder.addInterceptor(InterceptorFactory.create(true));
    }

    if (interceptor != null) {
      okHttpClientBuilder.addInterceptor(interceptor);
    }

    retrofitBuilder
        .baseUrl(baseApiConfig.getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create());

    if (factory != null) {
      retrofitBuilder.addConverterFactory(factory);
    }

    retrofitBuilder.client(okHttpClientBuilder.build());

    Retrofit retrofit = retrofitBuilder.build();

    return retrofit.create(getGenericApiClass());
  }

  /**
   * Reads the type argument of the direct generic superclass: a class declared as extending
   * BaseApiClient<FooApi> yields FooApi, which Retrofit.create turns into a proxy.
   */
  private Class<T> getGenericApiClass() {
    final Type type = getClass().getGenericSuperclass();

    return (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
  }
}
