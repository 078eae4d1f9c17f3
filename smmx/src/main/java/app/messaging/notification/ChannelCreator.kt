/*
 * Defines a one-call contract for setting up a notification channel.
 */
package app.messaging.notification

interface ChannelCreator {
    fun execute()
}
