package com.fenlelia.messaging.core.common.data.base.api

import com.google.gson.Gson
import convert.ResponseConverter
import convert.Transformer
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseApiClient(
    private val baseUrl: String,
    private val apiInterceptor: InterceptorChain = InterceptorChain(),
    private val interceptorHeaders: HeaderInterceptor = HeaderInterceptor(),
    private var logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE
) {

    /**
     * Stays null unless withGson is called; build() then uses a default Gson.
     */
    private var gson: Gson? = null

    /**
     * Lets subclasses pass only a URL; the other arguments take their defaults.
     */
    constructor(baseUrl: String) : this(baseUrl, InterceptorChain())

    /**
     * Registers the header transformer first, so custom request interceptors added later see the
     * headers already in place.
     */
    init {
        apiInterceptor.addRequestInterceptor(interceptorHeaders)
    }

    /**
     * Adds a custom header to every request made by the generated web service.
     *
     * @param name  Name of the header.
     * @param value Value of the header.
     * @return the [BaseApiClient] instance.
     * @throws IllegalArgumentException if name or value is empty.
     */
    fun addHeader(name: String, value: String): BaseApiClient {
        // Rejects empty names and values early, before they reach the request.
        if(name.isEmpty() || value.isEmpty()) throw IllegalArgumentException("A header can not contain empty key or value")
        interceptorHeaders.addHeader(RequestHeader(name, value))
        return this
    }

    /**
     * Add request interceptor.
     * This interceptor would be always executed before the request is sent.
     *
     * @param interceptor Interceptor
     * @return the [BaseApiClient] instance.
     */
    fun addRequestInterceptor(interceptor: Transformer): BaseApiClient {
        apiInterceptor.addRequestInterceptor(interceptor)
        return this
    }

    /**
     * Add response interceptor.
     * This interceptor would always be executed with the response is received from the server.
     *
     * @param interceptor Interceptor
     * @return the [BaseApiClient] instance.
     */
    fun addResponseInterceptor(interceptor: ResponseConverter): BaseApiClient{
        apiInterceptor.addResponseInterceptor(interceptor)
        return this
    }

    /**
     * Enables basic request log.
     * You would see url/method and response status only.
     *
     * (Please, be aware, you should not call fullLog() and basicLog() at the same time. The call
     * order will determine the actual log level)
     *
     * @return the [BaseApiClient] instance.
     */
    fun basicLog(): BaseApiClient {
        logLevel = HttpLoggingInterceptor.Level.BASIC
        return this
    }

    /**
     * Builds and returns the API client instance.
     *
     * @param apiRestClass the API REST client class.
     * @return the API client instance.
     */
    fun <T> build(apiRestClass: Class<T>): T {
        val retrofitBuilder = Retrofit.Builder()

        // A null client from the subclass falls back to a new default builder.
        val builder = provideOkHttpClient()?.newBuilder() ?: OkHttpClient.Builder()
        // The chain is added before the logger, so log output shows headers and transforms that
        // were already applied.
        builder.addInterceptor(apiInterceptor)
        // Settings are read at build time, so calls made after build() do not affect services
        // already created.
        if (logLevel != HttpLoggingInterceptor.Level.NONE) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = logLevel
            builder.addInterceptor(loggingInterceptor)
        }
        val client = builder.build()
        // A Gson given through withGson takes priority; otherwise the default converter is used.
        val converterFactory = gson?.let {
            GsonConverterFactory.create(it)
        } ?: GsonConverterFactory.create()
        val retrofit = retrofitBuilder
            .addConverterFactory(converterFactory)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
        // Each call creates a new Retrofit and client, so services built separately do not share a
        // connection pool.
        return retrofit.create(apiRestClass)
    }

    /**
     * Enables full request log.
     * You would see all call details like headers, full body request/response, etc.
     *
     * (Please, be aware, you should not call fullLog() and basicLog() at the same time. The call
     * order will determine the actual log level)
     *
     * @return the [BaseApiClient] instance.
     */
    fun fullLog(): BaseApiClient {
        // The last of basicLog or fullLog to be called decides the level.
        logLevel = HttpLoggingInterceptor.Level.BODY
        return this
    }

    /**
     * Provides the [Gson] instance to deserialize the response body.
     *
     * @param gsonInstance the [Gson] instance.
     * @return the [BaseApiClient] instance.
     */
    fun withGson(gsonInstance: Gson): BaseApiClient {
        this.gson = gsonInstance
        return this
    }

    /**
     * Provides the [OkHttpClient]
     *
     * @return the [OkHttpClient] instance.
     */
    protected abstract fun provideOkHttpClient(): OkHttpClient?

}
