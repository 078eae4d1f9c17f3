package com.oblera.domain.messaging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import java.util.Date;
import java.util.Map;

final class AutoValue_DisplayMessage extends DisplayMessage {

  private final String text;

  private final Date date;

  private final String id;

  private final String conversationId;

  private final boolean directionIn;

  private final String type;

  private final Map<String, String> typeAttributes;

  private final boolean first;

  private AutoValue_DisplayMessage(
      String text,
      @Nullable Date date,
      @Nullable String id,
      @Nullable String conversationId,
      boolean directionIn,
      String type,
      @Nullable Map<String, String> typeAttributes,
      boolean first) {
    this.text = text;
    this.date = date;
    this.id = id;
    this.conversationId = conversationId;
    this.directionIn = directionIn;
    this.type = type;
    this.typeAttributes = typeAttributes;
    this.first = first;
  }

  @NonNull
  @Override
  public String getText() {
    return text;
  }

  @Nullable
  @Override
  public Date getDate() {
    return date;
  }

  @Nullable
  @Override
  public String getId() {
    return id;
  }

  @Nullable
  @Override
  public String getConversationId() {
    return conversationId;
  }

  @Override
  public boolean isDirectionIn() {
    return directionIn;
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
  public boolean isFirst() {
    return first;
  }

  @Override
  public String toString() {
    return "DisplayMessage{"
         + "text=" + text + ", "
         + "date=" + date + ", "
         + "id=" + id + ", "
         + "conversationId=" + conversationId + ", "
         + "directionIn=" + directionIn + ", "
         + "type=" + type + ", "
         + "typeAttributes=" + typeAttributes + ", "
         + "first=" + first
        + "}";
  }

  @Override
  public DisplayMessage.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends DisplayMessage.Builder {
    private String text;
    private Date date;
    private String id;
    private String conversationId;
    private Boolean directionIn;
    private String type;
    private Map<String, String> typeAttributes;
    private Boolean first;
    Builder() {
    }
    private Builder(DisplayMessage source) {
      this.text = source.getText();
      this.date = source.getDate();
      this.id = source.getId();
      this.conversationId = source.getConversationId();
      this.directionIn = source.isDirectionIn();
      this.type = source.getType();
      this.typeAttributes = source.getTypeAttributes();
      this.first = source.isFirst();
    }
    @Override
    public DisplayMessage.Builder setText(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public DisplayMessage.Builder setDate(Date date) {
      this.date = date;
      return this;
    }
    @Override
    public DisplayMessage.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public DisplayMessage.Builder setConversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    DisplayMessage.Builder setDirectionIn(boolean directionIn) {
      this.directionIn = directionIn;
      return this;
    }
    @Override
    public DisplayMessage.Builder setType(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public DisplayMessage.Builder setTypeAttributes(Map<String, String> typeAttributes) {
      this.typeAttributes = typeAttributes;
      return this;
    }
    @Override
    public DisplayMessage.Builder setFirst(boolean first) {
      this.first = first;
      return this;
    }
    @Override
    DisplayMessage autoBuild() {
      String missing = "";
      if (this.text == null) {
        missing += " text";
      }
      if (this.directionIn == null) {
        missing += " directionIn";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.first == null) {
        missing += " first";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DisplayMessage(
          this.text,
          this.date,
          this.id,
          this.conversationId,
          this.directionIn,
          this.type,
          this.typeAttributes,
          this.first);
    }
  }

}
