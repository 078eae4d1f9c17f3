/*
 * Immutable six-field value for a conversation header (title, content, show-more text,
 * conversation item, conversation id and partner id) plus the builder that produces it. Callers
 * get the Builder from ConversationHeaderModel.builder(), chain setters, then call build(), which
 * passes the builder's current values to the private constructor. Every field may be null and
 * build() checks none of them, so an untouched builder yields a model whose getters all return
 * null. Equality and hashing cover all six fields.
 */
package com.oblera.domain.messaging.ui.model;

import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.ConversationItem;

final class AutoValue_ConversationHeaderModel extends ConversationHeaderModel {

  private final String title;

  private final String content;

  private final String showMoreText;

  private final ConversationItem conversationItem;

  private final String conversationId;

  private final String partnerId;

  /**
   * Private, so the nested Builder is the only way to create instances. References are stored as
   * given, so the ConversationItem object held here is the same one the builder received.
   */
  private AutoValue_ConversationHeaderModel(
      @Nullable String title,
      @Nullable String content,
      @Nullable String showMoreText,
      @Nullable ConversationItem conversationItem,
      @Nullable String conversationId,
      @Nullable String partnerId) {
    this.title = title;
    this.content = content;
    this.showMoreText = showMoreText;
    this.conversationItem = conversationItem;
    this.conversationId = conversationId;
    this.partnerId = partnerId;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @Nullable
  @Override
  public String getContent() {
    return content;
  }

  @Nullable
  @Override
  public String getShowMoreText() {
    return showMoreText;
  }

  @Nullable
  @Override
  public ConversationItem getConversationItem() {
    return conversationItem;
  }

  @Nullable
  @Override
  public String getConversationId() {
    return conversationId;
  }

  @Nullable
  @Override
  public String getPartnerId() {
    return partnerId;
  }

  @Override
  public String toString() {
    return "ConversationHeaderModel{"
        + "title=" + title + ", "
        + "content=" + content + ", "
        + "showMoreText=" + showMoreText + ", "
        + "conversationItem=" + conversationItem + ", "
        + "conversationId=" + conversationId + ", "
        + "partnerId=" + partnerId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationHeaderModel) {
      ConversationHeaderModel that = (ConversationHeaderModel) o;
      // Fields are compared in declaration order, and the && chain stops at the first mismatch.
      // Each pair counts as equal when both are null or equals() holds. The other side is read
      // through its getters, so any ConversationHeaderModel implementation can be compared.
      return ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.content == null) ? (that.getContent() == null) : this.content.equals(that.getContent()))
           && ((this.showMoreText == null) ? (that.getShowMoreText() == null) : this.showMoreText.equals(that.getShowMoreText()))
           && ((this.conversationItem == null) ? (that.getConversationItem() == null) : this.conversationItem.equals(that.getConversationItem()))
           && ((this.conversationId == null) ? (that.getConversationId() == null) : this.conversationId.equals(that.getConversationId()))
           && ((this.partnerId == null) ? (that.getPartnerId() == null) : this.partnerId.equals(that.getPartnerId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and XOR-ing the field's
    // hash, or 0 for null; int overflow simply wraps. Because the multiply comes first, each
    // field's position affects the result, not just its value.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : this.content.hashCode();
    h *= 1000003;
    h ^= (showMoreText == null) ? 0 : this.showMoreText.hashCode();
    h *= 1000003;
    h ^= (conversationItem == null) ? 0 : this.conversationItem.hashCode();
    h *= 1000003;
    h ^= (conversationId == null) ? 0 : this.conversationId.hashCode();
    h *= 1000003;
    h ^= (partnerId == null) ? 0 : this.partnerId.hashCode();
    return h;
  }

  /**
   * Mutable and unsynchronized; holds the pending values, all null until set. A builder can be
   * reused: each build() captures the current values in a new instance, and later setter calls do
   * not alter models already built.
   */
  static final class Builder extends ConversationHeaderModel.Builder {
    private String title;
    private String content;
    private String showMoreText;
    private ConversationItem conversationItem;
    private String conversationId;
    private String partnerId;
    Builder() {
    }
    @Override
    public ConversationHeaderModel.Builder setTitle(@Nullable String title) {
      // Setters return this so calls can be chained; passing null clears a value set earlier.
      this.title = title;
      return this;
    }
    @Override
    public ConversationHeaderModel.Builder setContent(@Nullable String content) {
      this.content = content;
      return this;
    }
    @Override
    public ConversationHeaderModel.Builder setShowMoreText(@Nullable String showMoreText) {
      this.showMoreText = showMoreText;
      return this;
    }
    @Override
    public ConversationHeaderModel.Builder setConversationItem(@Nullable ConversationItem conversationItem) {
      this.conversationItem = conversationItem;
      return this;
    }
    @Override
    public ConversationHeaderModel.Builder setConversationId(@Nullable String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public ConversationHeaderModel.Builder setPartnerId(@Nullable String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public ConversationHeaderModel build() {
      return new AutoValue_ConversationHeaderModel(
          this.title,
          this.content,
          this.showMoreText,
          this.conversationItem,
          this.conversationId,
          this.partnerId);
    }
  }

}
