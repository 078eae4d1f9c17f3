/*
 * Wraps a Smack TCP connection to an XMPP server behind RxJava streams and forwards connection
 * failures and incoming stanzas to an XmppListener. connect stores the credentials, tears down any
 * earlier connection, builds a fresh configured connection and logs in on the IO scheduler. login
 * and reconnect reuse the stored credentials and the current connection. The client registers
 * itself as connection, stanza and ping-failure listener, so error closes, filtered stanzas and
 * missed pings come back through the listener. connect has to run before login or reconnect, since
 * the credentials field is only set there.
 */
package app.xmpp.credentials

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.util.UUID
import javax.net.SocketFactory
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.parsing.ExceptionLoggingCallback
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.ping.PingFailedListener
import org.jivesoftware.smackx.ping.PingManager
import org.jivesoftware.smackx.receipts.DeliveryReceipt

/**
 * connection may be injected; otherwise it stays null until connect builds one, and each status
 * check treats null as not connected or not authenticated.
 */
open class XmppClient constructor(
    private val listener: XmppListener,
    private var connection: XMPPTCPConnection? = null,
    private val connectionBuilder: XMPPTCPConnectionConfiguration.Builder = XMPPTCPConnectionConfiguration.builder()
) : ConnectionListener, StanzaListener, PingFailedListener {

    /**
     * Chosen once per instance, so every connection this client builds uses the same resource part
     * in its address.
     */
    private val resource = "android_${UUID.randomUUID()}"
    private lateinit var credentialsDTO: XmppCredentialsDTO

    //region public

    open fun connect(credentialsDTOLocal: XmppCredentialsDTO): Observable<Boolean> {
        // Set when connect is called, not when the Observable is subscribed, so later login and
        // reconnect calls read these credentials.
        this.credentialsDTO = credentialsDTOLocal
        return Observable.create<Boolean> { emitter ->
            try {
                // Detaches this client from the previous connection and disconnects it, so a
                // replaced connection can no longer call back into this client.
                cleanUp()
                configureConnection(credentialsDTOLocal)
                login()
                // When the subscriber has already disposed, the result is dropped instead of
                // emitted.
                if (!emitter.isDisposed) {
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            } catch (exception: IOException) {
                timber.log.Timber.tag("MESSAGING_TAG").e(exception, "connect (...) IOException, XMPPException, SmackException")
                if (!emitter.isDisposed) {
                    emitter.onError(exception)
                }
            } catch (exception: XMPPException) {
                timber.log.Timber.tag("MESSAGING_TAG").e(exception, "connect (...) IOException, XMPPException, SmackException")
                if (!emitter.isDisposed) {
                    emitter.onError(exception)
                }
            } catch (exception: SmackException) {
                timber.log.Timber.tag("MESSAGING_TAG").e(exception, "connect (...) IOException, XMPPException, SmackException")
                if (!emitter.isDisposed) {
                    emitter.onError(exception)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Completes with true even when no connection exists, because the null connection's disconnect
     * is simply skipped.
     */
    open fun disconnect(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            connection?.disconnect()
            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io())
    }

    @Throws(IOException::class, SmackException::class, XMPPException::class)
    open fun login() {
        // connect always runs first; the login step is skipped when the session is already
        // authenticated.
        connection?.connect()
        connection?.run {
            if (!isAuthenticated) {
                // The user name joins id and site with an underscore, so id 42 and site 7 give
                // 42_7.
                connection?.login(
                    "${credentialsDTO.id}_${credentialsDTO.site}",
                    credentialsDTO.password
                )
            }
        }
    }

    open fun isAuthenticated(): Boolean {
        return connection?.isAuthenticated
            ?: false
    }

    open fun isConnected(): Boolean {
        return connection?.isConnected
            ?: false
    }

    open fun reconnect(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            try {
                timber.log.Timber.tag("MESSAGING_TAG").d("Reconnecting")
                login()
                if (!emitter.isDisposed) {
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            } catch (exception: Exception) {
                // Only XMPP, IO and Smack failures also clean up and drop the connection; any
                // other exception goes straight to the error emission below.
                when (exception) {
                    is XMPPException, is IOException, is SmackException -> {
                        cleanUp()
                        timber.log.Timber.tag("MESSAGING_TAG").e(exception, "Reconnecting error: ")
                        if (!emitter.isDisposed) {
                            emitter.onError(exception)
                        }
                        connection?.disconnect()
                    }
                }
                if (!emitter.isDisposed) {
                    emitter.onError(exception)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Listeners are removed before disconnecting, so the discarded connection stops calling back
     * into this client; the connection reference itself is kept.
     */
    open fun cleanUp() {
        connection?.run {
            removeConnectionListener(this@XmppClient)
            removeAsyncStanzaListener(this@XmppClient)
            removePacketSendingListener(this@XmppClient)
            disconnect()
        }
    }

    // ChatStateTyping
    open fun sendComposing(
        to: String,
        itemId: String,
        isComposing: Boolean
    ): Single<Boolean> {
        // retry(2) resubscribes after an error up to two times, so a NotConnectedException leads
        // to at most three send attempts.
        return Single.create<Boolean> { emitter ->
            try {
                // Sends only when connected and a recipient is given. The stanza id is the
                // caller's itemId, and the chat state is composing while typing and active
                // otherwise.
                if (isConnected() && to.isNotEmpty()) {
                    val message = Message(to, Message.Type.chat)
                    val chatStateExtension = ChatStateExtension(if (isComposing) ChatState.composing else ChatState.active)
                    message.addExtension(chatStateExtension)
                    message.stanzaId = itemId
                    connection?.sendStanza(message)
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(true)
                    }
                }
            } catch (exception: SmackException.NotConnectedException) {
                if (!emitter.isDisposed) {
                    emitter.onError(exception)
                }
                timber.log.Timber.tag("MESSAGING_TAG").e(exception, "Error sending composing, isComposing: %s", isComposing)
            }
        }.retry(2)
    }

    //endregion

    //region listeners

    override fun connected(connection: XMPPConnection?) {}

    override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {}

    override fun connectionClosed() {}

    /**
     * Only an error close is passed to the listener; the other connection events are ignored.
     */
    override fun connectionClosedOnError(e: Exception) {
        listener.connectionClosedOnError(e)
    }

    override fun reconnectionSuccessful() {}

    override fun reconnectingIn(seconds: Int) {}

    override fun reconnectionFailed(e: Exception?) {}

    /**
     * A stanza carrying an error is dropped; every other one reaches the listener as a real-time
     * message.
     */
    override fun processPacket(packet: Stanza) {
        if (packet.error == null) {
            listener.processPacket(XmppMessageFactory.create(packet))
        }
    }

    /**
     * The server stopped answering pings: handled as a connection lost.
     */
    override fun pingFailed() {
        listener.connectionClosedOnError(Exception("XMPP server did not answer the ping"))
    }

    //endregion

    //region private

    private fun configureConnection(credentials: XmppCredentialsDTO) {
        // Wraps the default TLS socket factory so that each socket it creates checks the server
        // host name during the handshake.
        val socketFactory: SocketFactory = hostnameVerifyingSocketFactory(SSLSocketFactory.getDefault())
        // The same builder is reused on every connect, and each setter overwrites the value from
        // the previous call. The domain serves as both the service name and the host.
        val conf = connectionBuilder
            .setServiceName(credentials.domain)
            .setDebuggerEnabled(false)
            .setCompressionEnabled(true)
            .setSendPresence(true)
            .setHost(credentials.domain)
            .setPort(credentials.xmppPort)
            .setResource(resource)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
            .setSocketFactory(socketFactory)
            .build()
        // Listeners are attached before connect runs, so events from the first connection attempt
        // already reach this client. Only stanzas that XmppStanzaFilter accepts are delivered to
        // processPacket.
        connection = XMPPTCPConnection(conf).apply {
            addConnectionListener(this@XmppClient)
            addAsyncStanzaListener(this@XmppClient, XmppStanzaFilter)
            setParsingExceptionCallback(ExceptionLoggingCallback())
        }
        // Static setting that applies to rosters in general, not to this one connection.
        Roster.setRosterLoadedAtLoginDefault(false)
        // Pings the server every 40 seconds; an unanswered ping calls pingFailed, which reports
        // the connection as lost.
        PingManager.getInstanceFor(connection).pingInterval = 40
        PingManager.getInstanceFor(connection).registerPingFailedListener(this)

        // Provider registrations are global and run again on every connect; registering the same
        // element and namespace again replaces the earlier provider.
        ProviderManager.addExtensionProvider(ChatState.active.name, "http://jabber.org/protocol/chatstates",
            ChatStateExtension.Provider()
        )
        ProviderManager.addExtensionProvider("direction", "urn:mc:direction:2", XmppExtensionProvider())
        ProviderManager.addExtensionProvider("messageUri", "urn:mc:messageURI:2", MessageUriExtensionProvider())
        ProviderManager.addExtensionProvider("received", "urn:xmpp:receipts", DeliveryReceipt.Provider())
        ProviderManager.addIQProvider("data", "urn:mc:delete", DeleteConversationIqProvider())
        ProviderManager.addIQProvider("query", "jabber:x:data", DeleteConversationQueryIqProvider())
        ProviderManager.addIQProvider("block", "urn:xmpp:blocking", BlockUserIqProvider())
        ProviderManager.addIQProvider("unblock", "urn:xmpp:blocking", UnblockUserIqProvider())
    }

    /**
     * Forwards each createSocket overload to the delegate and passes the result through
     * enableHostnameVerification.
     */
    private fun hostnameVerifyingSocketFactory(delegate: SocketFactory): SocketFactory = object : SocketFactory() {
        override fun createSocket(): Socket =
            enableHostnameVerification(delegate.createSocket())

        override fun createSocket(host: String?, port: Int): Socket =
            enableHostnameVerification(delegate.createSocket(host, port))

        override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
            enableHostnameVerification(delegate.createSocket(host, port, localHost, localPort))

        override fun createSocket(host: InetAddress?, port: Int): Socket =
            enableHostnameVerification(delegate.createSocket(host, port))

        override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
            enableHostnameVerification(delegate.createSocket(address, port, localAddress, localPort))
    }

    /**
     * With the endpoint identification algorithm set to HTTPS, the TLS handshake checks that the
     * server certificate matches the host name; non-TLS sockets are returned unchanged.
     */
    private fun enableHostnameVerification(socket: Socket): Socket {
        if (socket is SSLSocket) {
            val params = socket.sslParameters
            params.endpointIdentificationAlgorithm = "HTTPS"
            // getSSLParameters returns a copy, so the changed parameters have to be written back
            // before they take effect.
            socket.sslParameters = params
        }
        return socket
    }

    //endregion
}
