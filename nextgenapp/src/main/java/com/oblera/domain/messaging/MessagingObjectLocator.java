/*
 * Builds the messaging module's object graph by hand: use cases, agents, repositories, data
 * sources, mappers and REST clients. Most provide methods build a new object on each call. The
 * in-memory caches, the subscription pool and the unread-count use case are instead held in static
 * fields, created lazily on first request and shared by every locator instance in the process;
 * closeSession empties them but keeps the instances. Subclasses supply the platform pieces through
 * abstract methods: session providers, host URLs, application context, ads provider and some
 * mappers. REST clients come from a builder whose interceptor adds auth and version headers taken
 * from the per-instance MessagingConfiguration, with full logging in debug mode.
 */
package com.oblera.domain.messaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.api.RestBuilder;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;
import com.oblera.crossdomain.time.SystemTimeProvider;
import com.oblera.crossdomain.time.TimeProvider;
import com.oblera.domain.messaging.actions.FileToAttachmentTransformer;
import com.oblera.domain.messaging.actions.GenerateDisplayMessage;
import com.oblera.domain.messaging.actions.GetConfiguration;
import com.oblera.domain.messaging.actions.MarkMessageAsRead;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.attachment.CredentialsRepository;
import com.oblera.domain.messaging.attachment.MessagingContentTypeProvider;
import com.oblera.domain.messaging.attachment.UploadFileFactory;
import com.oblera.domain.messaging.attachment.UploadFileRepositoryFactory;
import com.oblera.domain.messaging.attachment.credentials.ApiClientCredentialsDataSource;
import com.oblera.domain.messaging.attachment.credentials.CredentialsApiRest;
import com.oblera.domain.messaging.attachment.download.DownloadFileApiRest;
import com.oblera.domain.messaging.factory.ExecutionContextFactory;
import com.oblera.domain.messaging.model.ConfigurationMapper;
import com.oblera.domain.messaging.model.ConversationMessagesMapper;
import com.oblera.domain.messaging.model.CreateConversationRequestMapper;
import com.oblera.domain.messaging.model.LocationAddressMapper;
import com.oblera.domain.messaging.model.MessageListMapper;
import com.oblera.domain.messaging.model.MessageMapper;
import com.oblera.domain.messaging.model.RealTimeStatusRepository;
import com.oblera.domain.messaging.repositories.mapper.AttachmentDTOMapper;
import com.oblera.domain.messaging.repositories.mapper.ConfigurationDTOMapper;
import com.oblera.domain.messaging.repositories.mapper.ConversationDTOMapper;
import com.oblera.domain.messaging.repositories.mapper.ConversationMessagesDTOMapper;
import com.oblera.domain.messaging.repositories.mapper.LocationAddressDTOMapper;
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper;
import com.oblera.domain.messaging.repositories.mapper.MessagesDTOMapper;
import com.oblera.domain.messaging.repositories.mapper.MimeTypeDTOMapper;
import com.oblera.domain.messaging.repositories.repository.BlockRepository;
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository;
import com.oblera.domain.messaging.repositories.repository.CounterRepository;
import com.oblera.domain.messaging.repositories.repository.InboxRepository;
import com.oblera.domain.messaging.repositories.repository.LocationRepository;
import com.oblera.domain.messaging.repositories.repository.MessagesRepository;
import com.oblera.domain.messaging.repositories.repository.PendingMessagesRepository;
import com.oblera.domain.messaging.repositories.repository.RegisterDeviceRepository;
import com.oblera.domain.messaging.repositories.repository.RtmStatusRepository;
import com.oblera.domain.messaging.repositories.repository.UnregisterDeviceRepository;
import com.oblera.domain.messaging.repositories.source.ImmutableSessionProvider;
import com.oblera.domain.messaging.repositories.source.MessagingRestBuilder;
import com.oblera.domain.messaging.repositories.source.blocking.BlockApiClient;
import com.oblera.domain.messaging.repositories.source.blocking.BlockUserCache;
import com.oblera.domain.messaging.repositories.source.blocking.BlockingApiRest;
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationApiClient;
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationApiRest;
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource;
import com.oblera.domain.messaging.repositories.source.configuration.MemCacheConfigurationDataSource;
import com.oblera.domain.messaging.repositories.source.headers.McVersionHeader;
import com.oblera.domain.messaging.repositories.source.headers.VersionHeader;
import com.oblera.domain.messaging.repositories.source.inbox.InboxApiClient;
import com.oblera.domain.messaging.repositories.source.inbox.InboxApiRest;
import com.oblera.domain.messaging.repositories.source.inbox.InboxMemCache;
import com.oblera.domain.messaging.repositories.source.inbox.InboxParametersMapper;
import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor;
import com.oblera.domain.messaging.repositories.source.location.LocationApiClient;
import com.oblera.domain.messaging.repositories.source.location.LocationApiRest;
import com.oblera.domain.messaging.repositories.source.location.LocationDataSource;
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest;
import com.oblera.domain.messaging.repositories.source.message.MessageParametersMapper;
import com.oblera.domain.messaging.repositories.source.message.MessagesApiClient;
import com.oblera.domain.messaging.repositories.source.message.MessagesMemCache;
import com.oblera.domain.messaging.repositories.source.pendingmessages.MemCachePendingMessage;
import com.oblera.domain.messaging.repositories.source.pendingmessages.PendingMessageMapper;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceApiDataSource;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceApiRest;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.push.SharedPreferencesDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceApiDataSource;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceApiRest;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.rtm.MemCacheRtmStatusDataSource;
import com.oblera.domain.messaging.repositories.source.rtm.RtmStatusInternalDataSource;
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterApiClient;
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterApiRest;
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterMemCache;
import com.oblera.domain.messaging.usecases.BlockingUseCase;
import com.oblera.domain.messaging.usecases.ConversationUseCase;
import com.oblera.domain.messaging.usecases.CountUnreadMessages;
import com.oblera.domain.messaging.usecases.DeleteConversation;
import com.oblera.domain.messaging.usecases.GetItemInfo;
import com.oblera.domain.messaging.usecases.GetItemInfoInterface;
import com.oblera.domain.messaging.usecases.GetRealTimeStatus;
import com.oblera.domain.messaging.usecases.InboxUseCase;
import com.oblera.domain.messaging.usecases.SendEvent;
import com.oblera.domain.messaging.utils.ClassChecker;
import com.oblera.domain.messaging.utils.FileOpener;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;
import com.oblera.domain.messaging.utils.MessagingExternalFileOpener;
import com.oblera.domain.messaging.utils.MessagingPermissionResolver;
import com.oblera.domain.messaging.utils.MessagingUriProvider;
import com.oblera.domain.messaging.utils.UriProvider;

