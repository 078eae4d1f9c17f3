/*
 * Builds and wires the objects the messaging UI needs on top of MessagingObjectLocator:
 * notification creators, handlers and intents, presenters for the inbox, conversations, reply bar,
 * counter, location and direct reply, attachment providers, message renderer factories, and the
 * send, download, initialize and logout use cases. Most provide methods build a fresh object on
 * every call. A few return shared state instead: static caches for bulk deletion and the selected
 * conversation, a lazily created static notification handler pool, and per-instance notification
 * storage, id provider, disposables, camera provider and header provider. closeSession resets that
 * shared state. Subclasses supply the file directory and the user name provider.
 */
package com.oblera.domain.messaging.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.time.SystemTimeProvider;
import com.oblera.crossdomain.time.TimeProvider;
import com.oblera.domain.messaging.DisplayConversationMapper;
import com.oblera.domain.messaging.DisplayMessageMapper;
import com.oblera.domain.messaging.FileAgent;
import com.oblera.domain.messaging.MemCacheBulkDeleteConversations;
import com.oblera.domain.messaging.MessagingAgentConfiguration;
import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.MessagingObjectLocator;
import com.oblera.domain.messaging.RegisterDeviceAgent;
import com.oblera.domain.messaging.RtmObjectLocator;
import com.oblera.domain.messaging.action.SplitParameters;
import com.oblera.domain.messaging.actions.MarkConversationAsRead;
import com.oblera.domain.messaging.attachment.DownloadFileRepository;
import com.oblera.domain.messaging.attachment.download.ApiClientDownloadFileDataSource;
import com.oblera.domain.messaging.attachment.download.DiskCacheFileDataSource;
import com.oblera.domain.messaging.attachment.download.DownloadFileDataSource;
import com.oblera.domain.messaging.attachment.download.FileManager;
import com.oblera.domain.messaging.attachment.download.SimpleFileManager;
import com.oblera.domain.messaging.mapper.DisplayConversationMessageMapper;
import com.oblera.domain.messaging.model.ConversationItem;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.CreateConversationUserData;
import com.oblera.domain.messaging.notifications.DeviceTokenProvider;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.ui.actions.CancelNotification;
import com.oblera.domain.messaging.ui.actions.DirectReply;
import com.oblera.domain.messaging.ui.actions.GenerateLocationDisplayMessage;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.actions.ListAttachmentMapper;
import com.oblera.domain.messaging.ui.actions.LocationExtractor;
import com.oblera.domain.messaging.ui.actions.MarkNotificationAsRead;
import com.oblera.domain.messaging.ui.actions.MessagingLatLngUtil;
import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider;
import com.oblera.domain.messaging.ui.actions.NotificationIdProvider;
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter;
import com.oblera.domain.messaging.ui.actions.PermissionChecker;
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool;
import com.oblera.domain.messaging.ui.actions.ValidateAttachments;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingCameraAttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingFileAttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingLocationAttachmentProvider;
import com.oblera.domain.messaging.ui.base.ConversationIntentInjector;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.EmptyConversationHeaderProvider;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.conversation.MessageRendererFactory;
import com.oblera.domain.messaging.ui.conversation.MessagingConversationIntentInjector;
import com.oblera.domain.messaging.ui.conversation.renderers.FileInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.ImageInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.TextInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.FileRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.ImageRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.LocationMessagePresenterFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.LocationRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.TextRendererFactory;
import com.oblera.domain.messaging.ui.errors.ConversationErrorResolver;
import com.oblera.domain.messaging.ui.errors.ErrorResolver;
import com.oblera.domain.messaging.ui.errors.InboxErrorResolver;
import com.oblera.domain.messaging.ui.factory.UiElapsedTimeDisplayFactory;
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting;
import com.oblera.domain.messaging.ui.location.GetLocationAutocompletePredictions;
import com.oblera.domain.messaging.ui.location.LocationMessageValidator;
import com.oblera.domain.messaging.ui.notification.DefaultMessagingNotificationHandler;
import com.oblera.domain.messaging.ui.notification.MemCacheNotificationDataSource;
import com.oblera.domain.messaging.ui.notification.MessagingKnockerDeviceTokenProvider;
import com.oblera.domain.messaging.ui.notification.MessagingKnockerNotificationInjector;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationErrorCreator;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationInjector;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;
import com.oblera.domain.messaging.ui.notification.NotificationCenter;
import com.oblera.domain.messaging.ui.notification.NotificationDataSource;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;
import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector;
import com.oblera.domain.messaging.ui.notification.NotificationProcessor;
import com.oblera.domain.messaging.ui.notification.UserNameProvider;
import com.oblera.domain.messaging.ui.notification.action.MessagingNotificationActionInjector;
import com.oblera.domain.messaging.ui.notification.action.MessagingNotificationActionInjectorBefore19;
import com.oblera.domain.messaging.ui.notification.action.NotificationActionInjector;
import com.oblera.domain.messaging.ui.notification.channel.MessagingNotificationChannelCreator;
import com.oblera.domain.messaging.ui.notification.channel.MessagingNotificationChannelCreatorBeforeAndroid26;
import com.oblera.domain.messaging.ui.notification.channel.NotificationChannelCreator;
import com.oblera.domain.messaging.ui.notification.creator.DefaultMessagingNotificationCreator;
import com.oblera.domain.messaging.ui.notification.creator.DefaultMessagingNotificationErrorCreator;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter;
import com.oblera.domain.messaging.ui.presenters.CounterPresenter;
import com.oblera.domain.messaging.ui.presenters.DirectReplyPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterInterface;
import com.oblera.domain.messaging.ui.presenters.InboxItemWithTypingPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxPresenter;
import com.oblera.domain.messaging.ui.presenters.LocationPresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterInterface;
import com.oblera.domain.messaging.ui.presenters.ReplyBarPresenter;
import com.oblera.domain.messaging.ui.utils.BitmapExtractor;
import com.oblera.domain.messaging.ui.utils.CacheDownloadPriorityManager;
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper;
import com.oblera.domain.messaging.usecases.AddToBulkSelection;
import com.oblera.domain.messaging.usecases.ConnectToRtm;
import com.oblera.domain.messaging.usecases.DeleteBulkSelection;
import com.oblera.domain.messaging.usecases.DownloadFile;
import com.oblera.domain.messaging.usecases.GetLocationAddress;
import com.oblera.domain.messaging.usecases.GetSizeOfBulkSelection;
import com.oblera.domain.messaging.usecases.InitializeMessaging;
import com.oblera.domain.messaging.usecases.IsActiveBulkSelection;
import com.oblera.domain.messaging.usecases.Logout;
import com.oblera.domain.messaging.usecases.RemoteInitialize;
import com.oblera.domain.messaging.usecases.RemoteLogout;
import com.oblera.domain.messaging.usecases.RemoveFromBulkSelection;
import com.oblera.domain.messaging.usecases.SendMessage;
import com.oblera.domain.messaging.utils.ClassChecker;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;
import com.oblera.domain.messaging.utils.MessagingTemporaryFileProvider;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class specialized in providing objects used in the UI module
 */
