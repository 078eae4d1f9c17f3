package com.fenlelia.messaging.core.common.data.base.api

import convert.Transformer
import okhttp3.Request

class HeaderInterceptor : Transformer {

    private val headers: MutableList<RequestHeader> = mutableListOf()

    /**
     * Adds headers to the builder.
     *
     * @param newBuilder the [Request.Builder] to which headers will be added.
     */
    private fun addHeaders(newBuilder: Request.Builder) {
        // Uses addHeader rather than header, so a name already present on the request gets a
        // second value instead of being replaced.
        headers.forEach { header ->
            newBuilder.addHeader(header.name, header.value) }
    }

    /**
     * Transforms the request by adding headers.
     *
     * @param request the [Request] to be transformed.
     * @return the transformed [Request].
     */
    override fun transform(request: Request): Request {
        // Requests are immutable, so the headers go on a copy.
        val newBuilder = request.newBuilder()
        addHeaders(newBuilder)
        return newBuilder.build()
    }

    /**
     * Adds a header to the list.
     *
     * @param header the [RequestHeader] to be added.
     * @return true if the header was added successfully.
     */
    fun addHeader(header: RequestHeader): Boolean {
        // Headers added after build() still apply, as transform reads the live list.
        return headers.add(header)
    }

}