import okhttp3.OkHttpClient;

/**
 * Not thread-safe by construction: the lazy static initializers below check and assign without
 * synchronization, so each is expected to be reached from one thread at a time.
 */
public abstract class MessagingObjectLocator {

    /**
     * Default extension for camera captures, returned by provideFileCameraExtension; subclasses
     * can override that method to change it.
     */
    private static final String DEFAULT_CAMERA_SUFFIX = ".jpg";
    private static final String DEFAULT_FILE_PREFIX = "MC_";
    protected static final String KNOCKER_CLASSPATH = "com.oblera.knocker.android.Knocker";

    /**
     * Static caches shared by all locator instances. Repositories built by different calls or
     * different locators all wrap the same cache object. closeSession clears their contents but
     * never sets them back to null.
     */
    @Nullable private static ConfigurationDataSource memCacheConfigurationDataSource;
    @Nullable private static BlockUserCache blockUserCache;
    @Nullable private static InboxMemCache inboxMemCache;
    @Nullable private static MessagesMemCache messagesMemCache;
    @Nullable private static MemCachePendingMessage memCachePendingMessage;
    @Nullable private static UnreadCounterMemCache unreadCounterMemCache;
    @Nullable private static MemCacheRtmStatusDataSource memCacheComposingDataSource;
    /**
     * Content authority handed to the external file opener; the context constructor derives it
     * from the package name.
     */
    @NonNull private final String defaultAuthority;
    @NonNull protected final ClassChecker classChecker;
    /**
     * Not final. It is either injected by the second constructor or created lazily by
     * rtmObjectLocator() on first use.
     */
    private RtmObjectLocator rtmObjectLocator;
    @Nullable private final MessagingAgentConfiguration messagingAgentConfiguration;
    @Nullable
    private static SubscriptionPool<DisplayAttachment> subscriptionPool;
    /**
     * One system clock shared by the configuration DTO mapper and the push-registration
     * preferences data source.
     */
    private static final TimeProvider TIME_PROVIDER = new SystemTimeProvider();
    private final String packageName;
    /**
     * Per-instance settings. They are read at build time for the inbox cache TTL, conversations
     * per page, debug logging and auth header name and prefix.
     */
    @NonNull private final MessagingConfiguration messagingConfiguration = new MessagingConfiguration();
    /**
     * Static memo of the unread-count use case. The first call captures the counter agent and
     * agent configuration of whichever locator built it, and later locators reuse that same
     * object.
     */
    private static CountUnreadMessages memCountUnreadMessages;

