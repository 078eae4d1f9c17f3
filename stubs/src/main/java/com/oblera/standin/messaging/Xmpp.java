// Part of the messaging stand-in (a plain stand-in for the messaging server's real-time side): the XMPP
// server that the apps' real-time agents sign in to, Apache Vysper on a loopback port behind direct TLS
// (the agents open a TLS socket and speak XMPP in it, with no STARTTLS). Its certificate, for
// localhost, is made once on this machine (keytool) beside a trust store that holds it; a run trusts
// it through its own JVM settings (javax.net.ssl.trustStore = trustStore(), password TRUST_PASSWORD).
// Accounts are the users' jids ("<userId>_<site>@localhost") with the token api/hal/{userId}/xmpp
// hands out; a message stored for a user is delivered to their jid as a chat stanza.
package com.oblera.standin.messaging;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.ssl.SslFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.apache.vysper.mina.XmppIoHandlerAdapter;
import org.apache.vysper.mina.codec.XMPPProtocolCodecFactory;
import org.apache.vysper.storage.StorageProviderRegistry;
import org.apache.vysper.storage.inmemory.MemoryStorageProviderRegistry;
import org.apache.vysper.xmpp.addressing.Entity;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.authorization.AccountManagement;
import org.apache.vysper.xmpp.delivery.failure.IgnoreFailureStrategy;
import org.apache.vysper.xmpp.protocol.SessionStateHolder;
import org.apache.vysper.xmpp.server.Endpoint;
import org.apache.vysper.xmpp.server.ServerRuntimeContext;
import org.apache.vysper.xmpp.server.SessionState;
import org.apache.vysper.xmpp.server.XMPPServer;
import org.apache.vysper.xmpp.stanza.MessageStanzaType;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Runs an in-process XMPP server that knows only the jids given to account() and pushes chat
 * stanzas to whoever is signed in at that moment. Accounts live in Vysper's in-memory storage, so
 * every start() begins with none and they are gone after stop(). The certificate is one
 * self-signed key pair for localhost, made by keytool, which a client accepts only by trusting
 * trustStore().
 */
public final class Xmpp {
    static final String DOMAIN = "localhost";
    public static final String TRUST_PASSWORD = "standin";
    private static final String ALIAS = "xmpp";

    private final XMPPServer server;
    private final AccountManagement accounts;
    private final TlsEndpoint endpoint;

    private Xmpp(XMPPServer server, AccountManagement accounts, TlsEndpoint endpoint) {
        this.server = server;
        this.accounts = accounts;
        this.endpoint = endpoint;
    }

    /** Starts the server on a free loopback port. */
    public static Xmpp start() throws Exception {
        Path keys = certificates().resolve("key.p12");
        XMPPServer server = new XMPPServer(DOMAIN);
        StorageProviderRegistry storage = new MemoryStorageProviderRegistry();
        server.setStorageProviderRegistry(storage);
        server.setTLSCertificateInfo(Files.newInputStream(keys), TRUST_PASSWORD);
        TlsEndpoint endpoint = new TlsEndpoint(keys);
        server.addEndpoint(endpoint);
        server.start();
        return new Xmpp(server, (AccountManagement) storage.retrieve(AccountManagement.class), endpoint);
    }

    public int port() {
        return endpoint.acceptor.getLocalAddress().getPort();
    }

    /** The jid's user part of [userId] on [site]. */
    static String node(String userId, String site) {
        return userId + "_" + site;
    }

    static String jid(String node) {
        return node + "@" + DOMAIN;
    }

    /** Signs [node] in with [password] from now on. */
    void account(String node, String password) throws Exception {
        Entity user = new EntityImpl(node, DOMAIN, null);
        if (accounts.verifyAccountExists(user)) {
            accounts.changePassword(user, password);
        } else {
            accounts.addUser(user, password);
        }
    }

    /** Whether [node] has a session now. */
    boolean online(String node) {
        return !server.getServerRuntimeContext().getResourceRegistry()
                .getSessions(new EntityImpl(node, DOMAIN, null)).isEmpty();
    }

