/*
 * Describes the messaging UI setup and its builder contract. builder takes the one property with
 * no default, the object locator, and presets the other eight with defaults. build therefore
 * succeeds even if the caller overrides nothing, and any setter can still replace a default.
 * Trackers can be replaced wholesale with setTrackers or added one at a time with withTracker.
 */
package com.oblera.domain.messaging.ui;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.ui.conversation.ConversationRouting;
import com.oblera.domain.messaging.ui.conversation.MessagesActionRouting;
import com.oblera.domain.messaging.ui.inbox.InboxRouting;
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting;
import com.oblera.domain.messaging.ui.inbox.MessagingInboxToolbarRouting;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingInboxTypefaceProvider;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider;

import java.util.HashSet;
import java.util.Set;

public abstract class MessagingUiConfiguration {

  /**
   * A null locator fails here with NullPointerException from the setter. The trackers default is a
   * fresh mutable HashSet for each call, so withTracker on one builder never touches another
   * builder's set.
   */
  public static Builder builder(MessagingUIObjectLocator messagingObjectLocator) {
    return new AutoValue_MessagingUiConfiguration.Builder()
        .setMessagingObjectLocator(messagingObjectLocator)
        .setInboxRouting(new InboxRouting.NullInboxRouting())
        .setMessagesActionRouting(new MessagesActionRouting.NullMessagesActionRouting())
        .setMessagingImageResourceProvider(new DefaultMessagingImageResourceProvider())
        .setMessagingInboxTypefaceProvider(new DefaultMessagingInboxTypefaceProvider())
        .setMessagingActivityClassProvider(new DefaultMessagingActivityClassProvider())
        .setConversationRouting(new ConversationRouting.NullConversationRouting())
        .setInboxToolbarRouting(MessagingInboxToolbarRouting.create())
        .setTrackers(new HashSet<MessagingTracker>());
  }

  @NonNull
  public abstract MessagingUIObjectLocator getMessagingObjectLocator();

  @NonNull
  public abstract ConversationRouting getConversationRouting();

  @NonNull
  public abstract InboxRouting getInboxRouting();

  @NonNull
  public abstract MessagesActionRouting getMessagesActionRouting();

  @NonNull
  public abstract Set<MessagingTracker> getTrackers();

  @NonNull
  public abstract MessagingImageResourceProvider getMessagingImageResourceProvider();

  @NonNull
  public abstract MessagingInboxTypefaceProvider getMessagingInboxTypefaceProvider();

  @NonNull
  public abstract MessagingActivityClassProvider getMessagingActivityClassProvider();

  @NonNull
  public abstract InboxToolbarRouting getInboxToolbarRouting();


  public static abstract class Builder {

    public abstract Builder setMessagingObjectLocator(MessagingUIObjectLocator messagingObjectLocator);

    public abstract Builder setConversationRouting(ConversationRouting conversationRouting);

    public abstract Builder setInboxRouting(InboxRouting inboxRouting);

    public abstract Builder setMessagesActionRouting(MessagesActionRouting messagesActionRouting);

    public abstract Builder setTrackers(Set<MessagingTracker> trackers);

    /**
     * Package-private read of the trackers in progress, used by withTracker. The concrete builder
     * throws IllegalStateException when no trackers were set.
     */
    abstract Set<MessagingTracker> getTrackers();

    public abstract Builder setMessagingImageResourceProvider(MessagingImageResourceProvider messagingImageResourceProvider);

    public abstract Builder setMessagingInboxTypefaceProvider(MessagingInboxTypefaceProvider messagingInboxTypefaceProvider);

    public abstract Builder setMessagingActivityClassProvider(MessagingActivityClassProvider messagingActivityClassProvider);

    public abstract Builder setInboxToolbarRouting(InboxToolbarRouting inboxToolbarRouting);

    /**
     * Adds to the builder's current set when one exists. With builder() the tracker goes into the
     * preset HashSet, and repeated calls accumulate. A tracker equal to one already present is
     * dropped by the set's own equality.
     */
    public Builder withTracker(MessagingTracker messagingTracker) {
      try {
        getTrackers().add(messagingTracker);
        return this;
      } catch (IllegalStateException e) {
        // No tracker set yet: start a new set with this one
        Set<MessagingTracker> trackers = new HashSet<>();
        trackers.add(messagingTracker);
        // setTrackers still rejects a null set. A null tracker, however, can enter the new
        // HashSet, since HashSet permits one null element.
        return this.setTrackers(trackers);
      }
    }

    /**
     * The concrete builder throws IllegalStateException listing every property that is still
     * unset.
     */
    public abstract MessagingUiConfiguration build();
  }

}
