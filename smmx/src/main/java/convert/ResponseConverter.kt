package convert

import okhttp3.Response as Envelope

/**
 * Maps one envelope to another; implementations decide what changes.
 */
interface ResponseConverter {
    fun convert(input: Envelope): Envelope
}
