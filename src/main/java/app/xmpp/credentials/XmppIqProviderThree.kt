package app.xmpp.credentials

import org.jivesoftware.smack.provider.IQProvider

/**
 * Smack IQ provider typed for Any; no parsing is defined here.
 */
class XmppIqProviderThree : IQProvider<Any>() {
}