public abstract class MessagingUIObjectLocator extends MessagingObjectLocator {

    /**
     * Created on first use by provideNotificationHandlerPool. Because the field is static, every
     * locator instance, conversation presenter, notification registration and NotificationCenter
     * shares one pool. closeSession empties it but keeps the instance.
     */
    @Nullable
    private static NotificationHandlerPool notificationHandlerPool;

    /**
     * Static, so each locator instance shares one bulk-selection store. The inbox presenter's
     * selection use cases, DeleteBulkSelection and DisplayConversationMapper all read and write it
     * through provideDeleteBulkConversationDataSource. closeSession deactivates it.
     */
    @NonNull private static final MemCacheBulkDeleteConversations MEM_CACHE_BULK_DELETE_CONVERSATIONS = new MemCacheBulkDeleteConversations();
    /**
     * Static cache of the selected conversation, shared by every instance and returned by
     * provideMemCacheSelectedConversation. closeSession clears it for all of them.
     */
    @NonNull private static final MessagingMemCacheSelectedConversation MEM_CACHE_SELECTED_CONVERSATION = new MemCacheSelectedConversation();
    /**
     * One store per locator. The notification creator, default handler, cancel, direct reply,
     * direct reply presenter and mark-as-read all receive this same object, so what one records
     * the others can see.
     */
    @NonNull protected final NotificationDataSource notificationDataSource = new MemCacheNotificationDataSource();
    /**
     * Shared by the notification creator, CancelNotification and each NotificationErrorIdProvider,
     * which all receive this same instance.
     */
    @NonNull protected final NotificationIdProvider notificationIdProvider = new NotificationIdProvider();
    /**
     * Passed to RemoteInitialize and RemoteLogout through provideCompositeSubscription.
     * closeSession calls clear, which disposes what it holds but leaves the container usable for a
     * later session.
     */
    @NonNull private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Built once per instance by a field initializer, which runs after the superclass constructor
     * and before the constructor body. provideCameraAttachmentProvider, and both list mappers and
     * attachment lists through it, therefore always hand out this same provider.
     */
    @NonNull private final MessagingCameraAttachmentProvider cameraAttachmentProvider = MessagingCameraAttachmentProvider.create(
            provideUriProvider(),
            provideAuthority(),
            provideTemporaryFileProvider(),
            provideFileCameraExtension(),
            provideGenerateDisplayMessage(),
            PermissionChecker.create()
    );
    /**
     * A single empty header provider per instance, returned unchanged by
     * provideConversationHeaderProvider to every conversation presenter.
     */
    @NonNull private final ConversationHeaderProvider conversationHeaderProvider = new EmptyConversationHeaderProvider();
    /**
     * Set by each constructor. Only the second constructor accepts a caller's provider; the other
     * two use DefaultMessagingActivityClassProvider. It supplies the activity intents and is
     * passed to the notification injectors.
     */
    @NonNull private final MessagingActivityClassProvider activityClassProvider;

    /**
     * Context-based constructor. It relies on the superclass for package, authority and class
     * checking and uses the default activity class provider.
     */
    public MessagingUIObjectLocator(@NonNull Context context, MessagingAgentConfiguration messagingAgentConfiguration) {
        super(context, messagingAgentConfiguration);
        this.activityClassProvider = new DefaultMessagingActivityClassProvider();
    }

    /**
     * Lets the caller inject the class checker, the RTM locator and the activity class provider.
     * This is the only constructor that does not use the default activity provider.
     */
    public MessagingUIObjectLocator(@Nullable MessagingAgentConfiguration messagingAgentConfiguration,
                                    String packageName,
                                    String defaultAuthority,
                                    @NonNull ClassChecker classChecker,
                                    RtmObjectLocator rtmObjectLocator,
                                    @NonNull MessagingActivityClassProvider activityClassProvider) {
        super(messagingAgentConfiguration, packageName, defaultAuthority, classChecker, rtmObjectLocator);
        this.activityClassProvider = activityClassProvider;
    }

    /**
     * Same superclass arguments as the previous constructor, in a different parameter order, but
     * it always uses the default activity class provider.
     */
    public MessagingUIObjectLocator(String packageName,
                                    String defaultAuthority,
                                    ClassChecker classChecker,
                                    RtmObjectLocator rtmObjectLocator,
                                    MessagingAgentConfiguration messagingAgentConfiguration) {
        super(messagingAgentConfiguration, packageName, defaultAuthority, classChecker, rtmObjectLocator);
        this.activityClassProvider = new DefaultMessagingActivityClassProvider();
    }

    /**
     * Each call builds a new creator. Its data source and id provider are the shared instance
     * fields, while the formatter, injectors and channel creator are freshly built for the given
     * context.
     */
    public MessagingNotificationCreator provideNotificationCreator(@NonNull Context context) {
        return new DefaultMessagingNotificationCreator(context,
                provideNotificationResourceProvider(context),
                provideNotificationDataSource(),
                provideNotificationIdProvider(),
                provideNotificationMessageFormatter(context),
                provideUserNameProvider(),
                provideActivityClassProvider(),
                provideNotificationIntentInjector(context),
                provideNotificationChannelCreator(context),
                provideNotificationActionInjector(context));
    }

    /**
     * The choice depends on the running platform level. On KITKAT (API 19) or later the injector
     * receives the activity class and resource providers. On API 18, for example, the
     * argument-less pre-19 variant is returned.
     */
    @NonNull
    NotificationActionInjector provideNotificationActionInjector(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                new MessagingNotificationActionInjector(context, provideActivityClassProvider(), provideNotificationResourceProvider(context)) :
                new MessagingNotificationActionInjectorBefore19();
    }

