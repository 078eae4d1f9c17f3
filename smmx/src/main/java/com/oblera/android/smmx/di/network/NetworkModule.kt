package com.oblera.android.smmx.di.network

import com.google.gson.Gson
import com.oblera.android.core.network.ConektaInterceptor
import com.oblera.android.core.network.DefaultInterceptor
import com.oblera.android.core.network.NetworkConstants
import com.oblera.android.core.network.TokenAuthorization
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * HTTP clients and Retrofit instances of the app. Every service sits under one API gateway, whose
 * address is the system property [BASE_URL_PROPERTY] (default [DEFAULT_BASE_URL]); the card
 * payment gateway (Conekta) is reached under the same address.
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideDefaultInterceptor() = DefaultInterceptor()

    @Provides
    @Singleton
    fun provideTokenAuthorization() = TokenAuthorization()

    @Provides
    @Singleton
    fun provideConektaInterceptor(tokenAuthorization: TokenAuthorization) =
        ConektaInterceptor(tokenAuthorization.createBasicAuth("$CONEKTA_PUBLIC_KEY:"))

    @Provides
    @Singleton
    fun provideOkHttpClientBuilder(defaultInterceptor: DefaultInterceptor): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(NetworkConstants.HttpRequest.HTTP_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(NetworkConstants.HttpRequest.HTTP_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(NetworkConstants.HttpRequest.HTTP_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(defaultInterceptor)

    @Provides
    @Singleton
    fun provideOkHttpClient(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient =
        okHttpClientBuilder.build()

    /**
     * The builder is shared with the general client, so the Conekta interceptor goes on a copy.
     */
    @Provides
    @Singleton
    fun provideConektaOkHttpClient(
        okHttpClientBuilder: OkHttpClient.Builder,
        conektaInterceptor: ConektaInterceptor
    ): OkHttpClient = okHttpClientBuilder.build().newBuilder().addInterceptor(conektaInterceptor).build()

    @Provides
    @Singleton
    fun provideImageOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(NetworkConstants.HttpRequest.IMAGE_TIMEOUT_HTTP_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(NetworkConstants.HttpRequest.IMAGE_TIMEOUT_HTTP_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(NetworkConstants.HttpRequest.IMAGE_TIMEOUT_HTTP_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

    @Provides
    @Singleton
    fun provideOkHttpClientBuilderPaymentAndDelivery(): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(NetworkConstants.HttpRequest.HTTP_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(NetworkConstants.HttpRequest.HTTP_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(DefaultInterceptor())
            .build()

    @Provides
    @Singleton
    fun provideGson() = Gson()

    @Provides
    @Singleton
    fun provideRetrofitBuilder(gson: Gson): Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

    @Provides
    @Singleton
    fun provideRetrofitBuilderRxJava2(gson: Gson): Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    @Provides
    @Singleton
    fun provideRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): Retrofit =
        retrofitBuilder.baseUrl(baseUrl()).client(okHttpClient).build()

    @Provides
    @Singleton
    fun provideRetrofitMessaging(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): Retrofit =
        retrofitBuilder.baseUrl(baseUrl()).client(okHttpClient).build()

    @Provides
    @Singleton
    fun provideFormBuilderRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): Retrofit =
        retrofitBuilder.baseUrl(baseUrl()).client(okHttpClient).build()

    @Provides
    @Singleton
    fun provideImageRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): Retrofit =
        retrofitBuilder.baseUrl(baseUrl()).client(okHttpClient).build()

    @Provides
    @Singleton
    fun providePaymentAndDeliveryRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): Retrofit =
        retrofitBuilder.baseUrl(baseUrl()).client(okHttpClient).build()

    @Provides
    @Singleton
    fun provideConektaRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): Retrofit =
        retrofitBuilder.baseUrl(baseUrl()).client(okHttpClient).build()

    companion object {
        const val BASE_URL_PROPERTY = "smmx.api.url"
        const val DEFAULT_BASE_URL = "http://localhost:8088/"
        /** No Conekta account ships with the app: its public key is the host's. */
        private const val CONEKTA_PUBLIC_KEY = "<conekta-public-key>"

        /** The gateway address, always ending in '/' as Retrofit requires. */
        fun baseUrl(): String =
            System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).let { if (it.endsWith("/")) it else "$it/" }
    }
}