    private static final String TAG = MessagingObjectLocator.class.getSimpleName();

    /**
     * Derives packageName and the authority from the context. For a package named com.example.app
     * the authority becomes com.example.app.imagesprovider. rtmObjectLocator stays null here and
     * is created on first use.
     */
    public MessagingObjectLocator(@NonNull final Context context,
                                  @Nullable final MessagingAgentConfiguration messagingAgentConfiguration) {
        packageName = context.getPackageName();
        this.messagingAgentConfiguration = messagingAgentConfiguration;
        defaultAuthority = packageName + ".imagesprovider";
        classChecker = new ClassChecker();
    }

    /**
     * Lets the caller inject the package name, authority, class checker and RTM locator directly,
     * with no Context involved. If rtmObjectLocator is null it is still created lazily later.
     */
    public MessagingObjectLocator(@Nullable final MessagingAgentConfiguration messagingAgentConfiguration,
                                  String packageName,
                                  @NonNull String defaultAuthority,
                                  @NonNull ClassChecker classChecker,
                                  RtmObjectLocator rtmObjectLocator) {
        this.packageName = packageName;
        this.defaultAuthority = defaultAuthority;
        this.classChecker = classChecker;
        this.rtmObjectLocator = rtmObjectLocator;

        this.messagingAgentConfiguration = messagingAgentConfiguration;
    }

    /**
     * Returns the shared messages cache, creating it on the first call. provideMessagesRepository
     * registers this same instance as its first data source.
     */
    public MessagesMemCache provideMessageMemCache() {
        if (messagesMemCache == null) {
            messagesMemCache = new MessagesMemCache();
        }
        return messagesMemCache;
    }

    /**
     * The TTL is read from the configuration only when the cache is first built. Changing
     * getCacheTtlMilliseconds afterwards has no effect on the existing static cache.
     */
    private InboxMemCache provideInboxMemCache() {
        if (inboxMemCache == null) {
            final int ttlCache = provideMessagingConfiguration().getCacheTtlMilliseconds();
            inboxMemCache = InboxMemCache.builder().setTimeToLive(ttlCache).build();
        }
        return inboxMemCache;
    }

    /**
     * Creates McRtmObjectLocator bound to this locator on first use and reuses it afterwards for
     * this instance.
     */
    protected RtmObjectLocator rtmObjectLocator() {
        if (rtmObjectLocator == null) {
            rtmObjectLocator = new McRtmObjectLocator(this);
        }
        return rtmObjectLocator;
    }

    /**
     * Creates a fresh factory and a fresh execution context on each call; nothing is cached.
     */
    public ExecutionContext provideExecutionContext() {
        return provideExecutionContextFactory().create();
    }

    @NonNull
    public ExecutionContextFactory provideExecutionContextFactory() {
        return new ExecutionContextFactory();
    }

    /**
     * Wires the event sender to the RTM connection agent, which triggers creation of the RTM
     * locator if needed.
     */
    protected SendEvent provideSendEvent() {
        return new SendEvent(rtmObjectLocator().provideRtmConnectionAgent());
    }

    /**
     * Display-message generation and file-to-attachment transformation each get their own new
     * content type provider.
     */
    public GenerateDisplayMessage provideGenerateDisplayMessage() {
        return GenerateDisplayMessage.create(provideContentTypeProvider());
    }

    @NonNull
    public ContentTypeProvider provideContentTypeProvider() {
        return new MessagingContentTypeProvider();
    }

    @NonNull
    public PermissionResolver providePermissionResolver() {
        return new MessagingPermissionResolver(provideApplicationContext());
    }

    public DownloadFileApiRest provideDownloadFileApiRest() {
        return provideMessagingRestBuilder().build(DownloadFileApiRest.class);
    }

    public AttachmentDTOMapper provideAttachmentDTOMapper() {
        return new AttachmentDTOMapper();
    }

    /**
     * Memoized in a static field, so one CountUnreadMessages object serves the whole process.
     * closeSession calls clear on it rather than discarding it.
     */
    protected CountUnreadMessages provideCountUnreadMessages() {
        if (memCountUnreadMessages == null) {
            memCountUnreadMessages = new CountUnreadMessages(provideCounterAgent(), provideMessagingAgentConfiguration());
        }
        return memCountUnreadMessages;
    }

    /**
     * Each call builds a new agent and repository. The repository's first data source is the
     * shared static counter cache, added before the API client.
     */
    protected CounterAgent provideCounterAgent() {
        return new CounterAgent(CounterRepository.builder()
                .addDataSource(provideUnreadCounterMemCache())
                .addDataSource(provideUnreadCounterApiRest())
                .build(), provideSessionProvider(), provideMessagingAgentConfiguration());
    }