    @NonNull
    public NotificationIntentInjector provideNotificationIntentInjector(Context context) {
        // Built once and handed to whichever notification injector is chosen below.
        ConversationIntentInjector conversationIntentInjector = provideConversationIntentInjector();
        // Checks by class name whether the Knocker library is on the classpath. If it is, the
        // Knocker-specific injector is used; otherwise the plain one is. Both receive the same
        // conversation injector, context and activity class provider.
        return this.classChecker.isPresent("com.oblera.knocker.android.Knocker") ?
                new MessagingKnockerNotificationInjector(conversationIntentInjector, context, provideActivityClassProvider()) :
                new MessagingNotificationInjector(conversationIntentInjector, context, provideActivityClassProvider());
    }

    @NonNull
    public NotificationChannelCreator provideNotificationChannelCreator(Context context) {
        // Notification channels are only built from API 26 (O) onward. Earlier devices get the
        // pre-26 creator, which takes no arguments.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                new MessagingNotificationChannelCreator(provideNotificationResourceProvider(context), context) :
                new MessagingNotificationChannelCreatorBeforeAndroid26();
    }

    @NonNull
    public NotificationDataSource provideNotificationDataSource() {
        // Always the same per-instance store, so notification handling and reply paths share what
        // has been recorded.
        return notificationDataSource;
    }

    @NonNull
    public CancelNotification provideCancelNotification(Context context) {
        // A new canceller each call, built over the shared data source and id provider plus an
        // error id provider built for this context.
        return new CancelNotification(provideNotificationDataSource(), provideNotificationIdProvider(), provideNotificationErrorIdProvider(context));
    }

    public TrackerManager provideTrackerManager() {
        // Delegates to TrackerManager's own singleton rather than building a tracker here.
        return TrackerManager.getInstance();
    }

    @NonNull
    public NotificationIdProvider provideNotificationIdProvider() {
        return notificationIdProvider;
    }

    @NonNull
    public DirectReply provideDirectReply() {
        // Pairs a fresh SendMessage with the shared notification store, so a reply sent from a
        // notification works on the same notification records.
        return new DirectReply(provideSendMessage(), provideNotificationDataSource());
    }

    @NonNull
    public NotificationMessageFormatter provideNotificationMessageFormatter(@NonNull Context context) {
        return new NotificationMessageFormatter(context, provideUserNameProvider());
    }

    public AttachmentProvider provideLocationProvider() {
        // Each provideLocationExtractor call creates a new extractor, so the provider and its
        // display message generator hold separate extractor instances.
        return MessagingLocationAttachmentProvider.create(provideLocationExtractor(),
                provideGenerateLocationDisplayMessage());
    }

    public GenerateLocationDisplayMessage provideGenerateLocationDisplayMessage() {
        return GenerateLocationDisplayMessage.create(provideLocationExtractor());
    }

    public LocationExtractor provideLocationExtractor() {
        // A new stateless-looking extractor on each call. The location provider, the display
        // message generator and each other caller each get their own.
        return new LocationExtractor();
    }

    public LatLngUtil provideLatLngUtil() {
        // Used by the location renderer and presenter factories. The renderer factory calls this
        // several times and gets a separate instance each time.
        return new MessagingLatLngUtil();
    }

    @Override
    @NonNull
    public MessagingMemCacheSelectedConversation provideMemCacheSelectedConversation() {
        // Returns the static cache instead of building one, so the inbox item presenters and
        // closeSession all work on the same selection.
        return MEM_CACHE_SELECTED_CONVERSATION;
    }

    @Override
    protected DisplayConversationMapper provideDisplayConversationMapper() {
        // Builds the conversation mapper over the shared bulk-delete store, so mapped
        // conversations reflect the current bulk selection.
        return new DisplayConversationMapper(provideDeleteBulkConversationDataSource());
    }

    public MessagingNotificationErrorCreator provideMessagingNotificationErrorCreator(@NonNull Context context) {
        // Each call builds a new error creator whose error id provider wraps the shared
        // notification id provider.
        return new DefaultMessagingNotificationErrorCreator(provideNotificationResourceProvider(context), context, provideNotificationErrorIdProvider(context));
    }

    public NotificationErrorIdProvider provideNotificationErrorIdProvider(@NonNull Context context) {
        // Built from the notification resources and the shared id provider, so error notification
        // ids come from the same provider as normal notifications.
        return new NotificationErrorIdProvider(provideNotificationResourceProvider(context), context, provideNotificationIdProvider());
    }

    public InboxPresenter provideInboxPresenter(InboxPresenter.Ui ui) {
        // Wires the inbox screen. Each of the four bulk-selection use cases and the bulk delete is
        // built over the same static store, so adding, removing, counting and deleting all see one
        // selection. The handler pool registration goes to the shared static pool.
        return new InboxPresenter.Builder(ui)
                .inboxUseCase(provideInboxUseCase())
                .withExecutionContext(provideExecutionContext())
                .blockingUseCase(provideBlockingUseCase())
                .countUnreadMessages(provideCountUnreadMessages())
                .errorResolver(provideInboxErrorResolver())
                .registerNotificationHandlerPool(provideRegisterNotificationHandlerPool())
                .withDeleteConversation(provideDeleteConversation())
                .withDeleteBulkConversations(provideDeleteBulkConversations())
                .withAddToBulkSelection(provideAddToBulkSelection())
                .withActiveBulkSelection(provideActiveBulkSelection())
                .withRemoveFromBulkSelection(provideRemoveFromBulkSelection())
                .withGetSizeOfBulkSelection(provideGetSizeOfBulkSelection())
                .withSplitParametersUtil(provideSplitParametersUtil())
                .build();
    }

    protected NotificationHandlerPool provideNotificationHandlerPool() {
        // Created lazily on the first call and never reset to null afterwards, so later calls and
        // other instances reuse it.
        if (notificationHandlerPool == null) {
            notificationHandlerPool = new NotificationHandlerPool();
        }

        return notificationHandlerPool;
    }

    public MarkConversationAsRead provideMarkConversationAsRead() {
        // Built over the agent from the superclass; a new use case is created on each call.
        return MarkConversationAsRead.create(provideMessagingAgent());
    }

