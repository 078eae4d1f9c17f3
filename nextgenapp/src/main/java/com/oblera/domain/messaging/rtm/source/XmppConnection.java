/*
 * Wraps a Smack XMPP TCP connection for the app, reporting connect, disconnect, reconnect and
 * chat-state sends through RxJava observables. connect stores the credentials, releases any old
 * connection, builds a new one over a TLS socket that checks the host name, and logs in; reconnect
 * reuses that same connection and those credentials. Smack's connection, ping and stanza callbacks
 * all arrive at this object and are forwarded to the one XmppConnectionListener given at
 * construction. Error-free inbound stanzas become RtmMessage values via XmppMessageFactory, and
 * the connection field is the state every method shares.
 */
package com.oblera.domain.messaging.rtm.source;

import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.model.rtm.RtmMessage;
import com.oblera.domain.messaging.rtm.XmppMessageFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.UUID;

import javax.net.SocketFactory;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.parsing.ExceptionLoggingCallback;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jivesoftware.smackx.ping.PingFailedListener;
import org.jivesoftware.smackx.ping.PingManager;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;

/**
 * Implementing all three Smack listener interfaces lets one instance be registered for connection
 * events, inbound stanzas and ping failures on the connection it builds.
 */
public class XmppConnection implements ConnectionListener, StanzaListener, PingFailedListener {

    // wrapper that encapsulates the XMPPTCPConnection object
    public static final int MAX_RETRY_XMPP_EVENT = 2;
    private static final String TAG = XMPPConnection.class.getSimpleName();
    /**
     * Accepts messages, presences and IQs alike; dropping error stanzas is left to processPacket.
     */
    private static final StanzaFilter ACCEPT_ALL = new StanzaFilter() {
        @Override
        public boolean accept(Stanza stanza) {
            return true; // process all inbound messages
        }
    };
    /**
     * Generated once per wrapper, so every connection this instance builds across repeated connect
     * calls binds the same resource, while separate instances get different ones.
     */
    private final String randomResource;
    private XmppConnectionListener listener;
    /**
     * Null until the first connect or setConnection; isConnected and isAuthenticated treat null as
     * not connected, but reconnect and internalConnect dereference it directly.
     */
    private XMPPTCPConnection connection;
    /**
     * Assigned when connect is called, not when it is subscribed, and read by internalConnect for
     * the login, so reconnect logs in with the last credentials passed to connect.
     */
    private XmppCredentialsDTO credentialsDTO;
    /**
     * Never reset in this class, so after the first authentication every later authenticated
     * callback is also reported as a reconnection success.
     */
    private boolean wasAuthenticated = false;

    public XmppConnection(@NonNull XmppConnectionListener listener) {
        this.listener = listener;
        this.randomResource = UUID.randomUUID().toString();
    }