    /**
     * Wraps a REST interface built through the authenticated messaging builder, so counter
     * requests carry the session auth header.
     */
    private UnreadCounterApiClient provideUnreadCounterApiRest() {
        return new UnreadCounterApiClient(provideCounterApiRest());
    }

    private UnreadCounterMemCache provideUnreadCounterMemCache() {
        if (unreadCounterMemCache == null) {
            unreadCounterMemCache = new UnreadCounterMemCache();
        }
        return unreadCounterMemCache;
    }

    private UnreadCounterApiRest provideCounterApiRest() {
        return provideMessagingRestBuilder().build(UnreadCounterApiRest.class);
    }

    /**
     * Blocking use case over a new block agent, whose repository shares the static block cache.
     */
    protected BlockingUseCase provideBlockingUseCase() {
        return new BlockingUseCase(provideBlockAgent());
    }

    public GetConfiguration provideGetConfiguration() {
        return new GetConfiguration(provideMessagingAgent());
    }

    /**
     * Returns the process-wide attachment subscription pool, creating it on first use;
     * closeSession clears it.
     */
    public SubscriptionPool<DisplayAttachment> provideSubscriptionPool() {
        if (subscriptionPool == null) {
            subscriptionPool = new SubscriptionPool<>();
        }
        return subscriptionPool;
    }

    /**
     * Key that provideLocationApiClient passes to the location API client.
     */
    public abstract String provideGoogleMapsKey();

    /**
     * Location agent composed of the location repository and an address mapper, both new on each
     * call.
     */
    public LocationAgent provideLocationAgent() {
        return new LocationAgent(provideLocationRepository(), provideLocationAddressMapper());
    }

    public LocationAddressMapper provideLocationAddressMapper() {
        return new LocationAddressMapper();
    }

    public FileToAttachmentTransformer provideFileToAttachmentTransformer() {
        return FileToAttachmentTransformer.create(provideContentTypeProvider());
    }

    public DisplayAttachmentMapper provideDisplayAttachmentMapper() {
        return new DisplayAttachmentMapper();
    }

    /**
     * Returns the authority fixed at construction; provideFileOpener passes it to the external
     * file opener.
     */
    @NonNull
    public String provideAuthority() {
        return defaultAuthority;
    }

    @NonNull
    public UriProvider provideUriProvider() {
        return new MessagingUriProvider();
    }

    /**
     * The repository is new each call. Its memory source is the shared static cache, so
     * configuration fetched once stays visible to later repositories until closeSession clears it.
     */
    public ConfigurationRepository provideConfigurationRepository() {
        return ConfigurationRepository.builder()
                .apiDataSource(provideApiConfigurationDataSource())
                .memCacheDataSource(provideMemCacheConfigurationDataSource())
                .build();
    }

    /**
     * Lazily creates the shared configuration cache that closeSession also clears.
     */
    public ConfigurationDataSource provideMemCacheConfigurationDataSource() {
        if (memCacheConfigurationDataSource == null) {
            memCacheConfigurationDataSource = new MemCacheConfigurationDataSource();
        }
        return memCacheConfigurationDataSource;
    }

    /**
     * API-backed configuration source using the authenticated messaging REST builder and a fresh
     * DTO mapper.
     */
    public ConfigurationDataSource provideApiConfigurationDataSource() {
        return new ConfigurationApiClient(provideMessagingRestBuilder().build(ConfigurationApiRest.class), provideConfigurationDTOMapper());
    }

    @NonNull
    public ConfigurationDTOMapper provideConfigurationDTOMapper() {
        // 172800 seconds is two days; multiplied by 1000 it becomes 172,800,000 milliseconds, the
        // duration passed to the mapper along with the shared clock.
        final long twoDayInSeconds = 172800L;
        return new ConfigurationDTOMapper(provideMimeTypeDTOMapper(), TIME_PROVIDER, 1000L * twoDayInSeconds);
    }

    public MimeTypeDTOMapper provideMimeTypeDTOMapper() {
        return new MimeTypeDTOMapper();
    }

    public ConfigurationMapper provideConfigurationMapper() {
        return new ConfigurationMapper();
    }

    /**
     * Anonymous factory whose concrete-error hook returns null for every throwable.
     */
    public ErrorFactory provideDefaultErrorFactory() {
        return new ErrorFactory() {
            @Override protected UiError createConcreteError(final Throwable throwable) {
                return null;
            }
        };
    }