    public ConversationPresenter provideConversationPresenter(CreateConversationData createConversationData,
                                                              boolean enterToConversation,
                                                              String extraTrackingData,
                                                              ConversationPresenter.Ui ui) {
        // Builds the conversation key from the form data's item type and id, and also reads the
        // partner's id. createConversationData and its partner must therefore be non-null, or this
        // throws a NullPointerException. The typing and presence flags are read from the agent
        // configuration at build time, so changing the configuration later does not affect an
        // existing presenter.
        return ConversationPresenter.builder(ConversationItem.create(
                createConversationData.getItemType(),
                createConversationData.getItemId()),
                createConversationData.getPartner().getId(),
                createConversationData.getSubject(),
                provideNotificationHandlerPool())
                .ui(ui)
                .blockUseCase(provideBlockingUseCase())
                .countUnreadMessages(provideCountUnreadMessages())
                .conversationUseCase(provideConversationUseCase())
                .errorResolver(provideConversationContentErrorResolver())
                .withGetItemInfoInterface(provideItemInfoInterface())
                .withSendEvent(provideSendEvent())
                .withGetRealTimeStatus(provideGetRealTimeStatus())
                .withIsActiveTypingIndicator(provideMessagingAgentConfiguration().isActiveUserTypingIndicator())
                .withIsActivePresenceIndicator(provideMessagingAgentConfiguration().isActiveUserPresenceIndicator())
                .withDeleteConversation(provideDeleteConversation())
                .withCreateConversationData(createConversationData)
                .withSendMessage(provideSendMessage())
                .withGenerateDisplayMessage(provideGenerateDisplayMessage())
                .withAttachmentProviders(provideAttachmentProviders())
                .withFileOpener(provideFileOpener())
                .withGetConfiguration(provideGetConfiguration())
                .withPermissionResolver(providePermissionResolver())
                .withValidateAttachments(provideExtractAttachments())
                .withExtraTrackingData(extraTrackingData)
                .setConversationHeaderProvider(provideConversationHeaderProvider())
                .withMarkMessageAsRead(provideMarkMessageAsRead())
                .withEnterToConversation(enterToConversation)
                .withMarkConversationAsRead(provideMarkConversationAsRead())
                .withSplitParametersUtil(provideSplitParametersUtil())
                .build();
    }

    public ConversationPresenter provideConversationPresenter(String conversationId,
                                                              String partnerId,
                                                              boolean enterToConversation,
                                                              String extraTrackingData, ConversationPresenter.Ui ui) {
        // Starts from a known conversation id instead of item data, so no CreateConversationData
        // is passed and the partner id is set separately. The rest of the wiring matches the
        // item-based overload, including the shared handler pool.
        return ConversationPresenter.builder(conversationId, provideNotificationHandlerPool())
                .ui(ui)
                .blockUseCase(provideBlockingUseCase())
                .countUnreadMessages(provideCountUnreadMessages())
                .conversationUseCase(provideConversationUseCase())
                .partnerId(partnerId)
                .errorResolver(provideConversationContentErrorResolver())
                .withGetItemInfoInterface(provideItemInfoInterface())
                .withSendEvent(provideSendEvent())
                .withGetRealTimeStatus(provideGetRealTimeStatus())
                .withIsActiveTypingIndicator(provideMessagingAgentConfiguration().isActiveUserTypingIndicator())
                .withIsActivePresenceIndicator(provideMessagingAgentConfiguration().isActiveUserPresenceIndicator())
                .withDeleteConversation(provideDeleteConversation())
                .withSendMessage(provideSendMessage())
                .withGenerateDisplayMessage(provideGenerateDisplayMessage())
                .withAttachmentProviders(provideAttachmentProviders())
                .withFileOpener(provideFileOpener())
                .withGetConfiguration(provideGetConfiguration())
                .withPermissionResolver(providePermissionResolver())
                .withValidateAttachments(provideExtractAttachments())
                .withExtraTrackingData(extraTrackingData)
                .setConversationHeaderProvider(provideConversationHeaderProvider())
                .withMarkMessageAsRead(provideMarkMessageAsRead())
                .withEnterToConversation(enterToConversation)
                .withMarkConversationAsRead(provideMarkConversationAsRead())
                .withSplitParametersUtil(provideSplitParametersUtil())
                .build();
    }

    public ConversationPresenter provideConversationPresenter(ConversationItem conversationItem,
                                                              String partnerId,
                                                              boolean enterToConversation,
                                                              String subject,
                                                              String extraTrackingData,
                                                              ConversationPresenter.Ui ui) {
        // Packs the item id and type, the partner id and the subject into CreateConversationData.
        // For example, item (type T, id 7) with partner P becomes data with item 7/T and partner
        // P, which the next line turns back into a ConversationItem.
        CreateConversationData.Builder builder = CreateConversationData.builder()
                .setItemId(conversationItem.getId())
                .setItemType(conversationItem.getType())
                .setPartner(CreateConversationUserData.builder().setId(partnerId).build())
                .setSubject(subject);
        // Delegates to the data-based overload so both entry points share one wiring path.
        return provideConversationPresenter(builder.build(), enterToConversation, extraTrackingData, ui);
    }

    public LocationPresenter provideLocationPresenter(LocationPresenter.Ui ui) {
        // Uses the locator's common execution context and a fresh address lookup built over the
        // location agent.
        return new LocationPresenter.Builder(ui)
                .withExecutionContext(provideExecutionContext())
                .withGetLocationAddress(provideLocationAddress())
                .build();
    }

    /**
     * Collects the optional attachment providers in a fixed order, camera then file then gallery,
     * skipping any null. With the base methods, gallery returns null, so the result is [camera,
     * file]. An override that returns a gallery provider adds it third.
     */
    private List<AttachmentProvider> getAttachmentProviders() {
        List<AttachmentProvider> attachmentProviders = new ArrayList<>();
        AttachmentProvider cameraAttachmentProvider = provideCameraAttachmentProvider();
        if (cameraAttachmentProvider != null) {
            attachmentProviders.add(cameraAttachmentProvider);
        }
        AttachmentProvider fileAttachmentProvider = provideFileAttachmentProvider();
        if (fileAttachmentProvider != null) {
            attachmentProviders.add(fileAttachmentProvider);
        }
        AttachmentProvider galleryAttachmentProvider = provideGalleryAttachmentProvider();
        if (galleryAttachmentProvider != null) {
            attachmentProviders.add(galleryAttachmentProvider);
        }
        return attachmentProviders;
    }

