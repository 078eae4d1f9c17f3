package app.xmpp.credentials

import org.jivesoftware.smack.provider.IQProvider

/**
 * Smack IQ provider typed for Any; the companion object declares nothing.
 */
class XmppIqProviderFour : IQProvider<Any>() {
    companion object {
    }
}