    /**
     * Prefix and camera extension defaults come from the constants above; subclasses can override
     * these methods.
     */
    public String provideFilePrefix() {
        return DEFAULT_FILE_PREFIX;
    }

    @NonNull
    public String provideFileCameraExtension() {
        return DEFAULT_CAMERA_SUFFIX;
    }

    /**
     * Single-source repository. The credentials REST interface is built from the authenticated
     * messaging builder created just above.
     */
    protected CredentialsRepository provideCredentialsRepository() {
        final RestBuilder restBuilder = provideMessagingRestBuilder();
        return CredentialsRepository.builder().addDataSource(new ApiClientCredentialsDataSource(restBuilder
                .build(CredentialsApiRest.class)))
                .build();
    }

    /**
     * The ads provider from the subclass seeds the builder. The page size comes from the
     * configuration when the use case is built.
     */
    protected InboxUseCase provideInboxUseCase() {
        return InboxUseCase.builder(createAdsProvider())
                .setMessagingAgent(provideMessagingAgent())
                .setDisplayInboxMapper(provideDisplayInboxMapper())
                .setConversationsPerPage(provideMessagingConfiguration().getConversationsPerPage())
                .build();
    }



    /**
     * Inbox display mapping wraps the subclass-provided conversation display mapper.
     */
    private DisplayInboxMapper provideDisplayInboxMapper() {
        return new DisplayInboxMapper(provideDisplayConversationMapper());
    }


    protected DeleteConversation provideDeleteConversation() {
        return new DeleteConversation(provideMessagingAgent());
    }

    /**
     * Conversation use case built from a fresh messaging agent and the two display mappers.
     */
    protected ConversationUseCase provideConversationUseCase() {
        return ConversationUseCase.create(
                provideMessagingAgent(),
                provideDisplayConversationMapper(),
                provideDisplayMessageMapper()
        );
    }

    /**
     * Builds a new agent on every call, with new repositories and mappers. The messages, pending
     * and real-time status repositories wrap static caches, so agents from separate calls still
     * see the same cached data. The configuration repository is shared in the same way.
     */
    public MessagingAgent provideMessagingAgent() {
        return MessagingAgent.builder(provideSessionProvider())
                .withMessagesRepository(provideMessagesRepository())
                .withInboxRepository(provideInboxRepository())
                .withPendingMessagesRepository(providePendingRepository())
                .withRealTimeStatusRepository(provideRealTimeStatusRepository())
                .withConfigurationRepository(provideConfigurationRepository())
                .withConfigurationMapper(provideConfigurationMapper())
                .withPendingMessageMapper(providePendingMessageMapper())
                .withMessageMapper(provideMessageListMapper())
                .withConversationMessagesMapper(provideConversationMessagesMapper())
                .withCreateConversationRequestMapper(provideCreateConversationRequestMapper())
                .withMessageTypeMapper(provideMessageTypeMapper())
                .build();
    }

    public MessageTypeMapper provideMessageTypeMapper() {
        return new MessageTypeMapper();
    }

    public DisplayMessageMapper provideDisplayMessageMapper() {
        return new DisplayMessageMapper();
    }

    /**
     * Conversation and list mappers each receive their own new MessageMapper, which in turn gets a
     * new attachment DTO mapper.
     */
    public ConversationMessagesMapper provideConversationMessagesMapper() {
        return new ConversationMessagesMapper(provideMessageMapper());
    }


    /**
     * The request mapper gets its own new message-type mapper rather than one shared with the
     * agent.
     */
    public CreateConversationRequestMapper provideCreateConversationRequestMapper() {
        return CreateConversationRequestMapper.create(provideMessageTypeMapper());
    }

    public MessageListMapper provideMessageListMapper() {
        return new MessageListMapper(provideMessageMapper());
    }

    public MessageMapper provideMessageMapper() {
        return new MessageMapper(provideAttachmentDTOMapper());
    }

    public PendingMessageMapper providePendingMessageMapper() {
        return new PendingMessageMapper();
    }

    /**
     * Returns the repository-backed upload factory; subclasses may override it.
     */
    protected UploadFileFactory provideUploadFileFactory() {
        return new UploadFileRepositoryFactory();
    }

    /**
     * Lazily creates the shared pending-message cache, then wraps it in a new repository on each
     * call, so all pending repositories operate on one store.
     */
    protected PendingMessagesRepository providePendingRepository() {
        if (memCachePendingMessage == null) {
            memCachePendingMessage = new MemCachePendingMessage();
        }
        return new PendingMessagesRepository(memCachePendingMessage);
    }

