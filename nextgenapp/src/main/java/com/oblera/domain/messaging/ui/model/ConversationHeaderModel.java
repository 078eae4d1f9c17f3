/*
 * Public type of the conversation header value; callers read it through the nullable getters and
 * create it only through builder().
 */
package com.oblera.domain.messaging.ui.model;

import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.ConversationItem;

public abstract class ConversationHeaderModel {

  @Nullable
  public abstract String getTitle();

  @Nullable
  public abstract String getContent();

  @Nullable
  public abstract String getShowMoreText();

  @Nullable
  public abstract ConversationItem getConversationItem();

  @Nullable
  public abstract String getConversationId();

  @Nullable
  public abstract String getPartnerId();

  /**
   * Returns a fresh builder on every call, so separate callers never share pending state.
   */
  public static Builder builder() {
    return new AutoValue_ConversationHeaderModel.Builder();
  }

  /**
   * The setters accept null, and build() requires none of them to have been called.
   */
  public static abstract class Builder {
    public abstract Builder setTitle(String title);
    public abstract Builder setContent(String content);
    public abstract Builder setShowMoreText(String showMoreText);
    public abstract Builder setConversationItem(ConversationItem conversationItem);
    public abstract Builder setConversationId(String conversationId);
    public abstract Builder setPartnerId(String partnerId);
    public abstract ConversationHeaderModel build();
  }

}
