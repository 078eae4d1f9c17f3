/*
 * Immutable value holding the three collaborators a ConversationUseCase works from: a messaging
 * agent and mappers for conversations and for messages. Instances can be made only through the
 * nested Builder, because the constructor is private. Each setter rejects null, and build()
 * refuses to create an instance until all three are set. equals and hashCode both cover all three
 * parts, so two use cases built from equal parts are equal and hash alike.
 */
package com.oblera.domain.messaging.usecases;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.DisplayConversationMapper;
import com.oblera.domain.messaging.DisplayMessageMapper;
import com.oblera.domain.messaging.MessagingAgent;

final class AutoValue_ConversationUseCase extends ConversationUseCase {

  private final MessagingAgent messagingAgent;

  private final DisplayConversationMapper displayConversationMapper;

  private final DisplayMessageMapper displayMessageMapper;

  /**
   * Stores the arguments without null checks because the Builder has already ensured each one is
   * non-null, which equals and hashCode rely on when they call methods on every field.
   */
  private AutoValue_ConversationUseCase(
      MessagingAgent messagingAgent,
      DisplayConversationMapper displayConversationMapper,
      DisplayMessageMapper displayMessageMapper) {
    this.messagingAgent = messagingAgent;
    this.displayConversationMapper = displayConversationMapper;
    this.displayMessageMapper = displayMessageMapper;
  }

  @NonNull
  @Override
  MessagingAgent getMessagingAgent() {
    return messagingAgent;
  }

  @NonNull
  @Override
  DisplayConversationMapper getDisplayConversationMapper() {
    return displayConversationMapper;
  }

  @NonNull
  @Override
  DisplayMessageMapper getDisplayMessageMapper() {
    return displayMessageMapper;
  }

  @Override
  public String toString() {
    return "ConversationUseCase{"
        + "messagingAgent=" + messagingAgent + ", "
        + "displayConversationMapper=" + displayConversationMapper + ", "
        + "displayMessageMapper=" + displayMessageMapper
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ConversationUseCase, not only this class, and reads the other side's values
    // through its getters.
    if (o instanceof ConversationUseCase) {
      ConversationUseCase that = (ConversationUseCase) o;
      return (this.messagingAgent.equals(that.getMessagingAgent()))
           && (this.displayConversationMapper.equals(that.getDisplayConversationMapper()))
           && (this.displayMessageMapper.equals(that.getDisplayMessageMapper()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in a fixed order by multiplying by 1000003 and then XORing. For field
    // hashes a, b and c the result is ((1000003 ^ a) * 1000003 ^ b) * 1000003 ^ c, and int
    // overflow wraps silently, so field order changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.messagingAgent.hashCode();
    h *= 1000003;
    h ^= this.displayConversationMapper.hashCode();
    h *= 1000003;
    h ^= this.displayMessageMapper.hashCode();
    return h;
  }

  /**
   * Collects the collaborators one at a time, and each setter returns this for chaining. Fields
   * stay null until they are set, which build() uses to detect gaps.
   */
  static final class Builder extends ConversationUseCase.Builder {
    private MessagingAgent messagingAgent;
    private DisplayConversationMapper displayConversationMapper;
    private DisplayMessageMapper displayMessageMapper;
    @Override
    public ConversationUseCase.Builder setMessagingAgent(MessagingAgent messagingAgent) {
      if (messagingAgent == null) {
        throw new NullPointerException("Null messagingAgent");
      }
      this.messagingAgent = messagingAgent;
      return this;
    }
    @Override
    public ConversationUseCase.Builder setDisplayConversationMapper(
        DisplayConversationMapper displayConversationMapper) {
      if (displayConversationMapper == null) {
        throw new NullPointerException("Null displayConversationMapper");
      }
      this.displayConversationMapper = displayConversationMapper;
      return this;
    }
    @Override
    public ConversationUseCase.Builder setDisplayMessageMapper(
        DisplayMessageMapper displayMessageMapper) {
      if (displayMessageMapper == null) {
        throw new NullPointerException("Null displayMessageMapper");
      }
      this.displayMessageMapper = displayMessageMapper;
      return this;
    }
    @Override
    public ConversationUseCase build() {
      // Accumulates the name of every unset property so that one exception reports all of them.
      // For example, with only the agent set, the message reads "Missing required properties:
      // displayConversationMapper displayMessageMapper".
      String missing = "";
      if (this.messagingAgent == null) {
        missing += " messagingAgent";
      }
      if (this.displayConversationMapper == null) {
        missing += " displayConversationMapper";
      }
      if (this.displayMessageMapper == null) {
        missing += " displayMessageMapper";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConversationUseCase(
          this.messagingAgent,
          this.displayConversationMapper,
          this.displayMessageMapper);
    }
  }

}