    /**
     * The shared messages cache is added before the API client in the repository's data source
     * list.
     */
    public MessagesRepository provideMessagesRepository() {
        return MessagesRepository.builder()
                .addMessagesDataSource(provideMessageMemCache())
                .addMessagesDataSource(provideMessagesApiClient())
                .build();
    }

    /**
     * Session provider used by agents, the counter agent and the default request interceptor.
     */
    public abstract SessionProvider<HLSession> provideSessionProvider();

    /**
     * Returns whatever was passed to the constructor, which may be null. provideMessagesApiClient
     * calls a method on the result, so that path requires a non-null configuration.
     */
    public MessagingAgentConfiguration provideMessagingAgentConfiguration() {
        return messagingAgentConfiguration;
    }

    public LocationRepository provideLocationRepository() {
        return new LocationRepository(provideLocationApiClient());
    }

    /**
     * Combines the subclass key, a REST interface on the separate location host and the address
     * DTO mapper.
     */
    public LocationDataSource provideLocationApiClient() {
        return new LocationApiClient(provideGoogleMapsKey(), provideLocationApiRest(), provideLocationApiResultItem());
    }

    public LocationAddressDTOMapper provideLocationApiResultItem() {
        return new LocationAddressDTOMapper();
    }

    /**
     * The presence-indicator flag is read once, when the client is built, and passed to it as a
     * plain boolean.
     */
    private MessagesApiClient provideMessagesApiClient() {
        return new MessagesApiClient(provideMessagingApiRest(),
                provideMessagingAgentConfiguration().isActiveUserPresenceIndicator(),
                provideMessagesDTOMapper(),
                provideConversationMessagesDTOMapper(),
                provideMessageParametersMapper());
    }

    /**
     * Combines a messages DTO mapper and a conversation DTO mapper; the messages mapper holds a
     * content type provider.
     */
    public ConversationMessagesDTOMapper provideConversationMessagesDTOMapper() {
        return new ConversationMessagesDTOMapper(provideMessagesDTOMapper(), provideConversationDTOMapper());
    }

    public ConversationDTOMapper provideConversationDTOMapper() {
        return ConversationDTOMapper.create();
    }

    public MessagesDTOMapper provideMessagesDTOMapper() {
        return new MessagesDTOMapper(provideContentTypeProvider());
    }

    /**
     * Unlike the messages, counter and block repositories, the inbox repository is built with only
     * the API client as a data source.
     */
    protected InboxRepository provideInboxRepository() {
        return InboxRepository.builder()
                .addDataSource(provideInboxApiClient())
                .build();
    }

    /**
     * Inbox API client over the authenticated REST interface plus a parameters mapper.
     */
    protected InboxApiClient provideInboxApiClient() {
        return InboxApiClient.create(provideInboxApiRest(), provideInboxParametersMapper());
    }

    private MessageParametersMapper provideMessageParametersMapper() {
        return MessageParametersMapper.create();
    }

    private InboxParametersMapper provideInboxParametersMapper() {
        return InboxParametersMapper.create();
    }

    /**
     * Application instance supplied by the subclass.
     */
    public abstract Application provideApplication();

    protected InboxApiRest provideInboxApiRest() {
        return provideMessagingRestBuilder().build(InboxApiRest.class);
    }

    /**
     * Built on the location builder rather than the messaging builder, so these requests go to the
     * location host without messaging headers.
     */
    protected LocationApiRest provideLocationApiRest() {
        return provideLocationRestBuilder().build(LocationApiRest.class);
    }

    protected MessageApiRest provideMessagingApiRest() {
        return provideMessagingRestBuilder().build(MessageApiRest.class);
    }

    /**
     * Block agent over the session provider and a block repository that includes the shared block
     * cache.
     */
    protected BlockAgent provideBlockAgent() {
        return BlockAgent.builder(provideSessionProvider())
                .withBlockUserRepository(provideBlockRepository())
                .build();
    }

    /**
     * The shared block cache is registered before the block API client.
     */
    protected BlockRepository provideBlockRepository() {
        return BlockRepository.builder()
                .addDataSource(provideBlockMemCache())
                .addDataSource(provideBlockRestBuilder())
                .build();
    }

    /**
     * Base URL for every messaging REST builder, read each time a builder is created.
     */
    public abstract String provideHostUrl();

    /**
     * Session source used only for the unregister-device path through
     * getImmutableMessagingRestBuilder.
     */
    @NonNull
    public abstract ImmutableSessionProvider getImmutableSessionProvider();

    /**
     * Opener configured with the construction-time authority and a new URI provider.
     */
    public FileOpener provideFileOpener() {
        return new MessagingExternalFileOpener(provideAuthority(), provideUriProvider());
    }

