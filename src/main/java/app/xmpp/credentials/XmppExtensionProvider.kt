package app.xmpp.credentials

import org.jivesoftware.smack.provider.ExtensionElementProvider

/**
 * Smack extension element provider typed for Any; no parsing is defined here.
 */
class XmppExtensionProvider : ExtensionElementProvider<Any>() {
}
