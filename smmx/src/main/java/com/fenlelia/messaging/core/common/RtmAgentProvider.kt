/*
 * Chooses the real-time messaging agent that is handed out through AgentProvider. The secondary
 * constructor checks whether the optional XMPP module can be loaded. If it can, the constructor
 * builds an XmppConnectionAgent from the locator's repositories, message bus, credentials and
 * lifecycle tracker; otherwise it falls back to DefaultRtmAgent. The choice is made once, at
 * construction.
 */
package com.fenlelia.messaging.core.common

import app.messaging.rx.ObservableRunner
import app.rtm.AgentProvider
import app.rtm.DefaultRtmAgent
import app.rtm.RtmAgent
import app.xmpp.XmppCredentialsManager
import app.lifecycle2.ActivityLifecycleTracker
import lifecycle.RetryPolicy
import app.xmpp.credentials.SharedPreferencesCredentialsStore
import app.xmpp.credentials.XmppCredentialsRepository
import com.fenlelia.messaging.core.rtm.XmppConnectionAgent
import com.fenlelia.messaging.core.rtm.source.XmppCredentialsApiRest
import com.fenlelia.messaging.xmpp.XmppFeature

/**
 * Responsible of provide the implementation of the [RtmAgent] instance for this communicationCenter Core
 */
internal class RtmAgentProvider (private val rtmAgent: RtmAgent): AgentProvider {

    /**
     * The check runs once per provider, and a provider built this way creates its own credentials
     * REST client and lifecycle tracker.
     */
    constructor(messagingObjectLocator: MessagingServiceLocator) : this(
        if (isXmppFeaturePresent())
            createXmppConnectionAgent(messagingObjectLocator) else DefaultRtmAgent()
        )

    /**
     * Returns the agent fixed at construction; no new agent is created per call.
     */
    override fun getAgent(): RtmAgent {
        return rtmAgent
    }

    companion object {

        /**
         * Every argument but the last is positional, so their order must match the
         * XmppConnectionAgent constructor; a fresh RetryPolicy and ObservableRunner are made for
         * this agent.
         */
        private fun createXmppConnectionAgent(locator: MessagingServiceLocator): XmppConnectionAgent {
            return XmppConnectionAgent(
                RetryPolicy(),
                locator.provideRtmMessageBus(),
                createXmppCredentialsManager(locator),
                ActivityLifecycleTracker(locator.provideApplicationContext()),
                locator.provideMessagesRepository(),
                locator.provideConversationRepository(),
                locator.provideBlockRepository(),
                locator.provideAuthenticatedAgent(),
                ObservableRunner.createDefault(),
                locator.provideRegisterToRtmEvents(),
                itemIdExtractor = locator.provideItemInformationExtractor()
            )
        }

        /**
         * Pairs a REST-backed credentials repository with a store over the locator's shared
         * preferences.
         */
        private fun createXmppCredentialsManager(locator: MessagingServiceLocator): XmppCredentialsManager {
            return XmppCredentialsManager(
                XmppCredentialsRepository(createXmppCredentialsApiRest(locator)),
                SharedPreferencesCredentialsStore(locator.provideSharedPreferences())
            )
        }

        /**
         * Builds the credentials client through the locator's rest builder, which is given the
         * locator's request interceptor.
         */
        private fun createXmppCredentialsApiRest(locator: MessagingServiceLocator): XmppCredentialsApiRest {
            return locator.provideMessagingRestBuilder(locator.provideRequestInterceptor())
                .build(XmppCredentialsApiRest::class.java)
        }

        // The XMPP module is optional; loading its class tells whether it is on the classpath.
        fun isXmppFeaturePresent(): Boolean {
            // runCatching catches any Throwable, so a NoClassDefFoundError here yields false.
            return runCatching { XmppFeature::class.java }.isSuccess
        }
    }

}
