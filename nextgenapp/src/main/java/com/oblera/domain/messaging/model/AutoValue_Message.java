/*
 * Implements Message as an immutable value with eleven fields, built only through the nested
 * Builder. A caller sets fields on the Builder, and build() checks that every required field was
 * set before calling the private constructor. toBuilder() copies an existing message into a fresh
 * Builder so one field can be changed. equals and hashCode cover all fields, treating attachment
 * and typeAttributes as nullable. toString lists every field.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import java.util.Date;
import java.util.Map;

/**
 * Only Builder.build() can create an instance, since the constructor is private. That is why date,
 * text, id, conversationId and type are known to be non-null here, and equals and hashCode
 * dereference them without checks.
 */
final class AutoValue_Message extends Message {

  private final Date date;

  private final boolean read;

  private final boolean directionIn;

  private final String text;

  private final String id;

  private final String conversationId;

  private final Attachment attachment;

  private final int status;

  private final boolean partnerRead;

  private final String type;

  /**
   * The map is stored and returned as given, not copied. Changes made to it through another
   * reference show up in this message and in its hash.
   */
  private final Map<String, String> typeAttributes;

  /**
   * Takes attachment and typeAttributes as nullable. The build() checks guarantee every other
   * reference argument is non-null, and the setters reject null for date, text, id, conversationId
   * and type.
   */
  private AutoValue_Message(
      Date date,
      boolean read,
      boolean directionIn,
      String text,
      String id,
      String conversationId,
      @Nullable Attachment attachment,
      int status,
      boolean partnerRead,
      String type,
      @Nullable Map<String, String> typeAttributes) {
    this.date = date;
    this.read = read;
    this.directionIn = directionIn;
    this.text = text;
    this.id = id;
    this.conversationId = conversationId;
    this.attachment = attachment;
    this.status = status;
    this.partnerRead = partnerRead;
    this.type = type;
    this.typeAttributes = typeAttributes;
  }

  @Override
  public Date getDate() {
    return date;
  }

  @Override
  public boolean isRead() {
    return read;
  }

  @Override
  public boolean isDirectionIn() {
    return directionIn;
  }

  @NonNull
  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getConversationId() {
    return conversationId;
  }

