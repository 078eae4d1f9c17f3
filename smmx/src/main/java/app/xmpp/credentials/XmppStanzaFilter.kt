/*
 * Returns true for every stanza, null included, so no stanza kind is left out at this step.
 */
package app.xmpp.credentials

import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Stanza

/** Every stanza the server sends reaches the client's listener. */
object XmppStanzaFilter : StanzaFilter {
    override fun accept(stanza: Stanza?): Boolean = true
}