    /**
     * Each call creates a brand-new connection object; connect calls release first so the previous
     * one is detached and closed before the field is overwritten.
     */
    private void setupConnection(final XmppCredentialsDTO credentials) {
        // TLS is the socket's own (no STARTTLS), so the handshake itself checks the certificate
        // against the domain
        SocketFactory sf = hostnameVerifyingSocketFactory(SSLSocketFactory.getDefault());
        // Host and service name are both the credential domain; security mode is disabled because
        // the socket factory already yields TLS sockets, so Smack must not attempt STARTTLS on
        // top.
        final XMPPTCPConnectionConfiguration connectionConfiguration = XMPPTCPConnectionConfiguration.builder()
                .setServiceName(credentials.getDomain())
                .setDebuggerEnabled(false)
                .setCompressionEnabled(true)
                .setSendPresence(true)
                .setHost(credentials.getDomain())
                .setPort(credentials.getXmppPort())
                .setResource(randomResource)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setSocketFactory(sf)
                .build();

        connection = new XMPPTCPConnection(connectionConfiguration);
        // These two registrations route Smack callbacks to the methods below; release removes
        // exactly these before disconnecting.
        connection.addConnectionListener(this);
        connection.addAsyncStanzaListener(this, ACCEPT_ALL);
        connection.setParsingExceptionCallback(new ExceptionLoggingCallback());
        // don't load the roster at login
        Roster.setRosterLoadedAtLoginDefault(false);
        // Smack's ping interval is in seconds, so the server is pinged about every 40 seconds
        // while idle; a failed ping reaches pingFailed below.
        PingManager.getInstanceFor(connection).setPingInterval(40);
        PingManager.getInstanceFor(connection).registerPingFailedListener(this);

        // ProviderManager registrations are static and keyed by element name and namespace, so
        // each connect registers the same pairs again, replacing the earlier providers rather than
        // adding duplicates.
        ProviderManager.addExtensionProvider(ChatState.active.name(),
                "http://jabber.org/protocol/chatstates",
                new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("direction",
                "urn:mc:direction:2",
                new DirectionExtension.Provider());
        ProviderManager.addExtensionProvider("messageUri",
                "urn:mc:messageURI:2",
                new MessageUriExtension.Provider());
        ProviderManager.addExtensionProvider("received",
                "urn:xmpp:receipts",
                new DeliveryReceipt.Provider());
        ProviderManager.addIQProvider("data",
                "urn:mc:delete",
                new IQDeleteProvider());
        ProviderManager.addIQProvider("query",
                "jabber:x:data",
                new IQQueryProvider());
        ProviderManager.addIQProvider("block",
                "urn:xmpp:blocking",
                new IQBlockUserProvider());
        ProviderManager.addIQProvider("unblock",
                "urn:xmpp:blocking",
                new IQUnblockUserProvider());

    }

    /**
     * Every one of the five createSocket overloads routes its socket through
     * enableHostnameVerification, so whichever overload Smack calls, the socket is adjusted before
     * the handshake.
     */
    private static SocketFactory hostnameVerifyingSocketFactory(final SocketFactory delegate) {
        return new SocketFactory() {
            @Override
            public Socket createSocket() throws IOException {
                return enableHostnameVerification(delegate.createSocket());
            }

            @Override
            public Socket createSocket(String host, int port) throws IOException {
                return enableHostnameVerification(delegate.createSocket(host, port));
            }

            @Override
            public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
                return enableHostnameVerification(delegate.createSocket(host, port, localHost, localPort));
            }

            @Override
            public Socket createSocket(InetAddress host, int port) throws IOException {
                return enableHostnameVerification(delegate.createSocket(host, port));
            }

            @Override
            public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
                return enableHostnameVerification(delegate.createSocket(address, port, localAddress, localPort));
            }
        };
    }

    // the endpoint identification of SSLParameters is on Android from API 24
    private static Socket enableHostnameVerification(Socket socket) {
        // Plain sockets and devices below API 24 are returned unchanged; with the algorithm set to
        // HTTPS the JSSE handshake rejects a certificate that does not match the connected host
        // name.
        if (socket instanceof SSLSocket && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SSLParameters params = ((SSLSocket) socket).getSSLParameters();
            params.setEndpointIdentificationAlgorithm("HTTPS");
            ((SSLSocket) socket).setSSLParameters(params);
        }
        return socket;
    }

    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    /**
     * Replaces the field as given: no listeners are registered on the new connection and the
     * previous one is neither released nor disconnected.
     */
    public void setConnection(XMPPTCPConnection connection) {
        this.connection = connection;
    }

    /**
     * Going through isConnected first means a null connection yields false instead of a
     * NullPointerException.
     */
    public boolean isAuthenticated() {
        return isConnected() && connection.isAuthenticated();
    }

    /**
     * Emits true only if a connection existed, then completes; with none it completes without a
     * value. Listeners stay registered, so connectionClosed still reaches the listener.
     */
    public Observable<Boolean> disconnect() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Boolean> subscriber) {
                if (connection != null) {
                    connection.disconnect();

                    if (!subscriber.isDisposed()) {
                        subscriber.onNext(true);
                    }
                }
                if (!subscriber.isDisposed()) {
                    subscriber.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Each subscription runs on the io scheduler and rebuilds the connection from scratch; emits
     * true then completes on login, or onError for the three checked exception types.
     */
    public Observable<Boolean> connect(final XmppCredentialsDTO credentials) {
        credentialsDTO = credentials;
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<Boolean> subscriber) {
                try {
                    // Releasing first detaches this object from the old connection, so its close
                    // callbacks are not forwarded while the new one is being set up.
                    release();
                    setupConnection(credentials);
                    internalConnect();
                    if (!subscriber.isDisposed()) {
                        subscriber.onNext(true);
                        subscriber.onComplete();
                    }
                } catch (IOException | XMPPException | SmackException e) {
                    Log.e(TAG, "connect (...) IOException, XMPPException, SmackException", e);
                    if (!subscriber.isDisposed()) {
                        subscriber.onError(e);
                    }
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * credentialsDTO must already be set by connect. The login name is id, underscore, site: id
     * "42" and site "7" give "42_7". Login is skipped when connect already left the session
     * authenticated.
     */
    private void internalConnect() throws IOException, XMPPException, SmackException {
        connection.connect();
        if (!connection.isAuthenticated()) {
            connection.login(credentialsDTO.getId() + "_" + credentialsDTO.getSite(), credentialsDTO.getPassword());
        }

    }

    @Override
    public void connected(XMPPConnection xmppConnection) {
        Log.d(TAG, "connected");
        // Passes this wrapper rather than Smack's connection, so listeners only ever see the
        // wrapper.
        listener.connected(this);
    }

    @Override
    public void authenticated(XMPPConnection xmppConnection, boolean resumed) {
        Log.d(TAG, "authenticated");

        // The flag is checked before it is set, so the first authentication reports only
        // authenticated, and the second reports reconnectionSuccessful then authenticated.
        if (wasAuthenticated) {
            reconnectionSuccessful();
        }

        wasAuthenticated = true;
        listener.authenticated(this, resumed);

    }

    @Override
    public void connectionClosed() {
        Log.d(TAG, "connectionClosed");
        listener.connectionClosed();

    }

    @Override
    public void connectionClosedOnError(final Exception e) {
        Log.d(TAG, "connectionClosedOnError");
        listener.connectionClosedOnError(e);
    }

    @Override
    public void reconnectionSuccessful() {
        Log.d(TAG, "reconnectionSuccessful");
        listener.reconnectionSuccessful();

    }

    @Override
    public void reconnectingIn(int seconds) {
        Log.d(TAG, "reconnectingIn");
        // The delay in seconds is forwarded unchanged.
        listener.reconnectingIn(seconds);

    }

    @Override
    public void reconnectionFailed(Exception e) {
        Log.d(TAG, "reconnectionFailed");
        listener.reconnectionFailed(e);
    }

    @Override
    public void pingFailed() {
        Log.d(TAG, "pingFailed");
        listener.pingFailed();
    }

    /**
     * Gives subclasses the single listener every callback here is forwarded to.
     */
    protected XmppConnectionListener connectionListeners() {
        return listener;
    }

    /**
     * Called on Smack's asynchronous listener threads, so listener.processPacket runs off the main
     * thread and may overlap for stanzas received close together.
     */
    @Override
    public void processPacket(Stanza packet) throws SmackException.NotConnectedException {
        // stanzas carrying an error are ignored
        if (packet.getError() == null) {
            RtmMessage xmppInMessage = XmppMessageFactory.create(packet);
            listener.processPacket(xmppInMessage);
        }
    }

    /**
     * Not moved to the io scheduler, so the send runs on the subscribing thread. When not
     * connected or the recipient is empty it completes without emitting or failing. A
     * NotConnectedException error makes retry resubscribe up to twice, giving at most three send
     * attempts.
     */
    public Observable<Boolean> sendComposing(final String to, final String itemId, final boolean isComposing) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Boolean> subscriber) {
                try {
                    if (isConnected() && !StringUtils.isEmpty(to)) {
                        final Message message = new Message();
                        message.setTo(to);
                        message.setType(Message.Type.chat);
                        // true maps to composing and false to active; the item id becomes the
                        // stanza id so the peer can match the state to an item.
                        message.addExtension(new ChatStateExtension(isComposing ? ChatState.composing : ChatState.active));
                        message.setStanzaId(itemId);

                        connection.sendStanza(message);
                        if (!subscriber.isDisposed()) {
                            subscriber.onNext(true);
                        }

                    }
                    if (!subscriber.isDisposed()) {
                        subscriber.onComplete();
                    }

                } catch (SmackException.NotConnectedException e) {
                    if (!subscriber.isDisposed()) {
                        subscriber.onError(e);
                    }
                    Log.e(TAG, "Error sending composing, isComposing:" + isComposing, e);
                }
            }
        })
                .retry(MAX_RETRY_XMPP_EVENT);
    }

    /**
     * The field is kept after release, so isConnected still reflects this closed connection;
     * listeners are removed before disconnect, so the close is not forwarded to the listener.
     */
    public void release() {
        if (connection != null) {
            connection.removeConnectionListener(this);
            connection.removeAsyncStanzaListener(this);
            connection.removePacketSendingListener(this);
            connection.disconnect();
        }
    }

    /**
     * Reuses the existing connection and stored credentials without rebuilding, so connect must
     * have run at least once or the connection field is null.
     */
    public Observable<Boolean> reconnect() {
        return Observable
                .create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Boolean> subscriber) {
                        try {
                            Log.d(TAG, "Reconnecting");
                            internalConnect();
                            if (!subscriber.isDisposed()) {
                                subscriber.onNext(true);
                                subscriber.onComplete();
                            }

                        } catch (IOException | XMPPException | SmackException e) {
                            // After a failure this wrapper's listeners are detached from the
                            // connection, so further Smack callbacks no longer reach the listener
                            // until connect registers a fresh connection.
                            release();
                            Log.e(TAG, "Reconnecting error: ", e);
                            if (!subscriber.isDisposed()) {
                                subscriber.onError(e);
                            }

                            connection.disconnect();
                        }
                    }
                }).subscribeOn(Schedulers.io());
    }

}
