/*
 * XMPP login data; Kotlin callers get delay 0 and port 5227 unless given.
 */
package com.fenlelia.messaging.core.rtm.source.result

data class XmppCredentialsApiResultUser(
    val id: String,
    val site: String,
    val token: String,
    val xmppJid: String,
    val connectionDelayInSeconds: Long = 0,
    val xmppPort: Int = 5227
)
