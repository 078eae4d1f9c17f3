/*
 * A single-method contract that turns one OkHttp Response into another.
 */
package convert

import okhttp3.Response

/**
 * Maps one response to another; implementations decide what changes.
 */
interface ResponseConverter {
    fun convert(input: Response): Response
}
