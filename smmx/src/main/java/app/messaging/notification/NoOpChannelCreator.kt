/*
 * Fulfils the channel-setup contract with an execute that does nothing.
 */
package app.messaging.notification

class NoOpChannelCreator : ChannelCreator {
    override fun execute() {
        // NO OP
    }

}
