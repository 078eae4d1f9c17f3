package com.oblera.domain.messaging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import java.util.List;

final class AutoValue_DisplayInbox extends DisplayInbox {

  private final List<DisplayConversation> conversations;

  private final String nextParams;

  private final String previousParams;

  private AutoValue_DisplayInbox(
      List<DisplayConversation> conversations,
      @Nullable String nextParams,
      @Nullable String previousParams) {
    this.conversations = conversations;
    this.nextParams = nextParams;
    this.previousParams = previousParams;
  }

  @NonNull
  @Override
  public List<DisplayConversation> getConversations() {
    return conversations;
  }

  @Nullable
  @Override
  public String getNextParams() {
    return nextParams;
  }

  @Nullable
  @Override
  public String getPreviousParams() {
    return previousParams;
  }

  @Override
  public String toString() {
    return "DisplayInbox{"
         + "conversations=" + conversations + ", "
         + "nextParams=" + nextParams + ", "
         + "previousParams=" + previousParams
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisplayInbox) {
      DisplayInbox that = (DisplayInbox) o;
      return this.conversations.equals(that.getConversations())
          && (this.nextParams == null ? that.getNextParams() == null : this.nextParams.equals(that.getNextParams()))
          && (this.previousParams == null ? that.getPreviousParams() == null : this.previousParams.equals(that.getPreviousParams()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= conversations.hashCode();
    h$ *= 1000003;
    h$ ^= (nextParams == null) ? 0 : nextParams.hashCode();
    h$ *= 1000003;
    h$ ^= (previousParams == null) ? 0 : previousParams.hashCode();
    return h$;
  }

  @Override
  public DisplayInbox.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends DisplayInbox.Builder {
    private List<DisplayConversation> conversations;
    private String nextParams;
    private String previousParams;
    Builder() {
    }
    private Builder(DisplayInbox source) {
      this.conversations = source.getConversations();
      this.nextParams = source.getNextParams();
      this.previousParams = source.getPreviousParams();
    }
    @Override
    public DisplayInbox.Builder setConversations(List<DisplayConversation> conversations) {
      if (conversations == null) {
        throw new NullPointerException("Null conversations");
      }
      this.conversations = conversations;
      return this;
    }
    @Override
    public DisplayInbox.Builder setNextParams(String nextParams) {
      this.nextParams = nextParams;
      return this;
    }
    @Override
    public DisplayInbox.Builder setPreviousParams(String previousParams) {
      this.previousParams = previousParams;
      return this;
    }
    @Override
    public DisplayInbox build() {
      String missing = "";
      if (this.conversations == null) {
        missing += " conversations";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DisplayInbox(
          this.conversations,
          this.nextParams,
          this.previousParams);
    }
  }

}
