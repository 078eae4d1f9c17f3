package com.fenlelia.messaging.xmpp

/**
 * Marks the XMPP real-time module as present: the locator picks the XMPP agent when this class
 * loads.
 */
object XmppFeature
