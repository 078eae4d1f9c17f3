/*
 * Builds the messaging feature's object graph by hand: REST services, database handlers and DAOs,
 * repositories, mappers and use cases. Each comes from an overridable provide method that calls
 * the provide methods of its dependencies. Most of them go through single(), which caches weak
 * references by class key in singleInstances, so one instance is shared while something holds it
 * and is rebuilt afterwards; the rest are built afresh on every call. A few objects live in fields
 * for the whole life of the locator: the RTM bus, the two subscription pools, the unread counter
 * cache, the in-memory configuration source, the database holder and the memoised RTM event
 * handler. closeSession empties the caches and drops the RTM agent provider, so the next session's
 * provide calls rebuild the graph. Subclasses supply host URLs, context, directory, session and
 * ads providers, and can override any provide method to replace one node.
 */
package com.fenlelia.messaging.core.common

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.preference.PreferenceManager
import app.messaging.agent.ConversationAlertUseCase
import app.messaging.agent.ConversationMessagesManager
import app.messaging.agent.MessagingAgentConfiguration
import app.messaging.agent.TrustSignalsAgent
import app.messaging.agent.UnreadCounterManager
import attachment.upload.AttachmentModelMapper
import attachment.upload.ContentTypeProvider
import attachment.upload.CredentialsRepository
import attachment.upload.MimeTypeProvider
import autoreply.AutoReplyRepository
import app.block.BlockInteractor
import app.block.BlockRepository
import block.BlockUserRepositoryImpl
import app.block2.BlockStatusChecker
import app.block2.BlockUseCase
import app.block2.IsBlockedUseCase
import realtime.bus.RtmMessageBus
import com.fenlelia.messaging.core.attachment.data.credentials.CredentialsApiRest
import com.fenlelia.messaging.core.attachment.data.download.DownloadFileApiRest
import com.fenlelia.messaging.core.autoreply.data.datasource.AutoReplyApiRest
import com.fenlelia.messaging.core.block.data.datasource.BlockingApiRest
import com.fenlelia.messaging.core.common.data.base.api.BaseApiClient
import com.fenlelia.messaging.core.common.data.model.Configuration
import com.fenlelia.messaging.core.common.data.model.ConfigurationMapper
import com.fenlelia.messaging.core.common.data.model.IntegrationMapper
import com.fenlelia.messaging.core.common.data.repositories.source.ApiClient
import com.fenlelia.messaging.core.common.data.repositories.source.ConversationAdsEnricher
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.ConfigurationApiRest
import com.fenlelia.messaging.core.conversation.data.datasource.evdedex.ConversationAlertApiRest
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest
import com.fenlelia.messaging.core.conversation.data.datasource.messagetemplate.MessageTemplateApiRest
import com.fenlelia.messaging.core.conversation.data.datasource.solvetec.TrustSignalsApiRest
import com.fenlelia.messaging.core.conversation.data.datasource.unreadcounter.UnreadCounterApiRest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationRequestMapper
import com.fenlelia.messaging.core.inbox.data.datasource.InboxApiRest
import com.fenlelia.messaging.core.integration.data.datasource.IntegrationAuthApiRest
import com.fenlelia.messaging.core.integration.data.model.IntegrationAuthMapper
import com.fenlelia.messaging.core.location.data.datasource.LocationApiRest
import com.fenlelia.messaging.core.logger.data.SoftLoggerApiRest
import com.fenlelia.messaging.core.report.data.datasource.ReportApiRest
import com.fenlelia.messaging.core.rtm.model.RtmMessage
import com.google.gson.Gson
import app.common.RepositoryPattern
import app.common.SchedulerPair
import app.configuration.ApiConfigurationRepository
import app.configuration.InMemoryConfigurationSource
import app.configuration.ConfigurationSource
import evdedex.ConversationAlertRemoteDataSource
import evdedex.ConversationAlertRepository
import app.conversation.dao.ConversationAndPartnerFlowSource
import app.conversation.dao.ConversationListSource
import app.conversation.dao.ConversationPresenceChecker
import app.conversation.dao.ConversationRealTimeRepository
import app.conversation.dao.UpdateConversationRepository
import app.conversation.dao.ConversationRequestWriter
import app.conversation.dao.ConversationSaver
import app.conversation.dao.ConversationRepository as GetConversationDao
import credentials.CredentialsRepositoryImpl
import app.messaging.database.MessagingDatabaseHolder
import app.conversation.message.ConversationRepositoryImpl
import app.conversation.message.MessageRepositoryImpl
import conversation.lookup.ConversationExtractor
import app.attachment.DirectoryFileManager
import app.attachment.FileManager
import app.messaging.FileUriProvider
import app.messaging.MessagingTrackerLoader
import app.messaging.PermissionChecker
import helpers.UriProvider
import app.highlight.HighlightAgent
import highlight.HighlightDataSource
import highlight.HighlightRepository
import highlight.SharedPreferencesHighlightDataSource
import messaging.conversation.ConversationRepository as InboxRepository
import app.messaging.conversation.ConversationRepositoryImpl as InboxApiClient
import app.messaging.conversation.InboxParametersMapper
import app.inbox.usecase.DeleteBulkConversationsUseCase
import app.inbox.usecase.DeleteConversationUseCase
import app.inbox.usecase.SyncDeletedConversationsUseCase
import app.integration.IntegrationAuthApiResultMapper
import app.integration.IntegrationAuthFetcher
import app.integration.IntegrationAuthFlowUrlMapper
import app.integration.IntegrationContextMapper
import integration.auth.IntegrationAuthDataSource
import integration.auth.IntegrationAuthRepository
import integration.auth.RemoteIntegrationAuthDataSource
import app.integration2.DisplayIntegrationAuthRepository
import app.integration2.IntegrationProviderMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.messaging.session.AuthenticatedUser
import app.messaging.session.SessionLogoutListener
import app.messaging.session.SessionCloseManager
import app.messaging.session.RtmConnector
import app.messaging.session.SessionLoginListener
import app.messaging.session.SessionListener
import app.messaging.session.SessionStartHandler
import messaging.location.LocationAddressMapper
import location.LocationAgent
import location.LocationAddressRepository
import location.LocationDataSource
import locationapi.LocationApiClientImpl
import zentaza.LogWriter
import zentaza.SoftLoggerHolder
import app.messages.mapper.ApiMessageTypeMapper
import app.messages.mapper.ConversationAlertActionsApiMapper
import app.messages.mapper.ConversationAlertsApiMapper
import app.messages.mapper.ConversationMessagesMapper
import app.messages.mapper.CreateConversationMessagesMapper
import app.messages.mapper.MessageModelApiMapper
import app.messages.mapper.MessageTemplateTypeMapper
import app.messages.mapper.MessageTypeApiMapper
import app.messages.mapper.MessagesApiMapper
import app.messages.mapper.TrustSignalsApiMapper
import app.conversation.ConversationCountChecker
import app.conversation.MessageRepository as GetMessageDao
import app.conversation.InsertMessageRepository
import app.conversation.MessageAttachmentRepository
import app.conversation.MessageExistenceChecker
import app.conversation.ConversationRepository as MessageListRepository
import app.network.headers.SessionHeaderInterceptor
import app.partner.dao.PartnerRepository as GetPartnerDao
import app.partner.dao.PartnerClearer
import app.partner.dao.PartnerSaver
import app.partner.dao.PartnerUpdater
import ads.AdsProvider
import app.rtm.AgentProvider
import app.permission.PermissionResolver
import app.database.query.ConversationSubscriber
import app.database.query.DatabaseDaoAccessor
import app.database.query.FlowDaoAccessor
import app.database.query.FlowableQueryHelper
import app.database.query.QueryOwnerHolder
import app.database.query.SingleQueryHelper
import app.report.ReportUseCase
import app.report.repository.ReportApiDataSource
import app.report.repository.ReportRepository
import app.report.repository.SharedPreferencesDataSource
import app.conversation3.AlertRepository
import app.conversation3.ConversationRepository
import app.conversation3.MessageRepository
import repository.MessageTemplateRepository
import app.conversation3.PartnerRepository
import app.conversation3.TrustSignalsRepository
import repository.UnreadCounterRepository
import rtm.RtmMessageHandler
import app.messaging.rx.PageHashParser
import app.messaging.rx.PartnerSubscriptions
import app.messaging.rx.RealTimeModelFactory
import app.messaging.rx.SchedulerTransformer
import app.messaging.rx.ObservableRunner
import app.messaging.rx.SingleExecutor
import app.messaging.rx.UuidTimestampReader
import session.AuthenticatedAgent
import session.SessionProvider
import app.logging.SoftLogSender
import app.logging.SoftLoggerApiDataSource
import app.logging.SoftLoggerDataSource
import app.messaging.support.ConnectivityManagerTracker
import app.messaging.support.ConnectivityTracker
import app.messaging.support.DateFormatter
import app.messaging.support.DefaultItemInfoMapper
import app.messaging.support.IdlingResources
import app.messaging.support.ItemInfoResolver
import app.messaging.support.ItemIdMapper
import app.messaging.support.ObservableCache
import app.messaging.support.TypedItemInfoMapper
import app.template.MessageTemplateRepositoryImpl
import time.SystemTimeProvider
import time.TimeProvider
import app.tracking.TrackerManager
import app.useragent.UserAgentProvider
import app.useragent.UserAgentSource
import okhttp3.OkHttpClient
import app.solvetec.TrustSignalsRepository as TrustSignalsApiClient
import app.solvetec.TrustSignalsSource
import unreadcounter.UnreadCounterApiClient
import unreadcounter.UnreadCounterMemCache
import app.conversation4.ConversationRepository as ConversationAndPartnerGenerator
import app.conversation4.ConversationCreator
import app.conversation4.GenerateMessage
import app.conversation4.ItemConversationCreator
import app.conversation4.MessageTimeGrouper
import app.conversation4.MessageTimestampGenerator
import app.conversation4.TypingIndicatorSender
import user.UserDAO
import user.UpdateUserDAO
import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale

/**
 * A service locator that wires the messaging graph by hand. Subclasses supply host URLs, the
 * context, the session provider and the ads provider. Most provide methods share instances through
 * single(), which keeps them only while they are strongly referenced elsewhere.
 */
abstract class MessagingServiceLocator @VisibleForTesting constructor(
    context: Context,
    private val messagingAgentConfiguration: MessagingAgentConfiguration,
    messagingDatabaseOwner: MessagingDatabaseHolder,
) : SessionListener {

    private val timeProvider: TimeProvider = SystemTimeProvider()

    /**
     * Built once during construction and never reassigned. provideSubscriptionPool returns this
     * same object, so every consumer of it shares one set of cached observables until closeSession
     * empties it.
     */
    private val subscriptionPool = ObservableCache.create<Boolean>()

    /**
     * Counterpart of subscriptionPool for Configuration streams.
     * provideConfigurationSubscriptionPool exposes it, and closeSession empties it rather than
     * replacing it.
     */
    private val configurationSubscriptionPool = ObservableCache.create<Configuration>()

    /**
     * This is lazy, so closeSession clearing it forces the instance to be created even when it was
     * never used.
     */
    private val unreadCounterMemCache: UnreadCounterMemCache by lazy {
        // Kotlin's default lazy is synchronized, so two threads reading it for the first time
        // still get one instance. provideUnreadCounterMemCache returns it directly, outside
        // single(), so a counter repository rebuilt after closeSession reuses this same, now
        // empty, object.
        UnreadCounterMemCache()
    }

    /**
     * Held in a field rather than in singleInstances, so it keeps its identity across sessions and
     * is only emptied by closeSession. The API-backed ConfigurationSource from
     * provideApiConfigurationDataSource is a separate object.
     */
    private val memCacheConfigurationDataSource: ConfigurationSource by lazy {
        InMemoryConfigurationSource()
    }

    protected val classChecker: MessagingTrackerLoader = MessagingTrackerLoader()

    /**
     * Although this is lazy, it is created during construction. The rtmMessageBus initializer
     * below takes a bound reference to its isDebugMode, and forming a bound reference evaluates
     * the receiver.
     */
    private val messagingConfiguration: MessagingConfig by lazy { MessagingConfig() }

    /**
     * Builds the database holder from context.applicationContext rather than from the given
     * context. The primary constructor is marked for tests, so they can inject their own holder.
     */
    constructor(
        context: Context,
        messagingAgentConfiguration: MessagingAgentConfiguration,
    ) : this(
        context,
        messagingAgentConfiguration,
        MessagingDatabaseHolder(context.applicationContext),
    )

    /**
     * A single bus that lives for the whole life of the locator. closeSession does not replace it,
     * so RTM subscribers keep the same stream across sessions.
     */
    private val rtmBus: io.reactivex.subjects.PublishSubject<RtmMessage> = io.reactivex.subjects.PublishSubject.create<RtmMessage>()

    /**
     * The debug flag is passed as a property reference, so the bus reads isDebugMode whenever it
     * invokes it rather than a value captured now. The map starts as a fresh empty HashMap, and
     * both idling resources are the shared ones from IdlingResources.
     */
    private val rtmMessageBus =
        RtmMessageBus(
            debug = messagingConfiguration::isDebugMode,
            bus = rtmBus,
            map = hashMapOf(),
            busIdling = IdlingResources.conversationIdlingResource,
            realTimeConversation = IdlingResources.realTimeConversationIdling,
        )

    /**
     * For example, packageName "com.example.app" gives the authority
     * "com.example.app.imagesprovider".
     */
    private val defaultAuthority: String = context.packageName + ".imagesprovider"

    /**
     * Same object as the constructor parameter. provideMessagingDatabaseOwner hands it out, and
     * each database handler, the conversation subscriber and the init block below all work against
     * it.
     */
    private val databaseOwner: MessagingDatabaseHolder = messagingDatabaseOwner

    /**
     * Database observation starts when the locator is constructed, before any session begins.
     */
    init {
        // Property initializers and init blocks run in textual order. This call therefore sees the
        // fields declared above it already set, but not fields declared later, such as
        // singleInstances, which is still unset here. A single()-based provider called from this
        // block would find no map.
        messagingDatabaseOwner.observeDatabase(
            transformer = SchedulerTransformer.createForIo(),
        )
    }

    /**
     * Clears every session-scoped cache so that a later session rebuilds its graph from scratch.
     * Objects still held elsewhere stay alive but are no longer handed out. registerToRtmEvents,
     * the RTM bus and the database holder are not reset here, so they carry over into the next
     * session.
     */
    override fun closeSession() {
        // The pool is emptied rather than replaced, so code that already holds it from
        // provideSubscriptionPool keeps pointing at the live object.
        subscriptionPool.clear()
        // Same treatment as the subscription pool, applied to Configuration streams.
        configurationSubscriptionPool.clear()
        unreadCounterMemCache.clear()
        // Like the unread cache, this lazy value is created here if nothing has read it yet.
        memCacheConfigurationDataSource.clear()
        // Dropping the locator makes the next rtmObjectLocator() call create a new
        // RtmAgentProvider bound to this locator.
        rtmObjectLocator = null
        // Callers that already hold instances keep them. Only future provide calls see new
        // objects.
        singleInstances.clear()
    }

    /**
     * Base URL for each REST service built through provideMessagingRestBuilder. It is read when an
     * ApiClient is built, which happens once per debug flag while the cached client stays
     * reachable.
     */
    abstract fun provideHostUrl(): String

    abstract fun provideIntegrationProviderListGenerator(): IntegrationProviderMapper

    /**
     * Falls back to "undefined" when the package is not found or versionName is null. The value
     * feeds the version header and the soft-logger payload.
     */
    open fun provideAppVersion(): String {
        // Only NameNotFoundException is caught here. Any other exception from the package manager
        // propagates to the caller.
        return try {
            // Flags 0 asks for the basic PackageInfo only. The subclass override of
            // provideApplicationContext is called twice on this path, once for the manager and
            // once for the package name.
            val packageInfo = provideApplicationContext().packageManager
                .getPackageInfo(provideApplicationContext().packageName, 0)
            // versionName can be null on the returned info, which is why the elvis fallback sits
            // here as well as in the catch branch.
            packageInfo?.versionName ?: "undefined"
        } catch (
            e: PackageManager.NameNotFoundException,
        ) {
            // The failure is logged through Timber under the MESSAGING_TAG tag before the fallback
            // value is returned.
            timber.log.Timber.tag("MESSAGING_TAG").e(e, "provideAppVersion () NameNotFoundException")
            "undefined"
        }
    }

    /**
     * Called inside the builders of provideFetchAds and provideItemInfoInterface, so it runs once
     * per build of each. Whether those two see the same provider depends on the subclass.
     */
    abstract fun createAdsProvider(): AdsProvider<*>

    open fun provideHighlightRepository(): HighlightRepository {
        // Keyed by HighlightRepository's class. provideHighlightAgent asks for it, so the agent
        // and any other caller share one repository while it is reachable.
        return single<HighlightRepository> {
            HighlightRepository(provideSharedPreferencesHighlightDataSource())
        }
    }

    open fun provideSharedPreferencesHighlightDataSource(): HighlightDataSource {
        // The cache key is the concrete SharedPreferencesHighlightDataSource class, not the
        // HighlightDataSource return type. An override that builds another implementation
        // therefore does not collide with this entry.
        return single<SharedPreferencesHighlightDataSource> {
            SharedPreferencesHighlightDataSource(provideSharedPreferences())
        }
    }

    open fun provideSharedPreferences(): SharedPreferences {
        // Not wrapped in single(). Android keeps one SharedPreferences object per file per
        // process, so repeated calls still resolve to the same preferences.
        return PreferenceManager.getDefaultSharedPreferences(provideApplicationContext())
    }

    open fun provideMessagingLoggerCallback(): LogWriter? {
        // Null means no LogWriter is attached. provideMessagingLogger forwards whatever this
        // returns to SoftLoggerHolder.
        return null
    }

    /**
     * labelRes 0 means the label is not a resource, so the literal nonLocalizedLabel is used
     * instead. Its toString() gives "null" when that label is absent too.
     */
    open fun provideApplicationName(): String {
        // Reads the label from the application context's ApplicationInfo.
        // provideSoftLoggerDataSource sends the result as appName.
        val applicationInfo = provideApplicationContext().applicationInfo
        val stringId = applicationInfo.labelRes

        return if (stringId == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else {
            // A non-zero labelRes is a string resource id, resolved against the application
            // context's current configuration.
            provideApplicationContext().getString(stringId)
        }
    }

    /**
     * Read inside the builders of the request interceptor and AuthenticatedAgent, so it is called
     * once per build of each.
     */
    abstract fun provideSessionProvider(): SessionProvider

    /**
     * The five database handlers below all wrap the same MessagingDatabaseHolder. Each passes its
     * own class as the key explicitly, which is the same key single() would use by default.
     */
    open fun provideObservableDatabaseHandler(): QueryOwnerHolder {
        return single(key = QueryOwnerHolder::class.java) {
            QueryOwnerHolder(owner = provideMessagingDatabaseOwner())
        }
    }

    /**
     * Used by the message-list, partner, conversation-list and conversation DAOs.
     */
    open fun provideFlowableDatabaseHandler(): FlowableQueryHelper {
        return single(key = FlowableQueryHelper::class.java) {
            FlowableQueryHelper(owner = provideMessagingDatabaseOwner())
        }
    }

    /**
     * Used by the conversation-list source and the conversation-and-partner flow source.
     */
    open fun provideFlowDatabaseHandler(): FlowDaoAccessor {
        return single(key = FlowDaoAccessor::class.java) {
            FlowDaoAccessor(owner = provideMessagingDatabaseOwner())
        }
    }

    /**
     * The most widely shared handler: most DAOs below take it, often alongside the atomic handler.
     */
    open fun provideSingleDatabaseHandler(): SingleQueryHelper {
        return single(key = SingleQueryHelper::class.java) {
            SingleQueryHelper(owner = provideMessagingDatabaseOwner())
        }
    }

    /**
     * Passed to most DAOs alongside the single handler. The request writer takes it without the
     * single handler.
     */
    open fun provideAtomicDatabaseHandler(): DatabaseDaoAccessor {
        return single(key = DatabaseDaoAccessor::class.java) {
            DatabaseDaoAccessor(owner = provideMessagingDatabaseOwner())
        }
    }

    open fun provideHighlightAgent(): HighlightAgent {
        return single<HighlightAgent> {
            // The repository comes through its own cached provider, so this agent and any other
            // caller share it.
            HighlightAgent(repository = provideHighlightRepository())
        }
    }

    /**
     * A new start handler is made on every call but wraps the cached RtmConnector.
     */
    open fun provideInitializeMessaging(): SessionLoginListener {
        // Each returned handler is a new object, so comparing them by identity tells nothing. Only
        // the connector inside is shared.
        return SessionStartHandler(connector = provideConnectToRtm())
    }

    open fun provideConnectToRtm(): RtmConnector {
        // The cache key is the RtmConnector class, but the agent comes from whichever
        // rtmObjectLocator exists when the connector is built. After closeSession, a new connector
        // picks up the new locator.
        return single { RtmConnector(rtmAgent = rtmObjectLocator().getAgent()) }
    }

    open fun provideConnectivityTracker(): ConnectivityTracker {
        // Keyed by the concrete ConnectivityManagerTracker class. The tracker receives the
        // application context.
        return single<ConnectivityManagerTracker> {
            ConnectivityManagerTracker(context = provideApplicationContext())
        }
    }

    open fun provideGetIntegrationFlow(): DisplayIntegrationAuthRepository {
        // No explicit type argument is given, so T is inferred from the builder as
        // DisplayIntegrationAuthRepository, and that class becomes the key.
        return single {
            DisplayIntegrationAuthRepository(
                integrationAuthAgent = provideIntegrationAuthAgent(),
                displayIntegrationAuthMapper = provideDisplayIntegrationAuthMapper(),
            )
        }
    }

    open fun provideBlockAgent(): BlockInteractor {
        // Shared by provideBlockingUseCase and provideLogoutUseCase. Its repository and agent come
        // from their own cached providers.
        return single<BlockInteractor> {
            BlockInteractor(
                blockRepository = provideBlockRepository(),
                authenticatedAgent = provideAuthenticatedAgent(),
            )
        }
    }

    /**
     * Source of the application context used for preferences, package info, the app label,
     * connectivity and permission checks.
     */
    abstract fun provideApplicationContext(): Context

    abstract fun provideElapsedTimeDisplay(context: Context): DateFormatter

    /**
     * Read once per build of the cached DirectoryFileManager. A different directory returned later
     * is picked up only after that instance is rebuilt.
     */
    abstract fun provideDirectory(): File

    open fun provideBlockRepository(): BlockRepository {
        // Combines the local database data source with the blocking REST client. BlockInteractor,
        // BlockUseCase and IsBlockedUseCase all receive this one repository while it is reachable.
        return single<BlockRepository> {
            BlockRepository(
                dataSource = provideDatabaseDataSource(),
                restBuilder = provideBlockRestBuilder(),
            )
        }
    }

    open fun provideBlockRestBuilder(): BlockUserRepositoryImpl {
        return single<BlockUserRepositoryImpl> {
            // Wraps the BlockingApiRest service. Its only input comes from provideBlockApiRest.
            BlockUserRepositoryImpl(provideBlockApiRest())
        }
    }

    open fun provideBlockApiRest(): BlockingApiRest {
        return single<BlockingApiRest> {
            // The no-argument overload is resolved here. It gives the debug-true client, and
            // therefore full logging whenever the global debug mode is on.
            provideMessagingRestBuilder()
                .build<BlockingApiRest>(
                    apiRestClass = BlockingApiRest::class.java,
                )
        }
    }

    open fun provideCounterAgent(): UnreadCounterManager {
        // The repository, configuration and agent are resolved inside the builder, so they stay
        // fixed for the life of this manager instance.
        return single<UnreadCounterManager> {
            UnreadCounterManager(
                repository = provideCounterRepository(),
                configuration = provideMessagingAgentConfiguration(),
                authenticatedAgent = provideAuthenticatedAgent(),
            )
        }
    }

    /**
     * A new checker is made on every call, but it wraps the shared block interactor.
     */
    open fun provideBlockingUseCase(): BlockStatusChecker {
        return BlockStatusChecker(blockAgent = provideBlockAgent())
    }

    open fun provideFileManager(): FileManager {
        // Keyed by DirectoryFileManager, the concrete type, while callers see FileManager. With
        // the defaults, the manager is built with the prefix "MC_". The directory, content-type
        // provider and prefix are each read once per build.
        return single<DirectoryFileManager> {
            DirectoryFileManager(
                directory = provideDirectory(),
                contentTypeProvider = provideContentTypeProvider(),
                prefix = provideFilePrefix(),
            )
        }
    }

    open fun provideGetMessagesListDAO(): MessageListRepository {
        // Uses three handlers plus the shared extractor. provideDatabaseDataSource passes the
        // result in as its messagesDAO.
        return single<MessageListRepository> {
            MessageListRepository(
                flowableDatabaseHandler = provideFlowableDatabaseHandler(),
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
                singleDatabaseHandler = provideSingleDatabaseHandler(),
                requestExtractor = provideConversationRequestExtractor(),
            )
        }
    }

    open fun provideFilePrefix(): String {
        // Default prefix given to DirectoryFileManager. An override changes the value the file
        // manager receives at its next build.
        return "MC_"
    }

    open fun provideFileCameraExtension(): String {
        return ".jpg"
    }

    open fun provideContentTypeProvider(): ContentTypeProvider {
        // Built fresh on every call. The file manager, each message type mapper and each
        // GenerateMessage get their own MimeTypeProvider.
        return MimeTypeProvider()
    }

    /**
     * This returns the same pool for the whole lifetime of the locator. closeSession empties it
     * but does not replace it.
     */
    open fun provideSubscriptionPool(): ObservableCache<Boolean> {
        return subscriptionPool
    }

    open fun provideConfigurationSubscriptionPool(): ObservableCache<Configuration> {
        return configurationSubscriptionPool
    }

    open fun provideApiConfigurationDataSource(): ConfigurationSource {
        // Keyed by the concrete ApiConfigurationRepository. The ConfigurationApiRest service is
        // built inline from the debug-true messaging client and is not cached separately.
        return single<ApiConfigurationRepository> {
            ApiConfigurationRepository(
                provideMessagingRestBuilder().build(ConfigurationApiRest::class.java),
                provideConfigurationMapper(),
            )
        }
    }

    open fun provideConfigurationMapper(): ConfigurationMapper {
        // A new mapper on each call, each with its own SystemTimeProvider from
        // provideTimeProvider.
        return ConfigurationMapper(provideIntegrationMapper(), provideTimeProvider())
    }

    open fun provideDatabaseDataSource(): ConversationRepositoryImpl {
        // The hub of the local data layer. The inbox, conversation, trust signals, template,
        // alert, block and messages repositories all take this instance, and so does the logout
        // use case. Each DAO comes from its own cached provider, so DAOs shared with other nodes
        // are the same objects here.
        return single<ConversationRepositoryImpl> {
            ConversationRepositoryImpl(
                conversationDAO = provideGetConversationDAO(),
                messagesDAO = provideGetMessagesListDAO(),
                messageDAO = provideGetMessageDAO(),
                conversationListDAO = provideGetConversationsListDAO(),
                conversationAndPartnerListDAO = provideGetConversationAndPartnerListDAO(),
                updateConversationDAO = provideUpdateConversationDAO(),
                insertMessageDAO = provideInsertMessageDAO(),
                updateMessageDAO = provideUpdateMessageDAO(),
                deleteAllMessagesDAO = provideDeleteAllMessagesDAO(),
                updatePartnerDAO = provideUpdatePartnerDAO(),
                deleteMessageDAO = provideDeleteMessageDAO(),
                executionContext = SchedulerPair.newIoSchedulers(),
                deleteAllConversationsDAO = provideDeleteAllConversationsDAO(),
                deleteAllPartnersDAO = provideDeleteAllPartnersDAO(),
                deleteConversationDAO = provideDeleteConversationDAO(),
                updateMessageTimelineAndGroup = provideUpdateMessageTimelineAndGroup(),
            )
        }
    }

    open fun provideDeleteMessageDAO(): MessageExistenceChecker {
        // Keyed by MessageExistenceChecker and built from the single handler alone.
        // provideDatabaseDataSource passes it as deleteMessageDAO.
        return single<MessageExistenceChecker> {
            MessageExistenceChecker(
                singleDatabaseHandler = provideSingleDatabaseHandler(),
            )
        }
    }

    open fun provideInsertMessageDAO(): InsertMessageRepository {
        // Shared by the database data source and by each GenerateMessage built per call.
        return single<InsertMessageRepository> {
            InsertMessageRepository(
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
                singleDatabaseHandler = provideSingleDatabaseHandler(),
            )
        }
    }

    open fun provideUpdatePartnerDAO(): PartnerUpdater {
        // One PartnerUpdater serves the database data source, the conversation-and-partner
        // generator and the RTM event handler.
        return single<PartnerUpdater> {
            PartnerUpdater(
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
                singleDatabaseHandler = provideSingleDatabaseHandler(),
            )
        }
    }

    open fun provideGetPartnerDAO(): GetPartnerDao {
        // Needs the request extractor as well as three handlers. It backs both PartnerRepository
        // and the inbox API client.
        return single<GetPartnerDao> {
            GetPartnerDao(
                singleDatabaseHandler = provideSingleDatabaseHandler(),
                flowableDatabaseHandler = provideFlowableDatabaseHandler(),
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
                extractor = provideConversationRequestExtractor(),
            )
        }
    }

    open fun providePartnerRepository(): PartnerRepository {
        // A thin cached wrapper around the partner DAO above.
        return single<PartnerRepository> {
            PartnerRepository(partnerDAO = provideGetPartnerDAO())
        }
    }

    open fun provideDeleteAllPartnersDAO(): PartnerClearer {
        // Passed to the database data source as deleteAllPartnersDAO.
        return single<PartnerClearer> {
            PartnerClearer(
                singleDatabaseHandler = provideSingleDatabaseHandler(),
            )
        }
    }

    open fun provideUpdateMessageDAO(): MessageAttachmentRepository {
        // Shared as updateMessageDAO by the database data source, the messages API client and the
        // RTM event handler.
        return single<MessageAttachmentRepository> {
            MessageAttachmentRepository(
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
                singleDatabaseHandler = provideSingleDatabaseHandler(),
            )
        }
    }

    open fun provideInsertPartnerDAO(): PartnerSaver {
        // In this class, only the conversation-and-partner generator asks for it.
        return single<PartnerSaver> {
            PartnerSaver(
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
                singleDatabaseHandler = provideSingleDatabaseHandler(),
            )
        }
    }

    open fun provideUpdateConversationDAO(): UpdateConversationRepository {
        // Takes three mappers built fresh for this instance, the consumer handler, the
        // conversation-and-partner generator and the shared extractor. It feeds both the database
        // data source and ItemConversationCreator.
        return single<UpdateConversationRepository> {
            UpdateConversationRepository(
                singleDatabaseHandler = provideSingleDatabaseHandler(),
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
                integrationContextApiMapper = provideIntegrationContextApiMapper(),
                conversationAlertApiMapper = provideConversationAlertApiMapper(),
                conversationAlertActionsApiMapper = provideConversationAlertActionsApiMapper(),
                consumerDatabaseHandler = provideConsumerDatabaseHandler(),
                conversationExtractor = provideConversationAndPartnerGenerator(),
                requestExtractor = provideConversationRequestExtractor(),
            )
        }
    }

    open fun provideConversationAndPartnerGenerator(): ConversationAndPartnerGenerator {
        // Pulls seven DAOs. Both UpdateConversationRepository and every GenerateMessage reach it.
        return single<ConversationAndPartnerGenerator> {
            ConversationAndPartnerGenerator(
                conversationDAO = provideGetConversationDAO(),
                insertPartnerDAO = provideInsertPartnerDAO(),
                insertConversationDAO = provideInsertConversationDAO(),
                partnerDAO = provideGetPartnerDAO(),
                updatePartnerDAO = provideUpdatePartnerDAO(),
                updateUserDAO = provideUpdateUserDAO(),
                userDAO = provideGetUserDAO(),
            )
        }
    }

    /**
     * This is built per call, and the timestamp generator inside it is also built per call. The
     * DAOs underneath are shared.
     */
    open fun provideGenerateMessage(): GenerateMessage {
        // The arguments are positional, so reordering them here changes which constructor
        // parameter receives which object.
        return GenerateMessage(
            provideContentTypeProvider(),
            provideInsertMessageDAO(),
            provideConversationAndPartnerGenerator(),
            provideGenerateNewMessageTimestampId(),
        )
    }

    open fun provideGenerateNewMessageTimestampId(): MessageTimestampGenerator {
        // Each generator wraps the shared message DAO.
        return MessageTimestampGenerator(provideGetMessageDAO())
    }

    open fun provideUpdateRtmConversationDAO(): ConversationRealTimeRepository {
        // Its item id extractor comes from provideItemInformationExtractor. The flag is therefore
        // checked when this repository is built and then kept for its lifetime.
        return single<ConversationRealTimeRepository> {
            ConversationRealTimeRepository(
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
                singleDatabaseHandler = provideSingleDatabaseHandler(),
                configureRealTime = provideConfigureRealTime(),
                itemIdExtractor = provideItemInformationExtractor(),
            )
        }
    }

    open fun provideGetUserDAO(): UserDAO {
        // UserDAO and UpdateUserDAO below both feed the conversation-and-partner generator.
        // UserDAO also goes to the inbox API client.
        return single<UserDAO> {
            UserDAO(
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
                singleDatabaseHandler = provideSingleDatabaseHandler(),
            )
        }
    }

    open fun provideUpdateUserDAO(): UpdateUserDAO {
        return single<UpdateUserDAO> {
            UpdateUserDAO(
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
                singleDatabaseHandler = provideSingleDatabaseHandler(),
            )
        }
    }

    open fun provideGetConversationsListDAO(): ConversationListSource {
        // Takes the flow handler as well as the flowable, single and atomic handlers. The inbox
        // API client also receives it.
        return single<ConversationListSource> {
            ConversationListSource(
                flowableDatabaseHandler = provideFlowableDatabaseHandler(),
                flowDatabaseHandler = provideFlowDatabaseHandler(),
                singleDatabaseHandler = provideSingleDatabaseHandler(),
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
            )
        }
    }

    open fun provideGetConversationAndPartnerListDAO(): ConversationAndPartnerFlowSource {
        // Built on the flow handler alone.
        return single<ConversationAndPartnerFlowSource> {
            ConversationAndPartnerFlowSource(
                flowDatabaseHandler = provideFlowDatabaseHandler(),
            )
        }
    }

    open fun provideDeleteAllMessagesDAO(): ConversationCountChecker {
        // Passed to the database data source as deleteAllMessagesDAO.
        return single<ConversationCountChecker> {
            ConversationCountChecker(
                singleDatabaseHandler = provideSingleDatabaseHandler(),
            )
        }
    }

    open fun provideDeleteAllConversationsDAO(): ConversationPresenceChecker {
        // Passed to the database data source as deleteAllConversationsDAO.
        return single<ConversationPresenceChecker> {
            ConversationPresenceChecker(
                singleDatabaseHandler = provideSingleDatabaseHandler(),
            )
        }
    }

    open fun provideUpdateMessageTimelineAndGroup(): MessageTimeGrouper {
        // It has no dependencies, but single() still applies, so callers share one instance while
        // it is reachable.
        return single<MessageTimeGrouper> {
            MessageTimeGrouper()
        }
    }

    open fun provideGetConversationDAO(): GetConversationDao {
        // Besides ConversationSaver, this is the only DAO here that uses the observable handler.
        // The messaging agent also receives it directly.
        return single<GetConversationDao> {
            GetConversationDao(
                observableDatabaseHandler = provideObservableDatabaseHandler(),
                singleDatabaseHandler = provideSingleDatabaseHandler(),
                flowableDatabaseHandler = provideFlowableDatabaseHandler(),
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
                extractor = provideConversationRequestExtractor(),
            )
        }
    }

    open fun provideInsertConversationDAO(): ConversationSaver {
        // Reached through the conversation-and-partner generator, which passes it as
        // insertConversationDAO.
        return single<ConversationSaver> {
            ConversationSaver(
                observableDatabaseHandler = provideObservableDatabaseHandler(),
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
                singleDatabaseHandler = provideSingleDatabaseHandler(),
            )
        }
    }

    open fun provideConsumerDatabaseHandler(): ConversationSubscriber {
        return single<ConversationSubscriber> {
            // Built through the create factory, with the database holder passed as creator.
            // UpdateConversationRepository is its user in this class.
            ConversationSubscriber.create(creator = provideMessagingDatabaseOwner())
        }
    }

    open fun provideConversationRequestExtractor(): ConversationExtractor {
        // One extractor is shared by the message list, partner, conversation, update and
        // request-writer DAOs and by the messaging agent.
        return single<ConversationExtractor> {
            ConversationExtractor()
        }
    }

    open fun provideIntegrationContextApiMapper(): IntegrationContextMapper {
        // Fresh on each call. UpdateConversationRepository asks for it once per build.
        return IntegrationContextMapper()
    }

    open fun provideInboxRepository(): InboxRepository {
        // The database source comes from its cached provider, so the list entry and
        // databaseDataSource are the same object.
        return single<InboxRepository> {
            // The database source appears both in the list of sources and as the cache target. The
            // API client is the second source.
            InboxRepository(
                dataSources = listOf(
                    provideDatabaseDataSource(),
                    provideInboxApiClient(),
                ),
                databaseDataSource = provideDatabaseDataSource(),
                repositoryPattern = provideRepositoryPattern(),

            )
        }
    }

    open fun provideConversationRepository(): ConversationRepository {
        // Only the database backs this repository. There is no remote source in the list.
        return single<ConversationRepository> {
            ConversationRepository(
                dataSources = listOf(
                    provideDatabaseDataSource(),
                ),
                cacheDataSource = provideDatabaseDataSource(),
                repositoryPattern = provideRepositoryPattern(),

            )
        }
    }

    open fun provideInboxApiClient(): InboxApiClient {
        return single<InboxApiClient> {
            // Gathers DAOs for users, partners and the conversation list, the inbox REST service,
            // the parameter and request mappers, the cached create-conversation mapper and the ads
            // enricher.
            InboxApiClient(
                userDAO = provideGetUserDAO(),
                partnerDAO = provideGetPartnerDAO(),
                inboxApiRest = provideInboxApiRest(),
                conversationsListDAO = provideGetConversationsListDAO(),
                inboxParametersMapper = provideInboxParametersMapper(),
                createConversationRequestMapper = provideCreateConversationRequestMapper(),
                mapper = provideCreateConversationApiMapper(),
                fetchAds = provideFetchAds(),
            )
        }
    }

    open fun provideFetchAds(): ConversationAdsEnricher {
        return single<ConversationAdsEnricher> {
            // One enricher is shared by the inbox API client and the messages API client.
            // createAdsProvider and the item id extractor are both called when it is built, so the
            // flag behind the extractor is fixed for this instance.
            ConversationAdsEnricher(
                adsProvider = createAdsProvider(),
                itemInformationExtractor = provideItemInformationExtractor(),
            )
        }
    }

    open fun provideInboxApiRest(): InboxApiRest {
        return single<InboxApiRest> {
            // Built from the debug-true messaging client, which provideMessagingRestBuilder caches
            // under the pair key.
            provideMessagingRestBuilder()
                .build<InboxApiRest>(
                    apiRestClass = InboxApiRest::class.java,
                )
        }
    }

    open fun provideMessagingRestBuilder(
        requestInterceptor: SessionHeaderInterceptor,
        debugMode: Boolean = true,
    ): BaseApiClient {
        // This overload is not cached, so each call builds a new ApiClient. Only the one-argument
        // overload below caches its result.
        return ApiClient(
            provideHostUrl(),
            requestInterceptor,
        ).apply {
            // Full logging needs both the global debug switch and the per-call flag. A true flag
            // alone still gives basicLog.
            if (provideMessagingConfiguration().isDebugMode &&
                debugMode
            ) {
                // Chosen only when both switches are on. For example, global debug mode true with
                // debugMode false gives basicLog.
                this.fullLog()
            } else {
                this.basicLog()
            }
        }
    }

    open fun provideInboxParametersMapper(): InboxParametersMapper {
        // Fresh on each call, so it is made once per build of the inbox API client.
        return InboxParametersMapper()
    }

    open fun provideCreateConversationRequestMapper(): CreateConversationRequestMapper {
        // A new mapper on each call, each with its own ApiMessageTypeMapper.
        return CreateConversationRequestMapper(
            messageTypeMapper = provideMessageTypeMapper(),
        )
    }

    open fun provideCreateConversationApiMapper(): CreateConversationMessagesMapper {
        // Cached, unlike provideMessageListApiMapper, which builds a new MessagesApiMapper on
        // every call. The inner mapper here is therefore the one made when this wrapper was built.
        return single<CreateConversationMessagesMapper> {
            CreateConversationMessagesMapper(messagesApiMapper = provideMessageListApiMapper())
        }
    }

    /**
     * Pair is a data class, so lookups compare the class and the flag by value even though each
     * call makes a new Pair. Every request with true reaches one entry, and every request with
     * false reaches the other.
     */
    open fun provideMessagingRestBuilder(debugMode: Boolean = true): BaseApiClient {
        // The key pairs the class with the debug flag, so a verbose client and a quiet one
        // (debugMode = false) are cached side by side. Without the flag both would share one
        // entry, and whichever was built first would decide the logging for both.
        return single<BaseApiClient>(
            key = BaseApiClient::class.java to debugMode,
        ) {
            // The named requestInterceptor argument selects the uncached two-parameter overload
            // above. The interceptor itself is cached.
            provideMessagingRestBuilder(
                requestInterceptor = provideRequestInterceptor(),
                debugMode = debugMode,
            )
        }
    }

    open fun provideDownloadFileApiRest(): DownloadFileApiRest {
        // Keyed by DownloadFileApiRest. The quiet client it uses is the (BaseApiClient, false)
        // entry.
        return single<DownloadFileApiRest> {
            // Passing false here always selects basicLog, even in debug mode, so file downloads
            // never log full bodies.
            provideMessagingRestBuilder(false)
                .build<DownloadFileApiRest>(
                    apiRestClass = DownloadFileApiRest::class.java,
                )
        }
    }

    open fun provideRequestInterceptor(): SessionHeaderInterceptor {
        return single<SessionHeaderInterceptor> {
            // The configuration values and the version header are read once, when the interceptor
            // is built, and stay fixed for this instance. The session provider is passed in as an
            // object.
            SessionHeaderInterceptor(
                sessionProvider = provideSessionProvider(),
                headerName = provideMessagingConfiguration().cookieName,
                valuePrefix = provideMessagingConfiguration().sessionParamPrefix,
                contentTypeHeaderName = provideMessagingConfiguration().contentTypeHeader,
                contentTypeHeaderValue = provideMessagingConfiguration().jsonMediaType,
                versionHeader = provideVersionHeader(),
            )
        }
    }

    open fun provideRepositoryPattern(): RepositoryPattern {
        // One RepositoryPattern is shared by every repository that asks for it, as long as any of
        // them holds it.
        return single<RepositoryPattern> { RepositoryPattern() }
    }

    open fun provideItemInfoInterface(): ConversationCreator {
        // Keyed by ItemConversationCreator. createAdsProvider is called again here, separately
        // from the call made for the ads enricher.
        return single<ItemConversationCreator> {
            ItemConversationCreator(
                itemProvider = createAdsProvider(),
                updateConversationDAO = provideUpdateConversationDAO(),
                itemIdFromConversationRequest = provideItemIdFromConversationRequest(),
            )
        }
    }

    open fun provideItemIdFromConversationRequest(): ItemInfoResolver {
        return single<ItemInfoResolver> {
            // The choice is cached on the first call. A change to the configuration flag
            // afterwards is not seen until closeSession clears the cache.
            if (provideIsActiveItemTypeIdAdInfo()) {
                // TypedItemInfoMapper is picked when isActiveItemTypeIdAdInfo is true. For
                // example, a true flag on the first call keeps the typed mapper until the entry is
                // cleared or collected.
                TypedItemInfoMapper()
            } else {
                DefaultItemInfoMapper()
            }
        }
    }

    open fun provideItemInformationExtractor(): ItemIdMapper {
        // This flag choice is made again on every call, unlike the cached resolver above. The two
        // can differ if the flag changes mid-session.
        return if (provideIsActiveItemTypeIdAdInfo()) {
            // Both branches create a new mapper object on every call.
            TypedItemInfoMapper()
        } else {
            DefaultItemInfoMapper()
        }
    }

    open fun provideBlockUseCase(): BlockUseCase {
        // getUserId is a new AuthenticatedUser made inside the builder, wrapping the cached
        // AuthenticatedAgent.
        return single<BlockUseCase> {
            BlockUseCase(
                blockRepository = provideBlockRepository(),
                getUserId = provideGetSessionUserId(),
                tracker = provideTrackerManager(),
            )
        }
    }

    open fun provideMessagingDatabaseOwner(): MessagingDatabaseHolder {
        // Returns the holder from the constructor. Overriding this redirects the five handlers and
        // the conversation subscriber, but not the observation started in the init block.
        return databaseOwner
    }

    open fun provideIntegrationAuthAgent(): IntegrationAuthFetcher {
        // Combines the integration auth repository, its mapper and the authenticated agent, each
        // from its own provider.
        return single<IntegrationAuthFetcher> {
            IntegrationAuthFetcher(
                integrationAuthRepository = provideIntegrationAuthRepository(),
                integrationAuthMapper = provideIntegrationAuthMapper(),
                authenticatedAgent = provideAuthenticatedAgent(),
            )
        }
    }

    open fun provideTrustSignalsAgent(): TrustSignalsAgent {
        // Reads go through TrustSignalsRepository, which receives both the local database source
        // and the remote client.
        return single<TrustSignalsAgent> {
            TrustSignalsAgent(
                trustSignalsRepository = provideTrustSignalsRepository(),
                authenticatedAgent = provideAuthenticatedAgent(),
            )
        }
    }

    open fun provideTrustSignalsRepository(): TrustSignalsRepository {
        return single<TrustSignalsRepository> {
            TrustSignalsRepository(
                dataSource = provideDatabaseDataSource(),
                fetchTrustSignals = provideTrustSignalsApiClient(),
                repositoryPattern = provideRepositoryPattern(),
            )
        }
    }

    open fun provideTrustSignalsApiClient(): TrustSignalsSource {
        // Keyed by the class behind the TrustSignalsApiClient alias, while callers get the
        // TrustSignalsSource type.
        return single<TrustSignalsApiClient> {
            TrustSignalsApiClient(
                trustSignalsApiRest = provideTrustSignalsApiRest(),
                trustSignalsMapper = provideTrustSignalsMapper(),
            )
        }
    }

    open fun provideTrustSignalsApiRest(): TrustSignalsApiRest {
        return single<TrustSignalsApiRest> {
            // Built from the debug-true messaging client.
            provideMessagingRestBuilder()
                .build<TrustSignalsApiRest>(
                    apiRestClass = TrustSignalsApiRest::class.java,
                )
        }
    }

    open fun provideTrustSignalsMapper(): TrustSignalsApiMapper {
        // Fresh on each call. The cached API client keeps the one made when it was built.
        return TrustSignalsApiMapper()
    }

    open fun provideDeleteConversationDAO(): ConversationRequestWriter {
        // Needs only the atomic handler and the extractor. It is shared by the database data
        // source and the RTM event handler.
        return single<ConversationRequestWriter> {
            ConversationRequestWriter(
                atomicDatabaseHandler = provideAtomicDatabaseHandler(),
                extractor = provideConversationRequestExtractor(),
            )
        }
    }

    open fun provideCounterRepository(): UnreadCounterRepository {
        // memory is the cache held in a field for the locator's lifetime, not a singleInstances
        // entry. A rebuilt repository therefore writes into the same cache object.
        return single<UnreadCounterRepository> {
            UnreadCounterRepository(
                memory = provideUnreadCounterMemCache(),
                fetchUnreadCounter = provideUnreadCounterApiClient(),
                repositoryPattern = provideRepositoryPattern(),
            )
        }
    }

    open fun provideUnreadCounterApiClient(): UnreadCounterApiClient {
        // Wraps the counter REST service obtained from its cached provider.
        return single<UnreadCounterApiClient> {
            UnreadCounterApiClient(
                api = provideCounterApiRest(),
            )
        }
    }

    open fun provideCounterApiRest(): UnreadCounterApiRest {
        return single<UnreadCounterApiRest> {
            provideMessagingRestBuilder()
                .build<UnreadCounterApiRest>(
                    apiRestClass = UnreadCounterApiRest::class.java,
                )
        }
    }

    open fun provideMessagesRepository(): MessageRepository {
        return single<MessageRepository> {
            // The executor uses the IO scheduler transformer, and its onError lambda is empty, so
            // errors handed to it trigger nothing here.
            MessageRepository(
                databaseSource = provideDatabaseDataSource(),
                messagesApiClient = provideMessagesApiClient(),
                repositoryPattern = provideRepositoryPattern(),
                singleExecutor = SingleExecutor(
                    transformer = SchedulerTransformer.createForIo(),
                    onError = { },
                ),
            )
        }
    }

    open fun provideMessagesApiClient(): MessageRepositoryImpl {
        // Pulls the message REST service, per-call mappers, the shared update DAO and the ads
        // enricher. mapper is an ApiMessageTypeMapper, a different type from what
        // provideMessageTypeApiMapper returns.
        return single<MessageRepositoryImpl> {
            MessageRepositoryImpl(
                messagesApiRest = provideMessagingApiRest(),
                conversationMessagesApiMapper = provideConversationMessagesApiMapper(),
                messageApiMapper = provideMessageApiMapper(),
                updateMessageDAO = provideUpdateMessageDAO(),
                fetchAds = provideFetchAds(),
                mapper = provideMessageTypeMapper(),
            )
        }
    }

    open fun provideMessageTypeMapper(): ApiMessageTypeMapper {
        // Fresh on each call. The request mapper and the messages API client each get their own.
        return ApiMessageTypeMapper()
    }

    open fun provideMessageApiMapper(): MessageModelApiMapper {
        // Built per call from a fresh type mapper, a fresh attachment mapper and a fresh UUID
        // timestamp reader.
        return MessageModelApiMapper(
            messageTypeApiMapper = provideMessageTypeApiMapper(),
            attachmentApiMapper = provideAttachmentApiMapper(),
            timestampFromUUID = provideGetTimestampFromUUID(),
        )
    }

    open fun provideConversationMessagesApiMapper(): ConversationMessagesMapper {
        // The messages mapper inside is new on each call, unlike the one held by the cached
        // CreateConversationMessagesMapper.
        return ConversationMessagesMapper(
            messagesApiMapper = provideMessageListApiMapper(),
            splitParameters = provideSplitParameters(),
        )
    }

    open fun provideSplitParameters(): PageHashParser {
        // A new parser on each call, so each ConversationMessagesMapper gets its own.
        return PageHashParser()
    }

    open fun provideGetTimestampFromUUID(): UuidTimestampReader {
        // Each reader gets a new UuidParser as its uuidProvider.
        return UuidTimestampReader(uuidProvider = UuidParser())
    }

    open fun provideMessageListApiMapper(): MessagesApiMapper {
        // Built per call, but every copy points at the same cached message DAO while that DAO is
        // reachable.
        return MessagesApiMapper(
            messageDAO = provideGetMessageDAO(),
            timestampFromUUID = provideGetTimestampFromUUID(),
            messageTypeApiMapper = provideMessageTypeApiMapper(),
            attachmentApiMapper = provideAttachmentApiMapper(),
        )
    }

    open fun provideMessageTypeApiMapper(): MessageTypeApiMapper {
        // Each type mapper gets its own MimeTypeProvider.
        return MessageTypeApiMapper(contentTypeProvider = provideContentTypeProvider())
    }

    open fun provideAttachmentApiMapper(): AttachmentModelMapper {
        return AttachmentModelMapper()
    }

    open fun provideGetMessageDAO(): GetMessageDao {
        // One GetMessageDao is shared by the database data source, the timestamp generators, the
        // messages mappers and the messaging agent.
        return single<GetMessageDao> {
            GetMessageDao(
                atomicHandler = provideAtomicDatabaseHandler(),
                singleDatabaseHandler = provideSingleDatabaseHandler(),
            )
        }
    }

    open fun provideMessagingApiRest(): MessageApiRest {
        return single<MessageApiRest> {
            // Built from the debug-true messaging client.
            provideMessagingRestBuilder()
                .build<MessageApiRest>(
                    apiRestClass = MessageApiRest::class.java,
                )
        }
    }

    open fun provideMessagingAgent(): ConversationMessagesManager {
        // Combines the conversation DAO, the inbox and messages repositories, the authenticated
        // agent, the extractor and the message DAO. The logout use case also receives it.
        return single<ConversationMessagesManager> {
            ConversationMessagesManager(
                getConversationDao = provideGetConversationDAO(),
                inboxRepository = provideInboxRepository(),
                messagesRepository = provideMessagesRepository(),
                authenticatedAgent = provideAuthenticatedAgent(),
                dbConversationRequestExtractor = provideConversationRequestExtractor(),
                getMessageDao = provideGetMessageDAO(),
            )
        }
    }

    open fun provideDeleteConversationUseCase(): DeleteConversationUseCase {
        // getUserId is built fresh inside the builder, while the inbox repository and the tracker
        // are shared.
        return single<DeleteConversationUseCase> {
            DeleteConversationUseCase(
                inboxRepository = provideInboxRepository(),
                getUserId = provideGetSessionUserId(),
                tracker = provideTrackerManager(),
            )
        }
    }

    open fun provideDeleteBulkConversationsUseCase(): DeleteBulkConversationsUseCase {
        // Same wiring as the single-delete use case, under its own class key.
        return single<DeleteBulkConversationsUseCase> {
            DeleteBulkConversationsUseCase(
                inboxRepository = provideInboxRepository(),
                getUserId = provideGetSessionUserId(),
                tracker = provideTrackerManager(),
            )
        }
    }

    open fun provideSyncDeletedConversationsUseCase(): SyncDeletedConversationsUseCase {
        // The arguments are positional here: the inbox repository first, then the session user.
        return single<SyncDeletedConversationsUseCase> {
            SyncDeletedConversationsUseCase(provideInboxRepository(), provideGetSessionUserId())
        }
    }

    open fun provideGetSessionUserId(): AuthenticatedUser {
        // Not cached. Each call wraps the cached AuthenticatedAgent, so all copies point at the
        // same agent.
        return AuthenticatedUser(authenticatedAgent = provideAuthenticatedAgent())
    }

    /**
     * Each use case and the RTM event handler obtain the tracker through this method.
     */
    open fun provideTrackerManager(): TrackerManager {
        // This is a process-wide shared instance. It is not tied to this locator and survives
        // closeSession.
        return TrackerManager.getSharedInstance()
    }

    /**
     * A new time provider is made on each call. The field timeProvider set at construction is not
     * used by this method.
     */
    open fun provideTimeProvider(): TimeProvider {
        return SystemTimeProvider()
    }

    open fun provideIsBlockedUseCase(): IsBlockedUseCase {
        // Uses the same BlockRepository as the block interactor and BlockUseCase.
        return single<IsBlockedUseCase> {
            IsBlockedUseCase(
                blockRepository = provideBlockRepository(),
                getSessionUserId = provideGetSessionUserId(),
            )
        }
    }

    open fun provideReportAgent(): ReportUseCase {
        // Combines the report repository with the shared authenticated agent.
        return single<ReportUseCase> {
            ReportUseCase(
                reportRepository = provideReportRepository(),
                authenticatedAgent = provideAuthenticatedAgent(),
            )
        }
    }

    open fun provideReportRepository(): ReportRepository {
        return single<ReportRepository> {
            // The data sources are in listOf order: shared preferences first, then the API source.
            // The shared-preferences source is built once, inside this builder, and handed to this
            // repository.
            ReportRepository(
                dataSources = listOf(
                    provideReportSharedPreferencesDataSource(),
                    provideReportApiClientDataSource(),
                ),
                repositoryPattern = provideRepositoryPattern(),
            )
        }
    }

    open fun provideAutoReplyApiClient(): AutoReplyRepository {
        // Wraps the auto-reply REST service from its cached provider.
        return single<AutoReplyRepository> {
            AutoReplyRepository(
                autoReplyApiRest = provideAutoReplyApiRest(),
            )
        }
    }

    open fun provideAutoReplyApiRest(): AutoReplyApiRest {
        return single<AutoReplyApiRest> {
            provideMessagingRestBuilder()
                .build<AutoReplyApiRest>(
                    apiRestClass = AutoReplyApiRest::class.java,
                )
        }
    }

    open fun provideReportSharedPreferencesDataSource():
        SharedPreferencesDataSource {
        // This is not cached, so each call reads preferences afresh through a new instance. The
        // locale string is taken at call time from the current default, for example "en_US".
        return SharedPreferencesDataSource(
            sharedPreferences = provideSharedPreferences(),
            timeProvider = provideTimeProvider(),
            locale = Locale.getDefault().toString(),
        )
    }

    open fun provideReportApiClientDataSource(): ReportApiDataSource {
        // Unlike the shared-preferences source, this one is cached. The locale string is captured
        // when it is built, so a later change of default locale is seen only after a rebuild.
        return single<ReportApiDataSource> {
            ReportApiDataSource(
                reportApiRest = provideReportApiRest(),
                locale = Locale.getDefault().toString(),
            )
        }
    }

    open fun provideReportApiRest(): ReportApiRest {
        return single<ReportApiRest> {
            provideMessagingRestBuilder()
                .build<ReportApiRest>(
                    apiRestClass = ReportApiRest::class.java,
                )
        }
    }

    open fun provideVersionHeader(): UserAgentSource {
        // Not cached. It is called once per interceptor build, so the version string is computed
        // at that moment.
        return UserAgentProvider(appVersion = provideAppVersion())
    }

    open fun provideConfigureRealTime(): RealTimeModelFactory {
        // No dependencies, and shared through single() with the RTM conversation repository.
        return single<RealTimeModelFactory> {
            RealTimeModelFactory()
        }
    }

    open fun provideMessageTemplateRepository(): MessageTemplateRepository {
        // Receives the local source, the template API client and the shared RepositoryPattern.
        return single<MessageTemplateRepository> {
            MessageTemplateRepository(
                dataSource = provideDatabaseDataSource(),
                messagesTemplateRepository = provideMessageTemplateApiClient(),
                repositoryPattern = provideRepositoryPattern(),
            )
        }
    }

    open fun provideMessageTemplateApiClient(): MessageTemplateRepositoryImpl {
        // Combines the template REST service with a fresh type mapper.
        return single<MessageTemplateRepositoryImpl> {
            MessageTemplateRepositoryImpl(
                messageTemplateApiRest = provideMessageTemplateApiRest(),
                messageTemplateTypeApiMapper = provideMessageTemplateTypeApiMapper(),
            )
        }
    }

    open fun provideMessageTemplateTypeApiMapper(): MessageTemplateTypeMapper {
        return MessageTemplateTypeMapper()
    }

    open fun provideMessageTemplateApiRest(): MessageTemplateApiRest {
        // Built from the debug-true messaging client.
        return single<MessageTemplateApiRest> {
            provideMessagingRestBuilder()
                .build<MessageTemplateApiRest>(
                    apiRestClass = MessageTemplateApiRest::class.java,
                )
        }
    }

    open fun provideUnreadCounterMemCache(): UnreadCounterMemCache {
        // Returns the field directly. The first call creates it through the lazy delegate.
        return unreadCounterMemCache
    }

    open fun provideConversationAlertAgent(): ConversationAlertUseCase {
        // Combines the alert repository with the shared authenticated agent.
        return single<ConversationAlertUseCase> {
            ConversationAlertUseCase(
                repository = provideConversationAlertRepository(),
                authenticatedAgent = provideAuthenticatedAgent(),
            )
        }
    }

    open fun provideConversationAlertRepository(): AlertRepository {
        // Receives the local database source, the remote alert client and the shared
        // RepositoryPattern.
        return single<AlertRepository> {
            AlertRepository(
                dataSource = provideDatabaseDataSource(),
                fetchAlert = provideConversationAlertApiClient(),
                repositoryPattern = provideRepositoryPattern(),
            )
        }
    }

    open fun provideConversationAlertApiClient(): ConversationAlertRepository {
        // Keyed by the concrete ConversationAlertRemoteDataSource, while the return type is
        // ConversationAlertRepository.
        return single<ConversationAlertRemoteDataSource> {
            ConversationAlertRemoteDataSource(
                conversationAlertApiRest = provideConversationAlertApiRest(),
            )
        }
    }

    open fun provideConversationAlertApiRest(): ConversationAlertApiRest {
        return single<ConversationAlertApiRest> {
            provideMessagingRestBuilder()
                .build<ConversationAlertApiRest>(
                    apiRestClass = ConversationAlertApiRest::class.java,
                )
        }
    }

    @Suppress("FunctionMaxLength")
    open fun provideIsActiveItemTypeIdAdInfo(): Boolean {
        // Read from the agent configuration on each call, with no caching here. The caller decides
        // whether the result is kept.
        return provideMessagingAgentConfiguration().isActiveItemTypeIdAdInfo
    }

    open fun provideConversationAlertApiMapper(): ConversationAlertsApiMapper {
        // Fresh on each call. UpdateConversationRepository takes one per build.
        return ConversationAlertsApiMapper()
    }

    open fun provideConversationAlertActionsApiMapper():
        ConversationAlertActionsApiMapper {
        // Fresh on each call, used in the same way as the alerts mapper above.
        return ConversationAlertActionsApiMapper()
    }

    open fun provideUriProvider(): UriProvider {
        // A new FileUriProvider on each call.
        return FileUriProvider()
    }

    open fun providePermissionResolver(): PermissionResolver {
        // A new PermissionChecker on each call, built on the application context.
        return PermissionChecker(provideApplicationContext())
    }

    open fun provideAuthority(): String {
        // Returns the authority computed at construction. An override changes what callers get,
        // but not the field.
        return defaultAuthority
    }

    open fun provideCredentialsRepository(): CredentialsRepository {
        // The credentials REST service is built inline. Only the outer repository is cached, not
        // the API client.
        return single<CredentialsRepository> {
            // The outer repository wraps a CredentialsRepositoryImpl built inline with the
            // debug-true messaging client.
            CredentialsRepository(
                CredentialsRepositoryImpl(
                    credentialsApiRest = provideMessagingRestBuilder()
                        .build<CredentialsApiRest>(
                            apiRestClass = CredentialsApiRest::class.java,
                        ),
                ),
            )
        }
    }

    open fun provideIntegrationAuthRepository(): IntegrationAuthRepository {
        // Wraps the remote integration auth source from its cached provider.
        return single<IntegrationAuthRepository> {
            IntegrationAuthRepository(
                dataSource = provideIntegrationAuthDataClient(),
            )
        }
    }

    open fun provideIntegrationAuthDataClient(): IntegrationAuthDataSource {
        // Keyed by RemoteIntegrationAuthDataSource. The API service and a fresh DTO mapper are
        // bound in when it is built.
        return single<RemoteIntegrationAuthDataSource> {
            RemoteIntegrationAuthDataSource(
                api = provideIntegrationAuthApiRest(),
                mapper = provideIntegrationAuthDTOMapper(),
            )
        }
    }

    open fun provideDisplayIntegrationAuthMapper(): IntegrationAuthFlowUrlMapper {
        // Fresh on each call, once per build of DisplayIntegrationAuthRepository.
        return IntegrationAuthFlowUrlMapper()
    }

    open fun provideIntegrationAuthDTOMapper(): IntegrationAuthApiResultMapper {
        return IntegrationAuthApiResultMapper()
    }

    open fun provideIntegrationAuthMapper(): IntegrationAuthMapper {
        return IntegrationAuthMapper()
    }

    open fun provideIntegrationAuthApiRest(): IntegrationAuthApiRest {
        return single<IntegrationAuthApiRest> {
            // Built from the debug-true messaging client.
            provideMessagingRestBuilder()
                .build<IntegrationAuthApiRest>(
                    apiRestClass = IntegrationAuthApiRest::class.java,
                )
        }
    }

    open fun provideMessagingConfiguration(): MessagingConfig {
        // Returns the lazy configuration, which was already created during construction.
        return messagingConfiguration
    }

    open fun provideMemCacheConfigurationDataSource(): ConfigurationSource {
        // The same object across sessions, emptied by closeSession.
        return memCacheConfigurationDataSource
    }

    open fun provideLocationApiClient(): LocationDataSource {
        // This is not cached, so each call creates a client, and the geocode key may be null. The
        // REST service it uses is cached.
        return LocationApiClientImpl(
            geocodeApiKey = provideGeocodeApiKey(),
            locationApi = provideLocationApiRest(),
            getLocationAddressApiResult = provideLocationApiResultItem(),

        )
    }

    open fun provideLocationApiRest(): LocationApiRest {
        return single<LocationApiRest> {
            // The location client is built anew for this builder and is not shared with the
            // messaging services.
            provideLocationRestBuilder()
                .build<LocationApiRest>(
                    apiRestClass = LocationApiRest::class.java,
                )
        }
    }

    open fun provideLocationRestBuilder(): BaseApiClient {
        // The location client is built fresh on every call and has no session interceptor. Unlike
        // the messaging client, it falls back to the builder's default logging instead of calling
        // basicLog when not in debug mode.
        return object : BaseApiClient(provideLocationHostUrl()) {
            override fun provideOkHttpClient(): OkHttpClient? = null
        }.apply {
            if (provideMessagingConfiguration().isDebugMode) {
                // Full logging only in debug mode. Otherwise no logging call is made on this
                // client.
                fullLog()
            }
        }
    }

    /**
     * Base URL for the location client, read each time provideLocationRestBuilder runs.
     */
    abstract fun provideLocationHostUrl(): String

    open fun provideGeocodeApiKey(): String? {
        // Null by default. Subclasses supply the key, which is passed to each
        // LocationApiClientImpl.
        return null
    }

    open fun providePlacesApiKey(): String? {
        return null
    }

    open fun provideLocationApiResultItem(): LocationAddressMapper {
        // A new mapper on each call, separate from the one provideLocationAddressMapper returns.
        return LocationAddressMapper()
    }

    open fun provideLocationRepository(): LocationAddressRepository {
        return single<LocationAddressRepository> {
            // The uncached location client is created here once and passed to this cached
            // repository when it is built.
            LocationAddressRepository(
                dataSource = provideLocationApiClient(),
            )
        }
    }

    open fun provideLocationAgent(): LocationAgent {
        return single<LocationAgent> {
            // Combines the location repository with a fresh address mapper.
            LocationAgent(
                repository = provideLocationRepository(),
                locationAddressMapper = provideLocationAddressMapper(),
            )
        }
    }

    open fun provideLocationAddressMapper(): LocationAddressMapper {
        return LocationAddressMapper()
    }

    open fun provideAuthenticatedAgent(): AuthenticatedAgent {
        // The central session-aware agent. The block, counter, integration, trust signals, report,
        // alert and messaging nodes, plus each AuthenticatedUser, use this one while it is
        // reachable.
        return single<AuthenticatedAgent> {
            AuthenticatedAgent(
                sessionProvider = provideSessionProvider(),
            )
        }
    }

    open fun provideIntegrationMapper(): IntegrationMapper {
        // Fresh on each call, used by each ConfigurationMapper.
        return IntegrationMapper()
    }

    /**
     * Subclasses can return a different dispatcher, for example to run the same code on a test
     * dispatcher.
     */
    open fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    open fun provideMessagingAgentConfiguration(): MessagingAgentConfiguration {
        // The configuration given to the constructor. It supplies the item-type flag and the
        // typing and presence flags read elsewhere in this class.
        return messagingAgentConfiguration
    }

    /**
     * Assembled per call from the shared pieces. The locator itself is passed in as the session
     * listener, which ties logout to closeSession.
     */
    open fun provideLogoutUseCase(): SessionLogoutListener {
        // The arguments are positional, in this order: RTM connector, a default ObservableRunner,
        // this locator, block agent, messaging agent, counter agent, file manager, database data
        // source and RTM event handler.
        return SessionCloseManager(
            provideConnectToRtm(),
            ObservableRunner.createDefault(),
            this,
            provideBlockAgent(),
            provideMessagingAgent(),
            provideCounterAgent(),
            provideFileManager(),
            provideDatabaseDataSource(),
            provideRegisterToRtmEvents(),
        )
    }

    open fun provideMessagingLogger(): SoftLoggerHolder {
        // Built per call, with a new repository, data source, REST client and Gson each time.
        return SoftLoggerHolder(
            softLoggerRepository = provideSoftLoggerRepository(),
            logger = provideMessagingLoggerCallback(),
        )
    }

    /**
     * Host for the soft-logger client, read again on each call of provideSoftLoggerDataSource.
     */
    abstract fun provideSoftLoggerHostUrl(): String

    /**
     * API key for the soft-logger data source, also read on each call of
     * provideSoftLoggerDataSource.
     */
    abstract fun provideSoftLoggerApiKey(): String

    open fun provideSoftLoggerRepository(): SoftLogSender {
        return SoftLogSender(
            softLoggerDataSource = provideSoftLoggerDataSource(),
        )
    }

    open fun provideSoftLoggerDataSource(): SoftLoggerDataSource {
        // One Gson instance serves both the REST converter and the data source.
        val gson = Gson()

        return SoftLoggerApiDataSource(
            softLoggerApiRest = object : BaseApiClient(provideSoftLoggerHostUrl()) {
                override fun provideOkHttpClient(): OkHttpClient? = null
            }
                .withGson(gsonInstance = gson)
                .apply {
                    // Full logging only in debug mode, as for the location client.
                    if (provideMessagingConfiguration().isDebugMode) {
                        fullLog()
                    }
                }
                .build(SoftLoggerApiRest::class.java),
            apiKey = provideSoftLoggerApiKey(),
            appName = provideApplicationName(),
            deviceName = provideDeviceName(),
            platformVersion = Build.VERSION.SDK_INT.toString(),
            sdkVersion = provideAppVersion(),
            gson = gson,
        )
    }

    open fun provideDeviceName(): String {
        // Build.MANUFACTURER and Build.MODEL are fixed for the device, so the result is the same
        // on every call in a process.
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The manufacturer prefix is dropped when the model already starts with it, ignoring case.
        // For example, "Google" with "Pixel 7" gives "Google Pixel 7", while "samsung" with
        // "Samsung SM-G" gives "Samsung SM-G".
        val name = if (model.startsWith(manufacturer, ignoreCase = true)) {
            model
        } else {
            manufacturer + " " + model
        }
        // Only the first character is title-cased, so "samsung SM-X" becomes "Samsung SM-X".
        return name.replaceFirstChar {
            // titlecase() on a Char returns a String, and the lambda must return a CharSequence,
            // so the other branch converts with toString.
            if (it.isLowerCase()) it.titlecase() else it.toString()
        }
    }

    open fun provideSendEvent(): TypingIndicatorSender {
        // This is built on every call and takes the agent from the current locator. It never goes
        // through the single cache.
        return TypingIndicatorSender(rtmAgent = rtmObjectLocator().getAgent())
    }

    /**
     * Null until provideRegisterToRtmEvents first runs. From then on it stays set for the
     * locator's lifetime.
     */
    private var registerToRtmEvents: RtmMessageHandler? = null

    open fun provideRegisterToRtmEvents(): RtmMessageHandler {
        // The handler is memoised in a plain field rather than in singleInstances, so closeSession
        // does not discard it and it stays strongly held. The check and assignment are not
        // synchronised.
        return registerToRtmEvents ?: RtmMessageHandler(
            conversationSyncEnabled =
                provideMessagingAgentConfiguration().isActiveUserTypingIndicator,
            presenceEnabled =
                provideMessagingAgentConfiguration().isActiveUserPresenceIndicator,
            rtmMessageBus = provideRtmMessageBus(),
            scheduler = io.reactivex.schedulers.Schedulers.io(),
            updateRtmConversationDAO = provideUpdateRtmConversationDAO(),
            trackerManager = provideTrackerManager(),
            updateMessageDAO = provideUpdateMessageDAO(),
            updatePartnerDAO = provideUpdatePartnerDAO(),
            deleteConversationDAO = provideDeleteConversationDAO(),
            typingObservableExecutor = PartnerSubscriptions.createDefault(),
            compositeDisposable = io.reactivex.disposables.CompositeDisposable(),
        ).also { registerToRtmEvents = it }
    }

    /**
     * Set lazily by rtmObjectLocator() and reset to null by closeSession.
     */
    private var rtmObjectLocator: AgentProvider? = null

    open fun rtmObjectLocator(): AgentProvider {
        // This is a lazy check-then-set without a lock, so two threads calling at once can each
        // create a provider and the last write wins.
        if (rtmObjectLocator == null) rtmObjectLocator = RtmAgentProvider(this)
        // The field is a var, so Kotlin cannot smart-cast it after the null check. The cast turns
        // the nullable type into AgentProvider.
        return rtmObjectLocator as AgentProvider
    }

    open fun provideRtmMessageBus(): RtmMessageBus {
        // The bus made at construction, returned unchanged across sessions.
        return rtmMessageBus
    }

    /**
     * Keys are Class objects by default, or the Pair keys of the REST builder. The values are
     * weak, so this map never keeps an object alive by itself.
     */
    protected val singleInstances: HashMap<Any, WeakReference<Any>> = HashMap()

    // Returns the cached instance for the key while it is still reachable, otherwise builds and caches a new one.
    protected inline fun <reified T : Any> single(key: Any = T::class.java, builder: () -> T): T {
        // The lock is taken on the key object, not on the map, so two different keys can enter at
        // once and write to the shared HashMap concurrently. Default keys are Class objects, which
        // are shared JVM-wide. Keys built as pairs are fresh objects on each call, so those
        // callers never contend on the same monitor.
        synchronized(key) {
            // Entries are WeakReferences, so an instance survives only while something else holds
            // it strongly. Once it is collected, the next call builds a new one under the same
            // key. The safe cast returns null for a value of another type, and that also triggers
            // a rebuild that overwrites the entry.
            return singleInstances[key]?.get() as? T
                ?: builder.invoke()
                    .also {
                        // The builder runs before the map is written, so a builder that asks for
                        // the same key recursively builds its own copy. The outer call then
                        // replaces the entry with its result.
                        singleInstances[key] = WeakReference(it)
                    }
        }
    }
}