    public List<AttachmentProvider> provideAttachmentProviders() {
        // Starts from a new mutable list, so appending the defaults below never changes another
        // caller's list.
        List<AttachmentProvider> attachmentProviders = getAttachmentProviders();
        // Appends the default providers after the optional ones. With the base methods this gives
        // [camera, file, location].
        attachmentProviders.addAll(provideDefaultAttachmentProviders());
        return attachmentProviders;
    }

    public List<AttachmentProvider> provideFormAttachmentProviders() {
        // Form screens get only the optional providers, without the default location provider.
        return getAttachmentProviders();
    }

    public ReplyBarPresenter provideMessagingAttachmentBuilder(ReplyBarPresenter.Ui ui) {
        // Reply bar for conversations. Both the list mapper and the attachment list include the
        // default providers. The send-attachments flag is read from the agent configuration when
        // the presenter is built.
        return new ReplyBarPresenter(
                provideDefaultErrorFactory(),
                ui,
                provideExecutionContext(),
                provideGetConfiguration(),
                provideListAttachmentProvider(),
                providePermissionResolver(),
                provideAttachmentProviders(),
                provideExtractAttachments(),
                provideMessagingAttachmentDialogPresenterErrorResolver(),
                provideMessagingAgentConfiguration().isActiveSendMessageAttachments(),
                provideDefaultAttachmentProviders());
    }

    public ValidateAttachments provideExtractAttachments() {
        // Each call builds a new use case over the messaging agent and content type provider.
        return ValidateAttachments.create(provideMessagingAgent(), provideContentTypeProvider());
    }

    public CounterPresenter provideCounterPresenter(CounterPresenter.Ui ui) {
        // Counts unread messages on the common execution context.
        return CounterPresenter.builder(provideCountUnreadMessages(), ui)
                .withExecutionContext(provideExecutionContext())
                .build();
    }

    public ReplyBarPresenter provideFormMessagingAttachmentDialogBuilder(ReplyBarPresenter.Ui ui) {
        // Form variant of the reply bar. It uses the form list mapper and form providers, which
        // leave out the defaults, yet the last argument still passes the default provider list.
        return new ReplyBarPresenter(
                provideDefaultErrorFactory(),
                ui,
                provideExecutionContext(),
                provideGetConfiguration(),
                provideFormListAttachmentProvider(),
                providePermissionResolver(),
                provideFormAttachmentProviders(),
                provideExtractAttachments(),
                provideMessagingAttachmentDialogPresenterErrorResolver(),
                provideMessagingAgentConfiguration().isActiveSendMessageAttachments(),
                provideDefaultAttachmentProviders());
    }

    public ErrorResolver<ReplyBarPresenter.Ui> provideMessagingAttachmentDialogPresenterErrorResolver() {
        // Anonymous resolver with no mapping of its own: every exception is handed straight to the
        // reply bar UI.
        return new ErrorResolver<ReplyBarPresenter.Ui>() {
            @Override
            public void displayError(@NonNull MessagingException messagingException, @NonNull ReplyBarPresenter.Ui ui) {
                ui.showError(messagingException);
            }
        };
    }

    public MessagePresenter provideMessagePresenter(@NonNull MessagePresenterInterface.Ui ui, @NonNull MessagePresenterBinder messagePresenterBinder, @NonNull MessageClickListener messageClickListener, @NonNull Context context) {
        // Builds a new factory on each call and asks it for a single presenter, so nothing is
        // reused between calls.
        return provideMessagePresenterFactory(messagePresenterBinder, messageClickListener, context).provideMessagePresenter(ui);
    }

    /**
     * Implementations can override for changing the notification handler
     *
     * @return an instance of RegisterToNotificationHandlerPool
     */
    protected RegisterToNotificationHandlerPool provideRegisterNotificationHandlerPool() {
        // Wraps the shared static pool, so anything registered through this object reaches the
        // same pool the NotificationCenter dispatches from.
        return RegisterToNotificationHandlerPool.create(provideNotificationHandlerPool());
    }

    public NotificationCenter provideNotificationCenter(Context context) {
        // Routes notifications through the shared handler pool. It falls back to a default handler
        // that is newly built for this context on each call.
        return NotificationCenter
                .builder(provideNotificationHandlerPool(), provideDefaultNotificationHandler(context), provideSessionProvider())
                .build();
    }

    public NotificationProcessor provideNotificationProcessor(Context context) {
        // The push key and value come from the messaging configuration and are read each time a
        // processor is built.
        return new NotificationProcessor(provideNotificationCenter(context),
                provideMessagingConfiguration().getMessagingPushKey(),
                provideMessagingConfiguration().getMessagingPushValue());
    }

    /**
     * Gets a device token provider
     * If the Knocker library is present, a {@link MessagingKnockerDeviceTokenProvider} will be created
     *
     * @return a device token provider or null if Knocker is not present
     */
    @Nullable
    protected DeviceTokenProvider provideDeviceTokenProvider() {
        // Uses the same Knocker class-name check as provideNotificationIntentInjector. When
        // Knocker is absent the null is passed as-is into RemoteInitialize and RemoteLogout.
        return classChecker.isPresent("com.oblera.knocker.android.Knocker") ?
                new MessagingKnockerDeviceTokenProvider() : null;
    }

    public InboxItemPresenterInterface provideInboxItemPresenter(InboxItemPresenter.Ui ui, InboxItemPresenterBinder presenterBinder, Context context) {
        // Builds its own context, with io for work and the Android main thread for results,
        // instead of using provideExecutionContext.
        ExecutionContext executionContext = new ExecutionContext(Schedulers.io(), AndroidSchedulers.mainThread());
        // When the typing indicator is active, inbox rows use the typing-aware presenter, which
        // also takes real-time status. Otherwise they use the plain one. Both variants share the
        // static selected-conversation cache and the avatar flag.
        return provideMessagingAgentConfiguration().isActiveUserTypingIndicator() ?
                new InboxItemWithTypingPresenter(ui, executionContext, presenterBinder, provideGetRealTimeStatus(), provideMemCacheSelectedConversation(), provideElapsedTimeDisplay(context), provideMessagingAgentConfiguration().isActiveDisplayAvatars()) :
                new InboxItemPresenter(ui, executionContext, presenterBinder, provideMemCacheSelectedConversation(), provideElapsedTimeDisplay(context), provideMessagingAgentConfiguration().isActiveDisplayAvatars());
    }