  @Nullable
  @Override
  public Attachment getAttachment() {
    return attachment;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public boolean isPartnerRead() {
    return partnerRead;
  }

  @NonNull
  @Override
  public String getType() {
    return type;
  }

  @Nullable
  @Override
  public Map<String, String> getTypeAttributes() {
    return typeAttributes;
  }

  @Override
  public String toString() {
    return "Message{"
         + "date=" + date + ", "
         + "read=" + read + ", "
         + "directionIn=" + directionIn + ", "
         + "text=" + text + ", "
         + "id=" + id + ", "
         + "conversationId=" + conversationId + ", "
         + "attachment=" + attachment + ", "
         + "status=" + status + ", "
         + "partnerRead=" + partnerRead + ", "
         + "type=" + type + ", "
         + "typeAttributes=" + typeAttributes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Compares against any Message through its getters, not only this class, so two different
    // Message implementations with the same values are equal. Nullable fields are compared
    // null-aware; the required ones call equals directly.
    if (o == this) {
      return true;
    }
    if (o instanceof Message) {
      Message that = (Message) o;
      return this.date.equals(that.getDate())
          && this.read == that.isRead()
          && this.directionIn == that.isDirectionIn()
          && this.text.equals(that.getText())
          && this.id.equals(that.getId())
          && this.conversationId.equals(that.getConversationId())
          && (this.attachment == null ? that.getAttachment() == null : this.attachment.equals(that.getAttachment()))
          && this.status == that.getStatus()
          && this.partnerRead == that.isPartnerRead()
          && this.type.equals(that.getType())
          && (this.typeAttributes == null ? that.getTypeAttributes() == null : this.typeAttributes.equals(that.getTypeAttributes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, letting int overflow wrap. Booleans contribute 1231 for true and 1237 for
    // false, the same values Boolean.hashCode uses. Null attachment or typeAttributes contribute
    // 0. Equal messages therefore always hash alike, as equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= read ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= directionIn ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= conversationId.hashCode();
    h$ *= 1000003;
    h$ ^= (attachment == null) ? 0 : attachment.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= partnerRead ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (typeAttributes == null) ? 0 : typeAttributes.hashCode();
    return h$;
  }

  @Override
  public Message.Builder toBuilder() {
    // Returns a Builder preloaded with every field of this message, so build() on it succeeds at
    // once. Setting one field and building gives a modified copy.
    return new Builder(this);
  }

  /**
   * Holds each primitive field as a boxed value, so null can mean "never set". A false or 0 that
   * was set on purpose can then be told apart from a field that was forgotten.
   */
  static final class Builder extends Message.Builder {
    private Date date;
    private Boolean read;
    private Boolean directionIn;
    private String text;
    private String id;
    private String conversationId;
    private Attachment attachment;
    private Integer status;
    private Boolean partnerRead;
    private String type;
    private Map<String, String> typeAttributes;
    Builder() {
    }
    /**
     * Copies every getter, including null attachment and typeAttributes, so the required-field
     * checks in build() pass without further calls.
     */
    private Builder(Message source) {
      this.date = source.getDate();
      this.read = source.isRead();
      this.directionIn = source.isDirectionIn();
      this.text = source.getText();
      this.id = source.getId();
      this.conversationId = source.getConversationId();
      this.attachment = source.getAttachment();
      this.status = source.getStatus();
      this.partnerRead = source.isPartnerRead();
      this.type = source.getType();
      this.typeAttributes = source.getTypeAttributes();
    }
    @Override
    public Message.Builder setDate(Date date) {
      // Rejects null here rather than in build(), so the failure points at the faulty call. A null
      // date would otherwise reach equals and hashCode, which dereference it.
      if (date == null) {
        throw new NullPointerException("Null date");
      }
      this.date = date;
      return this;
    }
    @Override
    public Message.Builder setRead(boolean read) {
      this.read = read;
      return this;
    }
    @Override
    public Message.Builder setDirectionIn(boolean directionIn) {
      this.directionIn = directionIn;
      return this;
    }
    @Override
    public Message.Builder setText(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public Message.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Message.Builder setConversationId(String conversationId) {
      if (conversationId == null) {
        throw new NullPointerException("Null conversationId");
      }
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public Message.Builder setAttachment(Attachment attachment) {
      // Attachment may be null, meaning a message with no attachment, so there is no check here.
      this.attachment = attachment;
      return this;
    }
    @Override
    public Message.Builder setStatus(int status) {
      this.status = status;
      return this;
    }
    @Override
    public Message.Builder setPartnerRead(boolean partnerRead) {
      this.partnerRead = partnerRead;
      return this;
    }
    @Override
    public Message.Builder setType(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Message.Builder setTypeAttributes(Map<String, String> typeAttributes) {
      // Null is allowed for a message without type attributes, and the map is kept by reference.
      this.typeAttributes = typeAttributes;
      return this;
    }
    @Override
    public Message build() {
      // Collects the name of every unset required field, each with a leading space, and then fails
      // once for all of them. For example, a Builder with everything set except id and type throws
      // "Missing required properties: id type". attachment and typeAttributes are never checked.
      String missing = "";
      if (this.date == null) {
        missing += " date";
      }
      if (this.read == null) {
        missing += " read";
      }
      if (this.directionIn == null) {
        missing += " directionIn";
      }
      if (this.text == null) {
        missing += " text";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.conversationId == null) {
        missing += " conversationId";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.partnerRead == null) {
        missing += " partnerRead";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes read, directionIn, status and partnerRead. The checks above make sure none of them
      // is null, so the unboxing cannot throw.
      return new AutoValue_Message(
          this.date,
          this.read,
          this.directionIn,
          this.text,
          this.id,
          this.conversationId,
          this.attachment,
          this.status,
          this.partnerRead,
          this.type,
          this.typeAttributes);
    }
  }

}
