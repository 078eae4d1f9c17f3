package com.fenlelia.messaging.core.common.data.base.api

import convert.ResponseConverter
import convert.Transformer
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * This class has list of interceptors
 */
open class InterceptorChain(
    private val requestInterceptors: MutableList<Transformer> = mutableListOf(),
    private val responseInterceptors: MutableList<ResponseConverter> = mutableListOf()
) : Interceptor {

    /**
     * Adds a request interceptor to the chain of interceptors.
     *
     * @param interceptor the [Transformer] interceptor to be added.
     */
    open fun addRequestInterceptor(interceptor: Transformer) {
        requestInterceptors.add(interceptor)
    }

    /**
     * Adds a response interceptor to the chain of interceptors.
     *
     * @param interceptor the [ResponseConverter] interceptor to be added.
     */
    open fun addResponseInterceptor(interceptor: ResponseConverter) {
        responseInterceptors.add(interceptor)
    }

    /**
     * Intercepts the request and response for processing.
     *
     * @param chain the [Interceptor.Chain] containing the request and response.
     * @return the processed response.
     * @throws IOException if an I/O error occurs.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Request transformers run in the order they were added, and each one sees the previous
        // one's output.
        for (interceptor in requestInterceptors) {
            request = interceptor.transform(request)
        }
        // Only one proceed call happens per request, so response converters run once on the
        // network result.
        var response = chain.proceed(request)
        // Converters run in the order they were added, after the whole request chain.
        for (interceptor in responseInterceptors) {
            response = interceptor.convert(response)
        }
        return response
    }

}
