/*
 * Immutable participant record for creating a conversation, with a required id, a required
 * receiveEmail flag, and an optional name, email, profile URL, locale and timezone. The
 * constructor and setId reject a null id, and build rejects an id or flag that was never set.
 * toBuilder returns a builder preloaded with every value, so one field can be changed while the
 * rest are kept.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

abstract class $AutoValue_CreateConversationUserData extends CreateConversationUserData {

  private final String id;

  private final String name;

  private final String email;

  /**
   * The flag is primitive here, so every instance has a definite true or false.
   */
  private final boolean receiveEmail;

  private final String profileUrl;

  private final String locale;

  private final String timezone;

  $AutoValue_CreateConversationUserData(
      String id,
      @Nullable String name,
      @Nullable String email,
      boolean receiveEmail,
      @Nullable String profileUrl,
      @Nullable String locale,
      @Nullable String timezone) {
    // Only the id is checked, and every optional string may be null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.name = name;
    this.email = email;
    this.receiveEmail = receiveEmail;
    this.profileUrl = profileUrl;
    this.locale = locale;
    this.timezone = timezone;
  }

  @NonNull
  @Override
  public String getId() {
    return id;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public boolean getReceiveEmail() {
    return receiveEmail;
  }

  @Nullable
  @Override
  public String getProfileUrl() {
    return profileUrl;
  }

  @Nullable
  @Override
  public String getLocale() {
    return locale;
  }

  @Nullable
  @Override
  public String getTimezone() {
    return timezone;
  }

  @Override
  public String toString() {
    // Prints every field, the email included, so logging an instance writes out the email address.
    return "CreateConversationUserData{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "email=" + email + ", "
         + "receiveEmail=" + receiveEmail + ", "
         + "profileUrl=" + profileUrl + ", "
         + "locale=" + locale + ", "
         + "timezone=" + timezone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateConversationUserData) {
      CreateConversationUserData that = (CreateConversationUserData) o;
      // The id and the flag are compared directly. The five optional strings are compared
      // null-safely, so two nulls count as equal.
      return this.id.equals(that.getId())
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
          && this.receiveEmail == that.getReceiveEmail()
          && (this.profileUrl == null ? that.getProfileUrl() == null : this.profileUrl.equals(that.getProfileUrl()))
          && (this.locale == null ? that.getLocale() == null : this.locale.equals(that.getLocale()))
          && (this.timezone == null ? that.getTimezone() == null : this.timezone.equals(that.getTimezone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    // The flag adds 1231 for true and 1237 for false, which are the values Boolean.hashCode uses.
    h$ ^= receiveEmail ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (profileUrl == null) ? 0 : profileUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (locale == null) ? 0 : locale.hashCode();
    h$ *= 1000003;
    h$ ^= (timezone == null) ? 0 : timezone.hashCode();
    return h$;
  }

  @Override
  public CreateConversationUserData.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * The Builder starts with every field null, the flag included. Its setters return this for
   * chaining.
   */
  static class Builder extends CreateConversationUserData.Builder {
    private String id;
    private String name;
    private String email;
    /**
     * The flag is boxed so that build can tell a flag never set (null) from one set to false,
     * which a primitive could not do.
     */
    private Boolean receiveEmail;
    private String profileUrl;
    private String locale;
    private String timezone;
    Builder() {
    }
    private Builder(CreateConversationUserData source) {
      this.id = source.getId();
      this.name = source.getName();
      this.email = source.getEmail();
      // Auto-boxes the source flag, so a builder made by toBuilder always passes the receiveEmail
      // check.
      this.receiveEmail = source.getReceiveEmail();
      this.profileUrl = source.getProfileUrl();
      this.locale = source.getLocale();
      this.timezone = source.getTimezone();
    }
    @Override
    public CreateConversationUserData.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * The optional setters accept null and clear whatever toBuilder copied in.
     */
    @Override
    public CreateConversationUserData.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public CreateConversationUserData.Builder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public CreateConversationUserData.Builder setReceiveEmail(boolean receiveEmail) {
      this.receiveEmail = receiveEmail;
      return this;
    }
    @Override
    public CreateConversationUserData.Builder setProfileUrl(String profileUrl) {
      this.profileUrl = profileUrl;
      return this;
    }
    @Override
    public CreateConversationUserData.Builder setLocale(String locale) {
      this.locale = locale;
      return this;
    }
    @Override
    public CreateConversationUserData.Builder setTimezone(String timezone) {
      this.timezone = timezone;
      return this;
    }
    @Override
    public CreateConversationUserData build() {
      // A fresh builder with only setId called fails with "Missing required properties:
      // receiveEmail". Calling setReceiveEmail(false) is enough to pass.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.receiveEmail == null) {
        missing += " receiveEmail";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean is unboxed into the constructor's primitive parameter. The check above
      // guarantees it is not null at this point.
      return new AutoValue_CreateConversationUserData(
          this.id,
          this.name,
          this.email,
          this.receiveEmail,
          this.profileUrl,
          this.locale,
          this.timezone);
    }
  }

}
