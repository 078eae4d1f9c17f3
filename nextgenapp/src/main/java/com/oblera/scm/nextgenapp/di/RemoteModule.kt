/*
 * Builds the networking stack: a lenient Gson and an OkHttp client with fixed timeouts feed one
 * Retrofit instance that generates the service interfaces. Every provider is singleton-scoped, so
 * each object is built once per component.
 */
package com.oblera.scm.nextgenapp.di

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.readystatesoftware.chuck.ChuckInterceptor
import com.oblera.scm.nextgenapp.bricks.data.remote.BricksUnitsService
import com.oblera.scm.nextgenapp.config.ConfigContainer
import com.oblera.scm.nextgenapp.similarads.data.remote.SimilarAdsService

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RemoteModule {

    companion object {
        /**
         * Read only when the client is first built, setting both read and connect timeouts to 60
         * seconds; later changes would not reach that singleton.
         */
        var HTTP_REQUEST_TIMEOUT_SECONDS: Long = 60
            private set
    }

    /**
     * Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
            .setLenient()
            .create()

    @Provides
    @Singleton
    fun provideOkHttpClient(context: Context): OkHttpClient {

        val okHttpBuilder = OkHttpClient.Builder()
                .addInterceptor(ChuckInterceptor(context))
                .readTimeout(HTTP_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(HTTP_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        return okHttpBuilder.build()
    }

    /**
     * The base URL is read from config once; Retrofit rejects it without a trailing slash, and the
     * RxJava2 adapter lets service methods return Single.
     */
    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson,
                        okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(ConfigContainer.getConfig().smmxApi)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideBricksUnitsService(retrofit: Retrofit): BricksUnitsService =
            retrofit.create(BricksUnitsService::class.java)

    @Provides
    @Singleton
    fun provideSimilarAdsService(retrofit: Retrofit): SimilarAdsService =
            retrofit.create(SimilarAdsService::class.java)
}