    public DownloadFile provideDownloadFile() {
        // A new FileAgent is built for each download use case, and with it a new file manager and
        // download repository.
        return DownloadFile.create(provideFileAgent(), provideSubscriptionPool(), provideFileToAttachmentTransformer());
    }

    @NonNull
    public ListAttachmentMapper provideFormListAttachmentProvider() {
        // Form mapper: camera and file providers only. Unlike getAttachmentProviders, it passes
        // them through without checking for null.
        return ListAttachmentMapper.create(
                provideCameraAttachmentProvider(),
                provideFileAttachmentProvider());
    }

    @NonNull
    public ListAttachmentMapper provideListAttachmentProvider() {
        // Same as the form mapper plus the default provider list, which includes location.
        return ListAttachmentMapper.create(
                provideCameraAttachmentProvider(),
                provideFileAttachmentProvider(),
                provideDefaultAttachmentProviders());
    }

    public AttachmentProvider provideCameraAttachmentProvider() {
        // Returns the instance built at construction rather than creating a new one.
        return this.cameraAttachmentProvider;
    }

    public AttachmentProvider provideFileAttachmentProvider() {
        // A new provider each call, with its own temporary file provider over the subclass
        // directory.
        return MessagingFileAttachmentProvider.create(
                provideTemporaryFileProvider(),
                provideGenerateDisplayMessage());
    }

    public AttachmentProvider provideGalleryAttachmentProvider() {
        // Returns null, which getAttachmentProviders skips, so no gallery option appears unless
        // this is overridden.
        return null;
    }

    public ErrorResolver<ConversationPresenter.Ui> provideConversationContentErrorResolver() {
        // New resolver on each conversation presenter build.
        return new ConversationErrorResolver();
    }

    public ErrorResolver<InboxPresenter.Ui> provideInboxErrorResolver() {
        // New resolver on each inbox presenter build.
        return new InboxErrorResolver();
    }

    @NonNull
    public List<AttachmentProvider> provideDefaultAttachmentProviders() {
        // The null check keeps this safe for an override of provideLocationProvider that returns
        // null. The base method always yields one provider.
        List<AttachmentProvider> attachmentProviders = new ArrayList<>();
        AttachmentProvider locationProvider = provideLocationProvider();
        if (locationProvider != null) {
            attachmentProviders.add(locationProvider);
        }
        return attachmentProviders;
    }

    private AddToBulkSelection provideAddToBulkSelection() {
        // Together with the three methods below, this operates on the single static bulk-delete
        // store.
        return new AddToBulkSelection(provideDeleteBulkConversationDataSource());
    }

    private IsActiveBulkSelection provideActiveBulkSelection() {
        return new IsActiveBulkSelection(provideDeleteBulkConversationDataSource());
    }

    private RemoveFromBulkSelection provideRemoveFromBulkSelection() {
        return new RemoveFromBulkSelection(provideDeleteBulkConversationDataSource());
    }

    private GetSizeOfBulkSelection provideGetSizeOfBulkSelection() {
        return new GetSizeOfBulkSelection(provideDeleteBulkConversationDataSource());
    }

    private SplitParameters provideSplitParametersUtil() {
        // A new helper on each call; the inbox and conversation presenters each get their own.
        return new SplitParameters();
    }

    private DeleteBulkSelection provideDeleteBulkConversations() {
        // Needs the agent for the deletion itself and the shared store for the current selection.
        return new DeleteBulkSelection(
                provideMessagingAgent(),
                provideDeleteBulkConversationDataSource());
    }

    @NonNull
    public MessagingActivityClassProvider provideActivityClassProvider() {
        // The provider chosen at construction. Intents and notification injectors all go through
        // it.
        return this.activityClassProvider;
    }

    @NonNull
    public MemCacheBulkDeleteConversations provideDeleteBulkConversationDataSource() {
        // The static store, shared by every instance and deactivated in closeSession.
        return MEM_CACHE_BULK_DELETE_CONVERSATIONS;
    }

    public Intent provideInboxActivityIntent(Context context) {
        // The activity class provider decides which inbox activity the intent targets.
        return provideActivityClassProvider().getInboxActivityIntent(context);
    }

    public ConversationIntentInjector provideConversationIntentInjector() {
        // A new injector on each call, stamped with a new system time provider.
        return MessagingConversationIntentInjector.create(provideTimeProvider());
    }

    public TimeProvider provideTimeProvider() {
        return new SystemTimeProvider();
    }

    public Intent provideConversationActivityIntent(Context context,
                                                    CreateConversationData createConversationData,
                                                    String extraTrackingData) {
        // First builds the plain conversation intent from the activity class provider, then the
        // injector adds the conversation data and tracking extras to it.
        return provideConversationIntentInjector().execute(
                provideConversationActivityIntent(context),
                createConversationData,
                extraTrackingData
        );
    }

    public Intent provideConversationActivityIntent(Context context) {
        // The bare conversation intent that both extra-carrying overloads start from.
        return provideActivityClassProvider().getConversationActivityIntent(context);
    }

    @NonNull
    public Intent provideConversationActivityIntent(Context context,
                                                    String conversationId,
                                                    String partnerId,
                                                    String partnerName,
                                                    String partnerProfilePictureUrl,
                                                    String trackingData) {
        // Same flow as the data-based overload, but the injector writes the conversation id,
        // partner details and tracking data instead.
        return provideConversationIntentInjector().execute(
                provideConversationActivityIntent(context),
                conversationId,
                partnerId,
                partnerName,
                partnerProfilePictureUrl,
                trackingData
        );
    }

    @NonNull
    public ConversationHeaderProvider provideConversationHeaderProvider() {
        // The same empty header provider on every call for this instance.
        return this.conversationHeaderProvider;
    }

    @Override
    public MessagingElapsedTimeDisplay provideElapsedTimeDisplay(Context context) {
        // Goes through the UI factory, so every call builds a new factory and a new display for
        // the given context.
        return provideUiElapsedTimeDisplayFactory().create(context);
    }

