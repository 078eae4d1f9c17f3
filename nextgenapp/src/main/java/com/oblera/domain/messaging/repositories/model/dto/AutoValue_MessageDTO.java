/*
 * Immutable record of one chat message: its date, direction, text, id and type, an optional
 * attachment, optional type attributes and a first flag. The constructor rejects null for the four
 * required references, so getDate, getText, getId and getType never return null. toString lists
 * every field.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Date;
import java.util.Map;

final class AutoValue_MessageDTO extends MessageDTO {

  private final Date date;
  private final boolean directionIn;
  private final String text;
  private final String id;
  private final AttachmentDTO attachment;
  private final String type;
  private final Map<String, String> typeAttributes;
  private final boolean first;

  /**
   * Null checks run in field order, so when several arguments are null the exception names the
   * first of date, text, id and type.
   */
  AutoValue_MessageDTO(
      Date date,
      boolean directionIn,
      String text,
      String id,
      @Nullable AttachmentDTO attachment,
      String type,
      @Nullable Map<String, String> typeAttributes,
      boolean first) {
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    // The Date is stored as given, without a copy, so a caller that later changes that Date object
    // changes this message's date too.
    this.date = date;
    this.directionIn = directionIn;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.attachment = attachment;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.typeAttributes = typeAttributes;
    this.first = first;
  }

  @Override
  public Date getDate() {
    return date;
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

  @Nullable
  @Override
  public AttachmentDTO getAttachment() {
    return attachment;
  }

  @NonNull
  @Override
  public String getType() {
    return type;
  }

  /**
   * May return null; the map is kept as passed, not copied.
   */
  @Nullable
  @Override
  public Map<String, String> getTypeAttributes() {
    return typeAttributes;
  }
  @Override
  public boolean isFirst() {
    return first;
  }

  @Override
  public String toString() {
    return "MessageDTO{"
        + "date=" + date + ", "
        + "directionIn=" + directionIn + ", "
        + "text=" + text + ", "
        + "id=" + id + ", "
        + "attachment=" + attachment + ", "
        + "type=" + type + ", "
        + "typeAttributes=" + typeAttributes + ", "
        + "first=" + first
        + "}";
  }

}
