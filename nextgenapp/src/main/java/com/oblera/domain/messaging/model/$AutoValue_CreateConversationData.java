/*
 * Immutable request for a new conversation, holding an item id and type, an optional subject, the
 * user, the partner and an optional first message. Instances are made directly or through the
 * Builder, and toBuilder lets a caller change one field of an existing value and build again.
 * Required fields are checked twice: as null arguments in the constructor and setters, and as
 * never-set fields in build. As a result, no instance ever holds a null itemId, itemType, user or
 * partner.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.Nullable;

abstract class $AutoValue_CreateConversationData extends CreateConversationData {

  private final String itemId;

  private final String itemType;

  private final String subject;

  private final CreateConversationUserData user;

  private final CreateConversationUserData partner;

  private final CreateConversationMessageData message;

  $AutoValue_CreateConversationData(
      String itemId,
      String itemType,
      @Nullable String subject,
      CreateConversationUserData user,
      CreateConversationUserData partner,
      @Nullable CreateConversationMessageData message) {
    if (itemId == null) {
      throw new NullPointerException("Null itemId");
    }
    this.itemId = itemId;
    if (itemType == null) {
      throw new NullPointerException("Null itemType");
    }
    this.itemType = itemType;
    // The subject and the message are optional and are stored exactly as given, null included.
    this.subject = subject;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (partner == null) {
      throw new NullPointerException("Null partner");
    }
    this.partner = partner;
    this.message = message;
  }

  @Override
  public String getItemId() {
    return itemId;
  }

  @Override
  public String getItemType() {
    return itemType;
  }

  @Nullable
  @Override
  public String getSubject() {
    return subject;
  }

  @Override
  public CreateConversationUserData getUser() {
    return user;
  }

  @Override
  public CreateConversationUserData getPartner() {
    return partner;
  }

  @Nullable
  @Override
  public CreateConversationMessageData getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "CreateConversationData{"
         + "itemId=" + itemId + ", "
         + "itemType=" + itemType + ", "
         + "subject=" + subject + ", "
         + "user=" + user + ", "
         + "partner=" + partner + ", "
         + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateConversationData) {
      CreateConversationData that = (CreateConversationData) o;
      // Optional fields are compared null-safely: two nulls are equal, while a null and a value
      // are not. The user, partner and message rely on their own equals.
      return this.itemId.equals(that.getItemId())
          && this.itemType.equals(that.getItemType())
          && (this.subject == null ? that.getSubject() == null : this.subject.equals(that.getSubject()))
          && this.user.equals(that.getUser())
          && this.partner.equals(that.getPartner())
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= itemId.hashCode();
    h$ *= 1000003;
    h$ ^= itemType.hashCode();
    h$ *= 1000003;
    // A null subject or message adds 0, which keeps the hash defined for the optional fields.
    h$ ^= (subject == null) ? 0 : subject.hashCode();
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    h$ ^= partner.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    return h$;
  }

  @Override
  public CreateConversationData.Builder toBuilder() {
    // Returns a builder preloaded with all six values, so building it unchanged gives an equal
    // instance.
    return new Builder(this);
  }

  /**
   * The Builder is mutable. Its setters return this for chaining and throw at once on a null
   * required value, while build catches required fields that were never set.
   */
  static class Builder extends CreateConversationData.Builder {
    private String itemId;
    private String itemType;
    private String subject;
    private CreateConversationUserData user;
    private CreateConversationUserData partner;
    private CreateConversationMessageData message;
    Builder() {
    }
    /**
     * Copies every value, the optional ones included, so a later build needs no setter calls to
     * pass its checks.
     */
    private Builder(CreateConversationData source) {
      this.itemId = source.getItemId();
      this.itemType = source.getItemType();
      this.subject = source.getSubject();
      this.user = source.getUser();
      this.partner = source.getPartner();
      this.message = source.getMessage();
    }
    @Override
    public CreateConversationData.Builder setItemId(String itemId) {
      if (itemId == null) {
        throw new NullPointerException("Null itemId");
      }
      this.itemId = itemId;
      return this;
    }
    @Override
    public CreateConversationData.Builder setItemType(String itemType) {
      if (itemType == null) {
        throw new NullPointerException("Null itemType");
      }
      this.itemType = itemType;
      return this;
    }
    /**
     * This setter has no null check, so passing null clears a subject copied in by toBuilder.
     */
    @Override
    public CreateConversationData.Builder setSubject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public CreateConversationData.Builder setUser(CreateConversationUserData user) {
      if (user == null) {
        throw new NullPointerException("Null user");
      }
      this.user = user;
      return this;
    }
    @Override
    public CreateConversationData.Builder setPartner(CreateConversationUserData partner) {
      if (partner == null) {
        throw new NullPointerException("Null partner");
      }
      this.partner = partner;
      return this;
    }
    /**
     * Null is allowed here as well, and it removes any message copied in by toBuilder.
     */
    @Override
    public CreateConversationData.Builder setMessage(CreateConversationMessageData message) {
      this.message = message;
      return this;
    }
    @Override
    public CreateConversationData build() {
      // Only the four required fields are checked, and an unset subject or message stays null.
      // With user and partner unset, the message reads "Missing required properties: user
      // partner".
      String missing = "";
      if (this.itemId == null) {
        missing += " itemId";
      }
      if (this.itemType == null) {
        missing += " itemType";
      }
      if (this.user == null) {
        missing += " user";
      }
      if (this.partner == null) {
        missing += " partner";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateConversationData(
          this.itemId,
          this.itemType,
          this.subject,
          this.user,
          this.partner,
          this.message);
    }
  }

}
