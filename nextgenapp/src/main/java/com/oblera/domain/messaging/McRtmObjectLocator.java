/*
 * Supplies the real-time messaging agent, chosen once at construction. If the XMPP agent class is
 * on the classpath, an XmppConnectionAgent is built with the session provider and repositories
 * from messagingObjectLocator. Otherwise a NullRtmAgent is used. The helper methods build the XMPP
 * agent's other collaborators: a credentials repository over API and SharedPreferences sources,
 * and a foreground checker tied to the application.
 */
package com.oblera.domain.messaging;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.rtm.XmppConnectionAgent;
import com.oblera.domain.messaging.rtm.repository.XmppCredentialsRepository;
import com.oblera.domain.messaging.rtm.source.ApiXmppCredentialsDataSource;
import com.oblera.domain.messaging.rtm.source.InternalXmppCredentialsDataSource;
import com.oblera.domain.messaging.rtm.source.XmppCredentialsApiRest;
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDataSource;
import com.oblera.domain.messaging.rtm.utils.ContextForegroundChecker;
import com.oblera.domain.messaging.rtm.utils.ForegroundChecker;
import com.oblera.domain.messaging.utils.ClassChecker;

public class McRtmObjectLocator implements RtmObjectLocator {

    /**
     * Only this class name is checked through ClassChecker; nothing from it is loaded unless the
     * check succeeds.
     */
    private static final String RTM_AGENT_CLASSPATH = "com.oblera.domain.messaging.rtm.XmppConnectionAgent";
    @NonNull
    private final MessagingObjectLocator messagingObjectLocator;
    @NonNull
    private final RtmAgent connectionAgent;

    /**
     * Uses a default ClassChecker; the second constructor lets a different checker decide which
     * agent is built.
     */
    public McRtmObjectLocator(@NonNull MessagingObjectLocator messagingObjectLocator) {
        this(messagingObjectLocator, new ClassChecker());
    }

    public McRtmObjectLocator(@NonNull MessagingObjectLocator messagingObjectLocator, @NonNull ClassChecker classChecker) {
        this.messagingObjectLocator = messagingObjectLocator;
        // Falls back to a no-op agent when the XMPP module is not on the classpath
        this.connectionAgent = classChecker.isPresent(RTM_AGENT_CLASSPATH)
                ? provideXmppConnectionAgent()
                : new RtmAgent.NullRtmAgent();
    }

    @Override
    public RtmAgent provideRtmConnectionAgent() {
        // Returns the agent built in the constructor, so repeated calls share one instance.
        return connectionAgent;
    }

    private XmppConnectionAgent provideXmppConnectionAgent() {
        // Every collaborator comes from messagingObjectLocator except the event bus, which is the
        // RtmMessageBus singleton, and the credentials repository and foreground checker, which
        // the helpers below build.
        return XmppConnectionAgent
                .builder(messagingObjectLocator.provideSessionProvider())
                .withCredentialsRepository(provideXmppRepository())
                .withXmppEventBus(RtmMessageBus.getInstance())
                .withForegroundChecker(provideForegroundStrategy())
                .withMessagesRepository(messagingObjectLocator.provideMessagesRepository())
                .withInboxRepository(messagingObjectLocator.provideInboxRepository())
                .withBlockRepository(messagingObjectLocator.provideBlockRepository())
                .withRealTimeStatusRepository(messagingObjectLocator.provideRealTimeStatusRepository())
                .build();
    }

    private ForegroundChecker provideForegroundStrategy() {
        return new ContextForegroundChecker(messagingObjectLocator.provideApplication());
    }

    private XmppCredentialsRepository provideXmppRepository() {
        // Registers the API-backed source before the SharedPreferences-backed one;
        // XmppCredentialsRepository decides how that order is used.
        return XmppCredentialsRepository
                .builder()
                .addDataSource(provideApiCredentialsDataSource())
                .addDataSource(provideInternalXmppCredentialsDataSource())
                .build();
    }

    private XmppCredentialsDataSource provideApiCredentialsDataSource() {
        return new ApiXmppCredentialsDataSource(provideXmppRest());
    }

    private InternalXmppCredentialsDataSource provideInternalXmppCredentialsDataSource() {
        return new InternalXmppCredentialsDataSource(messagingObjectLocator.provideSharedPreferences());
    }

    private XmppCredentialsApiRest provideXmppRest() {
        // Builds the XmppCredentialsApiRest client from the messaging rest builder, configured
        // with the locator's request interceptor.
        return messagingObjectLocator.provideMessagingRestBuilder(messagingObjectLocator.provideRequestInterceptor())
                .build(XmppCredentialsApiRest.class);
    }
}