    /**
     * A chat stanza from [fromNode] to [toNode]'s sessions with the message's text, its conversation as
     * the thread and its id as the message uri (urn:mc:messageURI:2).
     */
    void deliver(String fromNode, String toNode, String text, String conversationId, String messageId) {
        Entity to = new EntityImpl(toNode, DOMAIN, null);
        StanzaBuilder stanza = StanzaBuilder.createMessageStanza(new EntityImpl(fromNode, DOMAIN, null), to,
                MessageStanzaType.CHAT, null, text == null ? "" : text);
        stanza.startInnerElement("thread", "jabber:client").addText(conversationId).endInnerElement();
        stanza.startInnerElement("messageUri", "urn:mc:messageURI:2").addText(messageId).endInnerElement();
        try {
            server.getServerRuntimeContext().getStanzaRelay().relay(to, stanza.build(), IgnoreFailureStrategy.IGNORE_FAILURE_STRATEGY);
        } catch (Exception undelivered) {
            // offline: the message stays in the store, read over HTTP
        }
    }

    public void stop() {
        server.stop();
    }

    /** The trust store holding the server's certificate (made on first use). */
    public static Path trustStore() throws Exception {
        return certificates().resolve("trust.p12");
    }

    /**
     * The folder of the key store and trust store, one per machine (every stand-in and run finds the
     * same): made whole in a folder of its own, then moved into place.
     */
    private static synchronized Path certificates() throws Exception {
        Path folder = Paths.get(System.getProperty("java.io.tmpdir"), "oblera-standin-xmpp");
        if (Files.exists(folder.resolve("trust.p12"))) {
            return folder;
        }
        Path made = Files.createTempDirectory("oblera-standin-xmpp");
        Path key = made.resolve("key.p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + DOMAIN, "-ext", "SAN=dns:" + DOMAIN + ",ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", key.toString(), "-storepass", TRUST_PASSWORD, "-keypass", TRUST_PASSWORD)
                .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool could not make the XMPP certificate");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(key)) {
            keyStore.load(in, TRUST_PASSWORD.toCharArray());
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry(ALIAS, keyStore.getCertificate(ALIAS));
        try (OutputStream out = Files.newOutputStream(made.resolve("trust.p12"))) {
            trust.store(out, TRUST_PASSWORD.toCharArray());
        }
        try {
            Files.move(made, folder, StandardCopyOption.ATOMIC_MOVE);
        } catch (FileAlreadyExistsException madeMeanwhile) {
            // another stand-in made it first: theirs is the one
        } catch (IOException notEmpty) {
            if (!Files.exists(folder.resolve("trust.p12"))) {
                throw notEmpty;
            }
        }
        return folder;
    }

    /** Vysper's TCP endpoint with a TLS filter first, on the loopback address. */
    private static final class TlsEndpoint implements Endpoint {
        private final Path keys;
        private ServerRuntimeContext context;
        NioSocketAcceptor acceptor;

        TlsEndpoint(Path keys) {
            this.keys = keys;
        }

        @Override
        public void setServerRuntimeContext(ServerRuntimeContext context) {
            this.context = context;
        }

        @Override
        public void start() throws IOException {
            SSLContext tls;
            try (InputStream in = Files.newInputStream(keys)) {
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                keyStore.load(in, TRUST_PASSWORD.toCharArray());
                KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagers.init(keyStore, TRUST_PASSWORD.toCharArray());
                tls = SSLContext.getInstance("TLS");
                tls.init(keyManagers.getKeyManagers(), null, null);
            } catch (Exception e) {
                throw new IOException(e);
            }
            acceptor = new NioSocketAcceptor();
            SslFilter filter = new SslFilter(tls);
            filter.setEnabledProtocols(new String[]{"TLSv1.2"}); // MINA 2.0's filter predates TLS 1.3
            acceptor.getFilterChain().addLast("tls", filter);
            acceptor.getFilterChain().addLast("xmppCodec", new ProtocolCodecFilter(new XMPPProtocolCodecFactory()));
            XmppIoHandlerAdapter handler = new XmppIoHandlerAdapter() {
                @Override
                public void sessionCreated(IoSession session) throws Exception {
                    super.sessionCreated(session);
                    // encrypted from the first byte: the stream goes on to sign-in, not to STARTTLS
                    ((SessionStateHolder) session.getAttribute(ATTRIBUTE_VYSPER_SESSIONSTATEHOLDER)).setState(SessionState.ENCRYPTED);
                }
            };
            handler.setServerRuntimeContext(context);
            acceptor.setHandler(handler);
            acceptor.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        }

        @Override
        public void stop() {
            acceptor.unbind();
            acceptor.dispose();
        }
    }
}