    /**
     * Creates a {@link com.oblera.domain.messaging.ui.factory.UiElapsedTimeDisplayFactory}
     *
     * @return an {@link com.oblera.domain.messaging.ui.factory.UiElapsedTimeDisplayFactory}
     */
    @NonNull
    public UiElapsedTimeDisplayFactory provideUiElapsedTimeDisplayFactory() {
        return new UiElapsedTimeDisplayFactory();
    }

    public SendMessage provideSendMessage() {
        // Each call builds a new use case with its own FileAgent, FileManager and mappers. The
        // message mapper is built twice, once directly and once inside the conversation message
        // mapper, so the two are separate instances.
        return SendMessage.create(provideMessagingAgent(),
                provideFileAgent(),
                createAdsProvider(),
                provideDisplayConversationMapper(),
                providePendingRepository(),
                provideDisplayAttachmentMapper(),
                provideFileManager(),
                provideFileToAttachmentTransformer(),
                provideDisplayConversationMessageMapper(),
                provideDisplayMessageMapper());
    }

    public DisplayConversationMessageMapper provideDisplayConversationMessageMapper() {
        // Wraps a separate DisplayMessageMapper of its own rather than a shared one.
        return new DisplayConversationMessageMapper(provideDisplayMessageMapper());
    }

    @Override
    public DisplayMessageMapper provideDisplayMessageMapper() {
        return new DisplayMessageMapper();
    }

    public DownloadPriorityManager provideDownloadPriorityManager() {
        // A new cache-backed manager on each call, so each MessagePresenterFactory gets its own
        // priority state.
        return new CacheDownloadPriorityManager();
    }

    public Logout provideLogoutUseCase() {
        // Receives the shared disposable and the locator itself. The device token provider may be
        // null when Knocker is absent.
        return new RemoteLogout(
                provideRegisterDeviceAgent(),
                provideDeviceTokenProvider(),
                provideCompositeSubscription(),
                provideConnectToRtm(),
                provideExecutionContext(),
                this
        );
    }

    private FileAgent provideFileAgent() {
        // Combines session, upload, pending and credential sources with a new file manager and a
        // new download repository. Each FileAgent therefore has its own file manager instances.
        return new FileAgent(
                provideSessionProvider(),
                provideUploadFileFactory(),
                providePendingRepository(),
                provideCredentialsRepository(),
                provideFileManager(),
                provideDownloadFileRepository());
    }

    public FileManager provideFileManager() {
        // Works inside the subclass directory from provideDirectory. closeSession builds one of
        // these just to call clear on it.
        return new SimpleFileManager(
                provideDirectory(),
                providePermissionResolver(),
                provideContentTypeProvider());
    }

    public InboxToolbarRouting provideInboxToolbarRouting() {
        // Read from the MessagingUI singleton, so that instance must be available when this is
        // called.
        return MessagingUI.getInstance().getInboxToolbarRouting();
    }

    @NonNull
    public TemporaryFileProvider provideTemporaryFileProvider() {
        // Creates temporary files in the subclass directory, named with the configured prefix and
        // typed by the content type provider.
        return new MessagingTemporaryFileProvider(
                provideDirectory(),
                provideContentTypeProvider(),
                provideFilePrefix());
    }

    // <editor-fold desc="Private methods">
    private DownloadFileRepository provideDownloadFileRepository() {
        // Network source that downloads through the REST download API.
        DownloadFileDataSource downloadFileDataSource = provideApiClientDownloadFileDataSource();
        // Disk cache source with its own file manager over the same directory.
        DownloadFileDataSource diskDownloadFileDataSource = new DiskCacheFileDataSource(provideFileManager());
        List<DownloadFileDataSource> dataSourceList = new ArrayList<>();
        // The disk cache is added before the API source, and DownloadFileRepository receives them
        // in this order.
        dataSourceList.add(diskDownloadFileDataSource);
        dataSourceList.add(downloadFileDataSource);
        return new DownloadFileRepository(dataSourceList, provideAttachmentDTOMapper());
    }
    // </editor-fold>

    public DownloadFileDataSource provideApiClientDownloadFileDataSource() {
        // Built over the download REST API and a new file manager on each call.
        return new ApiClientDownloadFileDataSource(provideDownloadFileApiRest(), provideFileManager());
    }

    public DirectReplyPresenter provideDirectReplyPresenter(DirectReplyPresenter.Ui ui, Context context, NotificationMessage notification) {
        // Reply presenter for a single notification. It shares the notification store and handler
        // pool with the rest of the notification path and gets a canceller built for this context.
        return new DirectReplyPresenter(provideDefaultErrorFactory(),
                ui,
                provideExecutionContext(),
                provideSendMessage(),
                provideNotificationDataSource(),
                notification,
                provideRegisterNotificationHandlerPool(),
                provideCancelNotification(context),
                context,
                provideMarkMessageAsRead(),
                provideTrackerManager());
    }

    @NonNull
    public MarkNotificationAsRead provideMarkNotificationAsRead() {
        // Combines the shared notification store with the mark-as-read use case.
        return new MarkNotificationAsRead(
                provideNotificationDataSource(),
                provideMarkMessageAsRead());
    }

    @NonNull
    private CompositeDisposable provideCompositeSubscription() {
        // Returns the same per-instance container, which is what lets closeSession dispose the
        // work started by initialize and logout.
        return this.compositeDisposable;
    }

    public GetLocationAddress provideLocationAddress() {
        // A new address lookup over the location agent on each call.
        return new GetLocationAddress(provideLocationAgent());
    }

    public GetLocationAutocompletePredictions provideGetLocationAutocompletePredictions() {
        return new GetLocationAutocompletePredictions();
    }

    public InitializeMessaging provideInitializeMessaging() {
        // Built once here and passed to RemoteInitialize together with the shared disposable and a
        // device token provider that may be null.
        RegisterDeviceAgent registerDeviceAgent = provideRegisterDeviceAgent();
        return new RemoteInitialize(registerDeviceAgent,
                provideCompositeSubscription(),
                provideDeviceTokenProvider(),
                provideConnectToRtm(),
                provideExecutionContext());
    }

