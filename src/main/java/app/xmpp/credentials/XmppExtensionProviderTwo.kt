package app.xmpp.credentials

import org.jivesoftware.smack.provider.ExtensionElementProvider

/**
 * Smack extension element provider typed for Any; no parsing is defined here.
 */
class XmppExtensionProviderTwo : ExtensionElementProvider<Any>() {
}
