package convert

import pipeline.Payload

/**
 * Maps one payload to another; implementations decide what changes.
 */
interface Transformer{
    fun transform(input: Payload): Payload
}