    public abstract AdProvider createAdsProvider();

    public abstract Context provideApplicationContext();

    /**
     * Despite the name, this returns an API client wrapping the blocking REST interface.
     */
    private BlockApiClient provideBlockRestBuilder() {
        return new BlockApiClient(provideBlockApiRest());
    }

    private BlockingApiRest provideBlockApiRest() {
        return provideMessagingRestBuilder().build(BlockingApiRest.class);
    }

    /**
     * Default builder path. Each call creates a new interceptor bound to provideSessionProvider
     * and a new builder.
     */
    private RestBuilder provideMessagingRestBuilder() {
        return provideMessagingRestBuilder(provideRequestInterceptor());
    }

    /**
     * Public overload that lets callers pass their own interceptor. Debug mode in the
     * configuration switches the builder to full logging.
     */
    public RestBuilder provideMessagingRestBuilder(final MessagingRequestInterceptor requestInterceptor) {
        final MessagingRestBuilder restBuilder = new MessagingRestBuilder(provideHostUrl(), requestInterceptor);
        if (provideMessagingConfiguration().isDebugMode()) {
            restBuilder.fullLog();
        }
        return restBuilder;
    }

    /**
     * Anonymous builder that overrides the client factory with a default OkHttpClient. Location
     * requests therefore carry none of the messaging headers, while still honouring debug-mode
     * full logging.
     */
    private RestBuilder provideLocationRestBuilder() {
        final RestBuilder restBuilder = new RestBuilder(provideLocationHostUrl()) {
            @Override protected OkHttpClient provideOkHttpClient() {
                final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                return clientBuilder.build();
            }
        };
        if (provideMessagingConfiguration().isDebugMode()) {
            restBuilder.fullLog();
        }
        return restBuilder;
    }

    /**
     * Host for the location REST interface, separate from provideHostUrl.
     */
    public abstract String provideLocationHostUrl();

    /**
     * Header name and value prefix come from the configuration at call time. A version header
     * carrying the app version is attached as well.
     */
    public MessagingRequestInterceptor provideRequestInterceptor() {
        final String headerName = provideMessagingConfiguration().getAuthHeaderName();
        final String headerValuePrefix = provideMessagingConfiguration().getAuthHeaderValuePrefix();
        final MessagingRequestInterceptor messagingRequestInterceptor = new MessagingRequestInterceptor(provideSessionProvider(),
                headerName, headerValuePrefix, provideVersionHeader()
        );
        return messagingRequestInterceptor;
    }

    /**
     * Wraps the result of provideAppVersion, which looks the version up again on each call.
     */
    protected VersionHeader provideVersionHeader() {
        return new McVersionHeader(provideAppVersion());
    }

    /**
     * Returns the single per-instance configuration object, so settings changed on it affect
     * builders created afterwards.
     */
    @NonNull
    public MessagingConfiguration provideMessagingConfiguration() {
        return messagingConfiguration;
    }

    @NonNull
    public abstract MessagingMemCacheSelectedConversation provideMemCacheSelectedConversation();

    /**
     * Lazily creates the shared block cache with default builder settings.
     */
    private BlockUserCache provideBlockMemCache() {
        if (blockUserCache == null) {
            blockUserCache = BlockUserCache.builder().build();
        }
        return blockUserCache;
    }

    /**
     * Both repositories get their own SharedPreferences data source, each backed by the app's
     * default preferences.
     */
    public RegisterDeviceAgent provideRegisterDeviceAgent() {
        return new RegisterDeviceAgent(provideSessionProvider(), provideRegisterDeviceRepository(), provideUnregisterDeviceRepository());
    }

    public RegisterDeviceRepository provideRegisterDeviceRepository() {
        return new RegisterDeviceRepository(provideRegisterDeviceDataSource(), providePersistencePushDataSource());
    }

    public UnregisterDeviceRepository provideUnregisterDeviceRepository() {
        return new UnregisterDeviceRepository(provideUnregisterDeviceDataSource(), providePersistencePushDataSource());
    }

    /**
     * Registration goes through the normal authenticated builder, which uses the regular session
     * provider.
     */
    public RegisterDeviceDataSource provideRegisterDeviceDataSource() {
        final RestBuilder restBuilder = provideMessagingRestBuilder();
        return new RegisterDeviceApiDataSource(restBuilder.build(RegisterDeviceApiRest.class));
    }

    /**
     * Unregistration builds its REST interface from the immutable-session builder instead of the
     * regular one.
     */
    public UnregisterDeviceDataSource provideUnregisterDeviceDataSource() {
        final RestBuilder restBuilder = getImmutableMessagingRestBuilder();
        return new UnregisterDeviceApiDataSource(restBuilder.build(UnregisterDeviceApiRest.class));
    }