    @Override
    public void closeSession() {
        // The superclass is closed first, then this class's shared state.
        super.closeSession();
        // Clears through a new file manager over the same directory.
        provideFileManager().clear();
        // Disposes the initialize and logout work but keeps the container usable for the next
        // session.
        this.compositeDisposable.clear();
        // The caches are static, so clearing them here affects every locator instance.
        MEM_CACHE_SELECTED_CONVERSATION.clear();
        MEM_CACHE_BULK_DELETE_CONVERSATIONS.deactivate();
        // The pool only exists once provideNotificationHandlerPool has run, hence the null check.
        // It is emptied but not discarded.
        if (notificationHandlerPool != null) {
            notificationHandlerPool.clear();
        }
    }

    /**
     * Returns the image resource provider.
     * <p>
     * This method should be overridden if you want to use a custom implementations for the Image resources
     * </p>
     */
    public MessagingImageResourceProvider provideMessagingImageResourceProvider() {
        // Delegates to the MessagingUI singleton, like provideInboxToolbarRouting.
        return MessagingUI.getInstance().getImageResourceProvider();
    }

    public LocationMessagePresenterFactory provideLocationMessagePresenterFactory() {
        // Uses a new LatLngUtil and the execution context factory from the superclass.
        return LocationMessagePresenterFactory.create(
                provideLatLngUtil(),
                provideExecutionContextFactory());
    }

    public MessagePresenterFactory provideMessagePresenterFactory(@NonNull MessagePresenterBinder binder,
                                                                  @NonNull MessageClickListener clickListener,
                                                                  @NonNull Context context) {
        // The display-message-status flag is read from the configuration when the factory is
        // built. Each call also gets a new download manager and download use case.
        return MessagePresenterFactory.create(
                provideExecutionContextFactory(),
                provideUiElapsedTimeDisplayFactory(),
                binder,
                clickListener,
                provideDownloadPriorityManager(),
                provideDownloadFile(),
                providePermissionResolver(),
                isActiveDisplayMessageStatus(),
                context);
    }

    @NonNull
    public MessageRendererFactory provideMessageRendererFactory(@Nullable Bundle bundle, @NonNull RequestManager requestManager) {
        // The text factory is passed both inside the set and separately, but each call to
        // provideTextMessageRendererFactory builds a new object, so these are two distinct
        // instances.
        return MessageRendererFactory.create(
                provideRendererFactories(bundle, requestManager),
                provideTextMessageRendererFactory(requestManager));
    }

    public Set<RendererFactory> provideRendererFactories(@Nullable Bundle bundle, @NonNull RequestManager requestManager) {
        // A HashSet does not keep insertion order, and any factories that compare equal would
        // collapse into one entry.
        Set<RendererFactory> rendererFactories = new HashSet<>();
        rendererFactories.add(provideTextMessageRendererFactory(requestManager));
        rendererFactories.add(provideImageRendererFactory(requestManager));
        rendererFactories.add(provideFileMessageRendererFactory(requestManager));
        rendererFactories.add(provideLocationMessageRendererFactory(bundle, requestManager));
        return rendererFactories;
    }

    public RendererFactory<TextInMessageRenderer> provideTextMessageRendererFactory(@NonNull RequestManager requestManager) {
        return TextRendererFactory.create(
                requestManager,
                provideMessagingImageResourceProvider());
    }

    public RendererFactory<ImageInMessageRenderer> provideImageRendererFactory(@NonNull RequestManager requestManager) {
        return ImageRendererFactory.create(
                provideContentTypeProvider(),
                requestManager,
                provideMessagingImageResourceProvider());
    }

    public RendererFactory<FileInMessageRenderer> provideFileMessageRendererFactory(@NonNull RequestManager requestManager) {
        return FileRendererFactory.create(
                provideContentTypeProvider(),
                requestManager,
                provideMessagingImageResourceProvider());
    }

    /**
     * The return type is the raw RendererFactory because the two branches produce factories of
     * different renderer types.
     */
    public RendererFactory provideLocationMessageRendererFactory(@Nullable Bundle savedInstanceState, @NonNull RequestManager requestManager) {
        // When location messages are turned off in the configuration, location content is rendered
        // by a plain text renderer factory instead.
        return isActiveLocationMessage() ?
                LocationRendererFactory.create(savedInstanceState,
                        requestManager,
                        provideLocationMessagePresenterFactory(),
                        provideMessagingImageResourceProvider(),
                        LocationMessageValidator.create(provideLatLngUtil()),
                        provideLatLngUtil(),
                        provideUriProviderWrapper(),
                        provideBitmapExtractor()
                ) : TextRendererFactory.create(requestManager, provideMessagingImageResourceProvider());
    }

    public BitmapExtractor provideBitmapExtractor() {
        // A new extractor on each call.
        return BitmapExtractor.create();
    }

    public UriProviderWrapper provideUriProviderWrapper() {
        // A new wrapper on each call.
        return UriProviderWrapper.create();
    }

    private boolean isActiveLocationMessage() {
        // Read on each call, so a configuration change affects renderer factories built
        // afterwards.
        return provideMessagingAgentConfiguration().isActiveLocationMessage();
    }

    private boolean isActiveDisplayMessageStatus() {
        // Read on each call and passed into every new message presenter factory.
        return provideMessagingAgentConfiguration().isActiveDisplayMessageStatus();
    }

    public NotificationHandler provideDefaultNotificationHandler(Context context) {
        // Builds a new notification creator each time, over the shared notification store.
        return new DefaultMessagingNotificationHandler(provideNotificationCreator(context), provideNotificationDataSource());
    }

    // <editor-fold desc="Private methods">
    private ConnectToRtm provideConnectToRtm() {
        // Gets its connection agent from the RTM locator held by the superclass.
        return new ConnectToRtm(rtmObjectLocator().provideRtmConnectionAgent());
    }
    // </editor-fold>

    @NonNull
    public MessagingNotificationResourceProvider provideNotificationResourceProvider(@NonNull Context context) {
        // The context parameter is not used; the default builder output is returned on every call.
        return MessagingNotificationResourceProvider.builder().build();
    }

    /**
     * Provides the directory used for files
     *
     * @return {@link File}
     */
    protected abstract File provideDirectory();

    /**
     * Provides a user name provider
     *
     * @return {@link UserNameProvider}
     */
    @Nullable
    public abstract UserNameProvider provideUserNameProvider();
}
