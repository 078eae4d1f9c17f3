/*
 * Immutable first message for a new conversation, with an optional text, an optional attachment
 * file and an optional map of type attributes. The type is required, and the constructor throws
 * NullPointerException if it is null. Equality and hashing cover all four values and treat the
 * optional ones null-safely.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.Nullable;
import java.io.File;
import java.util.Map;

abstract class $AutoValue_CreateConversationMessageData extends CreateConversationMessageData {

  private final String text;

  private final File attachment;

  private final String type;

  private final Map<String, String> typeAttributes;

  $AutoValue_CreateConversationMessageData(
      @Nullable String text,
      @Nullable File attachment,
      String type,
      @Nullable Map<String, String> typeAttributes) {
    this.text = text;
    this.attachment = attachment;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // The map reference is stored as passed, not copied. Later changes to that map therefore show
    // through getTypeAttributes and alter equals and hashCode.
    this.typeAttributes = typeAttributes;
  }

  @Nullable
  @Override
  public String getText() {
    return text;
  }

  @Nullable
  @Override
  public File getAttachment() {
    return attachment;
  }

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
    return "CreateConversationMessageData{"
         + "text=" + text + ", "
         + "attachment=" + attachment + ", "
         + "type=" + type + ", "
         + "typeAttributes=" + typeAttributes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateConversationMessageData) {
      CreateConversationMessageData that = (CreateConversationMessageData) o;
      // Attachments are compared with java.io.File equality, which compares paths, not file
      // contents.
      return (this.text == null ? that.getText() == null : this.text.equals(that.getText()))
          && (this.attachment == null ? that.getAttachment() == null : this.attachment.equals(that.getAttachment()))
          && this.type.equals(that.getType())
          && (this.typeAttributes == null ? that.getTypeAttributes() == null : this.typeAttributes.equals(that.getTypeAttributes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null optional value adds 0 to the multiply-by-1000003-then-XOR chain.
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= (attachment == null) ? 0 : attachment.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (typeAttributes == null) ? 0 : typeAttributes.hashCode();
    return h$;
  }

}
