/*
 * Holds the messaging UI settings as an immutable value, together with the concrete builder that
 * creates it. Callers fill the Builder through its setters, each of which rejects null. They then
 * call build, which checks that all nine properties were set before passing them to the private
 * constructor. After that the instance only hands back what it was given. Equality, hashing and
 * the text form all cover the same nine fields, so two instances built from equal parts compare
 * equal and hash alike.
 */
package com.oblera.domain.messaging.ui;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.ui.conversation.ConversationRouting;
import com.oblera.domain.messaging.ui.conversation.MessagesActionRouting;
import com.oblera.domain.messaging.ui.inbox.InboxRouting;
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider;

import java.util.Set;

final class AutoValue_MessagingUiConfiguration extends MessagingUiConfiguration {

  /**
   * Every field is final and non-null, because only build calls the private constructor and it
   * refuses nulls. That is why equals and hashCode below call methods on these fields without null
   * checks.
   */
  private final MessagingUIObjectLocator messagingObjectLocator;

  private final ConversationRouting conversationRouting;

  private final InboxRouting inboxRouting;

  private final MessagesActionRouting messagesActionRouting;

  private final Set<MessagingTracker> trackers;

  private final MessagingImageResourceProvider messagingImageResourceProvider;

  private final MessagingInboxTypefaceProvider messagingInboxTypefaceProvider;

  private final MessagingActivityClassProvider messagingActivityClassProvider;

  private final InboxToolbarRouting inboxToolbarRouting;

  private AutoValue_MessagingUiConfiguration(
      MessagingUIObjectLocator messagingObjectLocator,
      ConversationRouting conversationRouting,
      InboxRouting inboxRouting,
      MessagesActionRouting messagesActionRouting,
      Set<MessagingTracker> trackers,
      MessagingImageResourceProvider messagingImageResourceProvider,
      MessagingInboxTypefaceProvider messagingInboxTypefaceProvider,
      MessagingActivityClassProvider messagingActivityClassProvider,
      InboxToolbarRouting inboxToolbarRouting) {
    this.messagingObjectLocator = messagingObjectLocator;
    this.conversationRouting = conversationRouting;
    this.inboxRouting = inboxRouting;
    this.messagesActionRouting = messagesActionRouting;
    // The set is stored as passed, not copied. Adding to the caller's set afterwards changes what
    // getTrackers returns here.
    this.trackers = trackers;
    this.messagingImageResourceProvider = messagingImageResourceProvider;
    this.messagingInboxTypefaceProvider = messagingInboxTypefaceProvider;
    this.messagingActivityClassProvider = messagingActivityClassProvider;
    this.inboxToolbarRouting = inboxToolbarRouting;
  }

  /**
   * The getters return the stored references unchanged. The non-null mark holds because build
   * never constructs an instance with a null field.
   */
  @NonNull
  @Override
  public MessagingUIObjectLocator getMessagingObjectLocator() {
    return messagingObjectLocator;
  }

  @NonNull
  @Override
  public ConversationRouting getConversationRouting() {
    return conversationRouting;
  }

  @NonNull
  @Override
  public InboxRouting getInboxRouting() {
    return inboxRouting;
  }

  @NonNull
  @Override
  public MessagesActionRouting getMessagesActionRouting() {
    return messagesActionRouting;
  }

  @NonNull
  @Override
  public Set<MessagingTracker> getTrackers() {
    return trackers;
  }

  @NonNull
  @Override
  public MessagingImageResourceProvider getMessagingImageResourceProvider() {
    return messagingImageResourceProvider;
  }

  @NonNull
  @Override
  public MessagingInboxTypefaceProvider getMessagingInboxTypefaceProvider() {
    return messagingInboxTypefaceProvider;
  }

  @NonNull
  @Override
  public MessagingActivityClassProvider getMessagingActivityClassProvider() {
    return messagingActivityClassProvider;
  }

  @NonNull
  @Override
  public InboxToolbarRouting getInboxToolbarRouting() {
    return inboxToolbarRouting;
  }

