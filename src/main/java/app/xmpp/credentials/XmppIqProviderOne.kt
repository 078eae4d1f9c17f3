package app.xmpp.credentials

import org.jivesoftware.smack.provider.IQProvider

/**
 * Smack IQ provider typed for Any; the companion object declares nothing.
 */
class XmppIqProviderOne : IQProvider<Any>() {
    companion object {
    }
}
