/*
 * Acts as the process-wide entry point through which the messaging UI reads its configuration.
 * initializeSdk stores a MessagingUiConfiguration in the single instance and registers its
 * trackers with TrackerManager. Every other method then reads from that stored configuration, so
 * initializeSdk must run first.
 */
package com.oblera.domain.messaging.ui;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.ui.conversation.ConversationRouting;
import com.oblera.domain.messaging.ui.inbox.InboxRouting;
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting;
import com.oblera.domain.messaging.ui.inbox.renderers.InboxItemRenderer;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterBinder;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

public final class MessagingUI {

  /**
   * Created eagerly when the class loads. The private constructor keeps this the only instance.
   */
  private static final MessagingUI INSTANCE = new MessagingUI();

  private MessagingUiConfiguration messagingUiConfiguration;

  private MessagingUI() {

  }

  public static MessagingUI getInstance() {
    return INSTANCE;
  }

  /**
   * Static, so it can run before getInstance. Calling it again replaces the stored configuration
   * and hands the new trackers to TrackerManager as well. A null argument fails with
   * NullPointerException at getTrackers, after the field has already been set to null.
   */
  public static void initializeSdk(MessagingUiConfiguration messagingUiConfigurationLocal) {
    INSTANCE.messagingUiConfiguration = messagingUiConfigurationLocal;
    TrackerManager.getInstance().addTrackers(messagingUiConfigurationLocal.getTrackers());
  }


  /**
   * Until initializeSdk has run, messagingUiConfiguration is null, and this method and the other
   * getters throw NullPointerException.
   */
  public MessagingUIObjectLocator getObjectLocator() {
    return messagingUiConfiguration.getMessagingObjectLocator();
  }

  @NonNull
  public ConversationRouting getConversationRouting() {
    return messagingUiConfiguration.getConversationRouting();
  }

  @NonNull
  public InboxRouting getInboxRouting() {
    return messagingUiConfiguration.getInboxRouting();
  }

  @NonNull
  public MessagingImageResourceProvider getImageResourceProvider() {
    return messagingUiConfiguration.getMessagingImageResourceProvider();
  }

  @NonNull
  public MessagingActivityClassProvider getMessagingActivityClassProvider() {
    return messagingUiConfiguration.getMessagingActivityClassProvider();
  }


  @NonNull
  public InboxItemRenderer.Builder provideInboxItemRendererBuilder(
      InboxItemPresenterBinder inboxItemPresenterBinder) {
    // Returns a builder, not a renderer. It is preset from the current configuration's image and
    // typeface providers and the locator's selected-conversation cache, and the caller finishes
    // and builds it.
    return InboxItemRenderer.builder()
        .setUiOptions(messagingUiConfiguration.getMessagingImageResourceProvider())
        .setTypefaceProvider(messagingUiConfiguration.getMessagingInboxTypefaceProvider())
        .withBinder(inboxItemPresenterBinder)
        .setMemCacheSelectedConversation(
            messagingUiConfiguration.getMessagingObjectLocator().provideMemCacheSelectedConversation());
  }

  @NonNull
  public InboxToolbarRouting getInboxToolbarRouting() {
    return messagingUiConfiguration.getInboxToolbarRouting();
  }

}
