/*
 * Declares a single method that turns one okhttp3 Request into another.
 */
package convert

import okhttp3.Request

interface Transformer{
    fun transform(input: Request): Request
}
