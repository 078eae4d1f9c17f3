/*
 * Returns the same fixed callback address on every call, and an instance can be invoked like a
 * function.
 */
package app.conversation4

/**
 * The address a system message's web page goes back to when its flow ends; the modal showing the
 * page closes when the page reaches it.
 */
class GenerateCallbackUrl {
    operator fun invoke(): String = CALLBACK_URL

    private companion object {
        const val CALLBACK_URL = "messaging://systemmessage/callback"
    }
}