  /**
   * Lists all nine fields in declaration order, each through its own toString, inside braces
   * headed by the abstract type's name rather than this class's name.
   */
  @Override
  public String toString() {
    return "MessagingUiConfiguration{"
        + "messagingObjectLocator=" + messagingObjectLocator + ", "
        + "conversationRouting=" + conversationRouting + ", "
        + "inboxRouting=" + inboxRouting + ", "
        + "messagesActionRouting=" + messagesActionRouting + ", "
        + "trackers=" + trackers + ", "
        + "messagingImageResourceProvider=" + messagingImageResourceProvider + ", "
        + "messagingInboxTypefaceProvider=" + messagingInboxTypefaceProvider + ", "
        + "messagingActivityClassProvider=" + messagingActivityClassProvider + ", "
        + "inboxToolbarRouting=" + inboxToolbarRouting
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MessagingUiConfiguration, not just this class, and reads the other side through
    // its getters. A different subclass therefore compares equal when all nine values match.
    if (o instanceof MessagingUiConfiguration) {
      MessagingUiConfiguration that = (MessagingUiConfiguration) o;
      // Compares field by field in declaration order, and the && chain stops at the first
      // mismatch. Trackers use Set equality, so two sets with the same members match whatever
      // their concrete set type.
      return (this.messagingObjectLocator.equals(that.getMessagingObjectLocator()))
           && (this.conversationRouting.equals(that.getConversationRouting()))
           && (this.inboxRouting.equals(that.getInboxRouting()))
           && (this.messagesActionRouting.equals(that.getMessagesActionRouting()))
           && (this.trackers.equals(that.getTrackers()))
           && (this.messagingImageResourceProvider.equals(that.getMessagingImageResourceProvider()))
           && (this.messagingInboxTypefaceProvider.equals(that.getMessagingInboxTypefaceProvider()))
           && (this.messagingActivityClassProvider.equals(that.getMessagingActivityClassProvider()))
           && (this.inboxToolbarRouting.equals(that.getInboxToolbarRouting()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the nine field hashes in declaration order: multiply by the odd constant 1000003, then
    // XOR in the next field's hash. Starting from 1, the first step gives 1000003 XOR the
    // locator's hash. Int overflow simply wraps. Fields that are equal by equals give equal
    // hashes, which keeps the equals/hashCode contract.
    int h = 1;
    h *= 1000003;
    h ^= this.messagingObjectLocator.hashCode();
    h *= 1000003;
    h ^= this.conversationRouting.hashCode();
    h *= 1000003;
    h ^= this.inboxRouting.hashCode();
    h *= 1000003;
    h ^= this.messagesActionRouting.hashCode();
    h *= 1000003;
    h ^= this.trackers.hashCode();
    h *= 1000003;
    h ^= this.messagingImageResourceProvider.hashCode();
    h *= 1000003;
    h ^= this.messagingInboxTypefaceProvider.hashCode();
    h *= 1000003;
    h ^= this.messagingActivityClassProvider.hashCode();
    h *= 1000003;
    h ^= this.inboxToolbarRouting.hashCode();
    return h;
  }

  /**
   * Mutable builder in which every property starts null, meaning unset. build reports each one
   * that is still null.
   */
  static final class Builder extends MessagingUiConfiguration.Builder {

    private MessagingUIObjectLocator messagingObjectLocator;

    private ConversationRouting conversationRouting;

    private InboxRouting inboxRouting;

    private MessagesActionRouting messagesActionRouting;

    private Set<MessagingTracker> trackers;

    private MessagingImageResourceProvider messagingImageResourceProvider;

    private MessagingInboxTypefaceProvider messagingInboxTypefaceProvider;

    private MessagingActivityClassProvider messagingActivityClassProvider;

    private InboxToolbarRouting inboxToolbarRouting;

    @Override
    public MessagingUiConfiguration.Builder setMessagingObjectLocator(MessagingUIObjectLocator messagingObjectLocator) {
      // Null is refused at once with a NullPointerException naming the property, so null can never
      // stand for a real value. The other setters follow the same pattern and return this for
      // chaining.
      if (messagingObjectLocator == null) {
        throw new NullPointerException("Null messagingObjectLocator");
      }
      this.messagingObjectLocator = messagingObjectLocator;
      return this;
    }

    @Override
    public MessagingUiConfiguration.Builder setConversationRouting(ConversationRouting conversationRouting) {
      if (conversationRouting == null) {
        throw new NullPointerException("Null conversationRouting");
      }
      this.conversationRouting = conversationRouting;
      return this;
    }

    @Override
    public MessagingUiConfiguration.Builder setInboxRouting(InboxRouting inboxRouting) {
      if (inboxRouting == null) {
        throw new NullPointerException("Null inboxRouting");
      }
      this.inboxRouting = inboxRouting;
      return this;
    }

    @Override
    public MessagingUiConfiguration.Builder setMessagesActionRouting(MessagesActionRouting messagesActionRouting) {
      if (messagesActionRouting == null) {
        throw new NullPointerException("Null messagesActionRouting");
      }
      this.messagesActionRouting = messagesActionRouting;
      return this;
    }

    @Override
    public MessagingUiConfiguration.Builder setTrackers(Set<MessagingTracker> trackers) {
      if (trackers == null) {
        throw new NullPointerException("Null trackers");
      }
      this.trackers = trackers;
      return this;
    }

    @Override
    Set<MessagingTracker> getTrackers() {
      // Unlike the setters, this signals an unset property with IllegalStateException. withTracker
      // in the abstract Builder catches exactly that exception to learn that it must start a fresh
      // set.
      if (trackers == null) {
        throw new IllegalStateException("Property \"trackers\" has not been set");
      }
      return trackers;
    }

    @Override
    public MessagingUiConfiguration.Builder setMessagingImageResourceProvider(MessagingImageResourceProvider messagingImageResourceProvider) {
      if (messagingImageResourceProvider == null) {
        throw new NullPointerException("Null messagingImageResourceProvider");
      }
      this.messagingImageResourceProvider = messagingImageResourceProvider;
      return this;
    }

    @Override
    public MessagingUiConfiguration.Builder setMessagingInboxTypefaceProvider(MessagingInboxTypefaceProvider messagingInboxTypefaceProvider) {
      if (messagingInboxTypefaceProvider == null) {
        throw new NullPointerException("Null messagingInboxTypefaceProvider");
      }
      this.messagingInboxTypefaceProvider = messagingInboxTypefaceProvider;
      return this;
    }

    @Override
    public MessagingUiConfiguration.Builder setMessagingActivityClassProvider(MessagingActivityClassProvider messagingActivityClassProvider) {
      if (messagingActivityClassProvider == null) {
        throw new NullPointerException("Null messagingActivityClassProvider");
      }
      this.messagingActivityClassProvider = messagingActivityClassProvider;
      return this;
    }

    @Override
    public MessagingUiConfiguration.Builder setInboxToolbarRouting(InboxToolbarRouting inboxToolbarRouting) {
      if (inboxToolbarRouting == null) {
        throw new NullPointerException("Null inboxToolbarRouting");
      }
      this.inboxToolbarRouting = inboxToolbarRouting;
      return this;
    }

    @Override
    public MessagingUiConfiguration build() {
      // Collects the name of each unset property in the order checked, each with a leading space,
      // so one exception names them all. For example, with only inboxRouting and trackers unset
      // the message reads "Missing required properties: inboxRouting trackers".
      String missing = "";
      if (messagingObjectLocator == null) {
        missing += " messagingObjectLocator";
      }
      if (conversationRouting == null) {
        missing += " conversationRouting";
      }
      if (inboxRouting == null) {
        missing += " inboxRouting";
      }
      if (messagesActionRouting == null) {
        missing += " messagesActionRouting";
      }
      if (trackers == null) {
        missing += " trackers";
      }
      if (messagingImageResourceProvider == null) {
        missing += " messagingImageResourceProvider";
      }
      if (messagingInboxTypefaceProvider == null) {
        missing += " messagingInboxTypefaceProvider";
      }
      if (messagingActivityClassProvider == null) {
        missing += " messagingActivityClassProvider";
      }
      if (inboxToolbarRouting == null) {
        missing += " inboxToolbarRouting";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all nine properties are non-null. The builder's fields are passed as
      // they are, so the trackers set is shared between builder and instance. Reusing this builder
      // with withTracker adds to the same set the built instance holds.
      return new AutoValue_MessagingUiConfiguration(
          this.messagingObjectLocator,
          this.conversationRouting,
          this.inboxRouting,
          this.messagesActionRouting,
          this.trackers,
          this.messagingImageResourceProvider,
          this.messagingInboxTypefaceProvider,
          this.messagingActivityClassProvider,
          this.inboxToolbarRouting);
    }
  }

}
