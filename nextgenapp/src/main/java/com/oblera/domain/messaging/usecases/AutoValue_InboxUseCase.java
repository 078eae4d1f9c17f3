/*
 * Immutable value holding what an InboxUseCase works from: a messaging agent, an ad provider, an
 * inbox mapper and a count of conversations per page. It can be made only through the nested
 * Builder, because the constructor is private, and build() checks that all four were set first.
 * equals and hashCode cover all four, comparing the page size by value.
 */
package com.oblera.domain.messaging.usecases;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.AdProvider;
import com.oblera.domain.messaging.DisplayInboxMapper;
import com.oblera.domain.messaging.MessagingAgent;

final class AutoValue_InboxUseCase extends InboxUseCase {

  private final MessagingAgent messagingAgent;

  private final AdProvider adProvider;

  private final DisplayInboxMapper displayInboxMapper;

  /**
   * This is unboxed from the Builder's Integer at construction. No range is checked, so zero or
   * negative sizes are stored as given.
   */
  private final int conversationsPerPage;

  private AutoValue_InboxUseCase(
      MessagingAgent messagingAgent,
      AdProvider adProvider,
      DisplayInboxMapper displayInboxMapper,
      int conversationsPerPage) {
    this.messagingAgent = messagingAgent;
    this.adProvider = adProvider;
    this.displayInboxMapper = displayInboxMapper;
    this.conversationsPerPage = conversationsPerPage;
  }

  @NonNull
  @Override
  MessagingAgent getMessagingAgent() {
    return messagingAgent;
  }

  @NonNull
  @Override
  AdProvider getAdProvider() {
    return adProvider;
  }

  @NonNull
  @Override
  DisplayInboxMapper getDisplayInboxMapper() {
    return displayInboxMapper;
  }

  @Override
  int getConversationsPerPage() {
    return conversationsPerPage;
  }

  @Override
  public String toString() {
    return "InboxUseCase{"
        + "messagingAgent=" + messagingAgent + ", "
        + "adProvider=" + adProvider + ", "
        + "displayInboxMapper=" + displayInboxMapper + ", "
        + "conversationsPerPage=" + conversationsPerPage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InboxUseCase) {
      InboxUseCase that = (InboxUseCase) o;
      return (this.messagingAgent.equals(that.getMessagingAgent()))
           && (this.adProvider.equals(that.getAdProvider()))
           && (this.displayInboxMapper.equals(that.getDisplayInboxMapper()))
           && (this.conversationsPerPage == that.getConversationsPerPage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.messagingAgent.hashCode();
    h *= 1000003;
    h ^= this.adProvider.hashCode();
    h *= 1000003;
    h ^= this.displayInboxMapper.hashCode();
    h *= 1000003;
    // The page size is XORed in as its plain int value, so a size of 20 flips the low bits of the
    // running hash by 20.
    h ^= this.conversationsPerPage;
    return h;
  }

  /**
   * Keeps conversationsPerPage as a boxed Integer so that null can mean "not set". A primitive
   * would default to 0, and build() could then not tell an unset size from an explicit 0.
   */
  static final class Builder extends InboxUseCase.Builder {
    private MessagingAgent messagingAgent;
    private AdProvider adProvider;
    private DisplayInboxMapper displayInboxMapper;
    private Integer conversationsPerPage;
    @Override
    public InboxUseCase.Builder setMessagingAgent(MessagingAgent messagingAgent) {
      if (messagingAgent == null) {
        throw new NullPointerException("Null messagingAgent");
      }
      this.messagingAgent = messagingAgent;
      return this;
    }
    @Override
    public InboxUseCase.Builder setAdProvider(AdProvider adProvider) {
      if (adProvider == null) {
        throw new NullPointerException("Null adProvider");
      }
      this.adProvider = adProvider;
      return this;
    }
    @Override
    public InboxUseCase.Builder setDisplayInboxMapper(DisplayInboxMapper displayInboxMapper) {
      if (displayInboxMapper == null) {
        throw new NullPointerException("Null displayInboxMapper");
      }
      this.displayInboxMapper = displayInboxMapper;
      return this;
    }
    /**
     * An int cannot be null, so there is no check here, and any value, including 0 or a negative
     * number, is accepted.
     */
    @Override
    public InboxUseCase.Builder setConversationsPerPage(int conversationsPerPage) {
      this.conversationsPerPage = conversationsPerPage;
      return this;
    }
    @Override
    public InboxUseCase build() {
      // Lists every missing property in declaration order. For example, a builder that had only
      // setConversationsPerPage(20) called fails with "Missing required properties: messagingAgent
      // adProvider displayInboxMapper".
      String missing = "";
      if (this.messagingAgent == null) {
        missing += " messagingAgent";
      }
      if (this.adProvider == null) {
        missing += " adProvider";
      }
      if (this.displayInboxMapper == null) {
        missing += " displayInboxMapper";
      }
      if (this.conversationsPerPage == null) {
        missing += " conversationsPerPage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // conversationsPerPage is unboxed here, and the null check above ensures it has been set, so
      // the unboxing cannot throw.
      return new AutoValue_InboxUseCase(
          this.messagingAgent,
          this.adProvider,
          this.displayInboxMapper,
          this.conversationsPerPage);
    }
  }

}