    /**
     * Mirrors provideRequestInterceptor, including the configured auth header name, prefix and
     * version header. The only difference is that the interceptor reads from
     * getImmutableSessionProvider.
     */
    @NonNull
    public RestBuilder getImmutableMessagingRestBuilder() {
        ImmutableSessionProvider immutableSessionProvider = getImmutableSessionProvider();
        String authHeaderName = provideMessagingConfiguration().getAuthHeaderName();
        String authHeaderValuePrefix = provideMessagingConfiguration().getAuthHeaderValuePrefix();
        MessagingRequestInterceptor messagingRequestInterceptor = new MessagingRequestInterceptor(immutableSessionProvider,
                authHeaderName,
                authHeaderValuePrefix, provideVersionHeader());
        return provideMessagingRestBuilder(messagingRequestInterceptor);
    }

    /**
     * Looks up this package's versionName. If the package manager reports NameNotFoundException,
     * the error is logged and the string undefined is returned instead.
     */
    protected String provideAppVersion() {
        String version = "undefined";

        try {
            PackageInfo pInfo = provideApplicationContext().getPackageManager().getPackageInfo(provideApplicationContext().getPackageName(), 0);
            version = pInfo.versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            Log.e(TAG, "provideAppVersion () NameNotFoundException", e);
        }

        return version;
    }

    /**
     * New data source each call, over the default preferences and the shared clock.
     */
    public SharedPreferencesDeviceDataSource providePersistencePushDataSource() {
        return new SharedPreferencesDeviceDataSource(provideSharedPreferences(), TIME_PROVIDER);
    }

    /**
     * Uses the application context's default preferences file, so every data source built here
     * reads and writes the same store.
     */
    public SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(provideApplicationContext());
    }

    /**
     * Item info lookups use the subclass ads provider as their item source.
     */
    protected GetItemInfoInterface provideItemInfoInterface() {
        return GetItemInfo.builder()
                .withItemProvider(createAdsProvider())
                .build();
    }

    /**
     * This repository and the one inside provideGetRealTimeStatus wrap the same static data
     * source, so status stored through one is seen by the other.
     */
    public RealTimeStatusRepository provideRealTimeStatusRepository() {
        return new RtmStatusRepository(provideComposingDataSource());
    }

    public GetRealTimeStatus provideGetRealTimeStatus() {
        return GetRealTimeStatus.create(new RealTimeStatusAgent(new RtmStatusRepository(provideComposingDataSource())));
    }

    /**
     * Mark-as-read runs against its own newly built messaging agent.
     */
    public MarkMessageAsRead provideMarkMessageAsRead() {
        return MarkMessageAsRead.create(provideMessagingAgent());
    }

    /**
     * Clears each static cache that has been created and skips those still null. Nothing is reset
     * to null, so later provide calls hand back the same, now empty, instances. Per-instance state
     * such as the configuration and the RTM locator is left untouched.
     */
    public void closeSession() {
        if (blockUserCache != null) {
            blockUserCache.clear();
        }
        if (inboxMemCache != null) {
            inboxMemCache.clear();
        }
        if (messagesMemCache != null) {
            messagesMemCache.clear();
        }
        if (memCachePendingMessage != null) {
            memCachePendingMessage.clear();
        }
        if (unreadCounterMemCache != null) {
            unreadCounterMemCache.clear();
        }
        if (subscriptionPool != null) {
            subscriptionPool.clear();
        }
        if (memCacheComposingDataSource != null) {
            memCacheComposingDataSource.clear();
        }
        if (memCacheConfigurationDataSource != null) {
            memCacheConfigurationDataSource.clear();
        }
        if (memCountUnreadMessages != null) {
            memCountUnreadMessages.clear();
        }

    }

    /**
     * Lazily creates the shared real-time status cache; closeSession clears it.
     */
    private RtmStatusInternalDataSource provideComposingDataSource() {
        if (memCacheComposingDataSource == null) {
            memCacheComposingDataSource = new MemCacheRtmStatusDataSource();
        }
        return memCacheComposingDataSource;
    }

    /**
     * Subclass-supplied conversation display mapper, used by both the inbox and conversation use
     * cases.
     */
    protected abstract DisplayConversationMapper provideDisplayConversationMapper();

    /**
     * Elapsed-time formatter created by the subclass for the given context.
     */
    public abstract MessagingElapsedTimeDisplay provideElapsedTimeDisplay(Context context);
}
