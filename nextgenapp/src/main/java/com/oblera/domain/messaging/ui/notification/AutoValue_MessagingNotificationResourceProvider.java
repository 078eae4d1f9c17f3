/*
 * Immutable bundle of the settings used to present messaging notifications: drawable, string and
 * color resource ids, channel name and id, vibration and light switches, importance, priority,
 * sound and audio attributes. Instances come only from the nested Builder. Its build() checks that
 * every int and boolean property was set before calling the private constructor, while the four
 * object-typed properties (channel name, channel id, sound, audio attributes) may stay null. Once
 * built, getters return the stored values unchanged, and equals, hashCode and toString cover all
 * seventeen properties.
 */
package com.oblera.domain.messaging.ui.notification;

import android.media.AudioAttributes;
import android.net.Uri;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

final class AutoValue_MessagingNotificationResourceProvider extends MessagingNotificationResourceProvider {

  private final int notificationLargeIcon;

  private final int notificationSmallIcon;

  private final int notificationInlineReplyHint;

  /**
   * Plain strings rather than string resource ids, so the channel name and id arrive already
   * resolved and may be null.
   */
  private final String notificationChannelName;

  private final String notificationChannelId;

  /**
   * Two separate color resource ids, one for the notification and one for its channel; the builder
   * requires both.
   */
  private final int notificationColor;

  private final int notificationChannelColor;

  /**
   * The two channel switches are primitives here; the builder tracks whether they were set by
   * using boxed Booleans.
   */
  private final boolean vibrationChannelEnable;

  private final boolean lightsChannelEnable;

  /**
   * Color resource for the lights, required by build() even when lightsChannelEnable is false.
   */
  private final int lightsColor;

  /**
   * Importance and priority are plain ints with no resource annotation. They pass through
   * unvalidated, so any range check is up to whoever reads them.
   */
  private final int notificationChannelImportance;

  /**
   * Sound and audio attributes are nullable object references stored as given; equality delegates
   * to their own equals.
   */
  private final Uri notificationChannelSound;

  private final AudioAttributes notificationChannelAudioAttributes;

  /**
   * The default title, id error suffix and error content are string resource ids, and all three
   * are required at build time.
   */
  private final int notificationDefaultTitle;

  private final int notificationIdErrorSuffix;

  private final int notificationErrorContent;

  private final int notificationPriority;

  /**
   * Private, so it is reached only from Builder.build(), after the missing-property check. That
   * check is why every int and boolean parameter can be primitive without a null risk at this
   * point.
   */
  private AutoValue_MessagingNotificationResourceProvider(
      @DrawableRes int notificationLargeIcon,
      @DrawableRes int notificationSmallIcon,
      @StringRes int notificationInlineReplyHint,
      @Nullable String notificationChannelName,
      @Nullable String notificationChannelId,
      @ColorRes int notificationColor,
      @ColorRes int notificationChannelColor,
      boolean vibrationChannelEnable,
      boolean lightsChannelEnable,
      @ColorRes int lightsColor,
      int notificationChannelImportance,
      @Nullable Uri notificationChannelSound,
      @Nullable AudioAttributes notificationChannelAudioAttributes,
      @StringRes int notificationDefaultTitle,
      @StringRes int notificationIdErrorSuffix,
      @StringRes int notificationErrorContent,
      int notificationPriority) {
    this.notificationLargeIcon = notificationLargeIcon;
    this.notificationSmallIcon = notificationSmallIcon;
    this.notificationInlineReplyHint = notificationInlineReplyHint;
    this.notificationChannelName = notificationChannelName;
    this.notificationChannelId = notificationChannelId;
    this.notificationColor = notificationColor;
    this.notificationChannelColor = notificationChannelColor;
    this.vibrationChannelEnable = vibrationChannelEnable;
    this.lightsChannelEnable = lightsChannelEnable;
    this.lightsColor = lightsColor;
    this.notificationChannelImportance = notificationChannelImportance;
    this.notificationChannelSound = notificationChannelSound;
    this.notificationChannelAudioAttributes = notificationChannelAudioAttributes;
    this.notificationDefaultTitle = notificationDefaultTitle;
    this.notificationIdErrorSuffix = notificationIdErrorSuffix;
    this.notificationErrorContent = notificationErrorContent;
    this.notificationPriority = notificationPriority;
  }

  /**
   * Returns the drawable resource id exactly as set; resolving it to an image is left to the
   * caller.
   */
  @DrawableRes
  @Override
  public int getNotificationLargeIcon() {
    return notificationLargeIcon;
  }

  @DrawableRes
  @Override
  public int getNotificationSmallIcon() {
    return notificationSmallIcon;
  }

  @StringRes
  @Override
  public int getNotificationInlineReplyHint() {
    return notificationInlineReplyHint;
  }

  @Nullable
  @Override
  public String getNotificationChannelName() {
    return notificationChannelName;
  }

  @Nullable
  @Override
  public String getNotificationChannelId() {
    return notificationChannelId;
  }

  @ColorRes
  @Override
  public int getNotificationColor() {
    return notificationColor;
  }

  @ColorRes
  @Override
  public int getNotificationChannelColor() {
    return notificationChannelColor;
  }

  /**
   * Returns the flag captured at build time. The builder refuses to build if it was never set, so
   * no default applies.
   */
  @Override
  public boolean getVibrationChannelEnable() {
    return vibrationChannelEnable;
  }

  @Override
  public boolean getLightsChannelEnable() {
    // Independent of getLightsColor: a false flag neither clears nor changes the stored lights
    // color.
    return lightsChannelEnable;
  }

  @ColorRes
  @Override
  public int getLightsColor() {
    return lightsColor;
  }

  @Override
  public int getNotificationChannelImportance() {
    // Returned unchanged; this class does no mapping to platform importance constants.
    return notificationChannelImportance;
  }

  /**
   * May return null, since the builder never requires a sound.
   */
  @Nullable
  @Override
  public Uri getNotificationChannelSound() {
    return notificationChannelSound;
  }

  @Nullable
  @Override
  public AudioAttributes getNotificationChannelAudioAttributes() {
    return notificationChannelAudioAttributes;
  }

  @StringRes
  @Override
  public int getNotificationDefaultTitle() {
    return notificationDefaultTitle;
  }

  @StringRes
  @Override
  public int getNotificationIdErrorSuffix() {
    return notificationIdErrorSuffix;
  }

  @StringRes
  @Override
  public int getNotificationErrorContent() {
    return notificationErrorContent;
  }

  /**
   * Returned as stored; nothing in the builder range-checks it, so this is whatever int was last
   * set.
   */
  @Override
  public int getNotificationPriority() {
    return notificationPriority;
  }

  /**
   * Prints resource ids as raw integers, not resource names, and null references as the word null.
   */
  @Override
  public String toString() {
    return "MessagingNotificationResourceProvider{"
        + "notificationLargeIcon=" + notificationLargeIcon + ", "
        + "notificationSmallIcon=" + notificationSmallIcon + ", "
        + "notificationInlineReplyHint=" + notificationInlineReplyHint + ", "
        + "notificationChannelName=" + notificationChannelName + ", "
        + "notificationChannelId=" + notificationChannelId + ", "
        + "notificationColor=" + notificationColor + ", "
        + "notificationChannelColor=" + notificationChannelColor + ", "
        + "vibrationChannelEnable=" + vibrationChannelEnable + ", "
        + "lightsChannelEnable=" + lightsChannelEnable + ", "
        + "lightsColor=" + lightsColor + ", "
        + "notificationChannelImportance=" + notificationChannelImportance + ", "
        + "notificationChannelSound=" + notificationChannelSound + ", "
        + "notificationChannelAudioAttributes=" + notificationChannelAudioAttributes + ", "
        + "notificationDefaultTitle=" + notificationDefaultTitle + ", "
        + "notificationIdErrorSuffix=" + notificationIdErrorSuffix + ", "
        + "notificationErrorContent=" + notificationErrorContent + ", "
        + "notificationPriority=" + notificationPriority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof rejects null and unrelated types before any getter is called.
    if (o instanceof MessagingNotificationResourceProvider) {
      MessagingNotificationResourceProvider that = (MessagingNotificationResourceProvider) o;
      // Primitive properties compare with ==, object ones with null-aware equals. The other object
      // is read through its getters, so any MessagingNotificationResourceProvider with the same
      // seventeen values is equal. Evaluation stops at the first differing property.
      return (this.notificationLargeIcon == that.getNotificationLargeIcon())
           && (this.notificationSmallIcon == that.getNotificationSmallIcon())
           && (this.notificationInlineReplyHint == that.getNotificationInlineReplyHint())
           && ((this.notificationChannelName == null) ? (that.getNotificationChannelName() == null) : this.notificationChannelName.equals(that.getNotificationChannelName()))
           && ((this.notificationChannelId == null) ? (that.getNotificationChannelId() == null) : this.notificationChannelId.equals(that.getNotificationChannelId()))
           && (this.notificationColor == that.getNotificationColor())
           && (this.notificationChannelColor == that.getNotificationChannelColor())
           && (this.vibrationChannelEnable == that.getVibrationChannelEnable())
           && (this.lightsChannelEnable == that.getLightsChannelEnable())
           && (this.lightsColor == that.getLightsColor())
           && (this.notificationChannelImportance == that.getNotificationChannelImportance())
           && ((this.notificationChannelSound == null) ? (that.getNotificationChannelSound() == null) : this.notificationChannelSound.equals(that.getNotificationChannelSound()))
           && ((this.notificationChannelAudioAttributes == null) ? (that.getNotificationChannelAudioAttributes() == null) : this.notificationChannelAudioAttributes.equals(that.getNotificationChannelAudioAttributes()))
           && (this.notificationDefaultTitle == that.getNotificationDefaultTitle())
           && (this.notificationIdErrorSuffix == that.getNotificationIdErrorSuffix())
           && (this.notificationErrorContent == that.getNotificationErrorContent())
           && (this.notificationPriority == that.getNotificationPriority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Every property uses the same scheme: multiply the running value by 1000003, then XOR in the
    // property's contribution. Int properties contribute themselves directly, null references
    // contribute 0, and overflow wraps silently.
    int h = 1;
    h *= 1000003;
    // Example of the first step: h = 1 * 1000003, so with a large icon id of 5 the value becomes
    // 1000003 ^ 5 = 1000006.
    h ^= this.notificationLargeIcon;
    h *= 1000003;
    h ^= this.notificationSmallIcon;
    h *= 1000003;
    h ^= this.notificationInlineReplyHint;
    h *= 1000003;
    h ^= (notificationChannelName == null) ? 0 : this.notificationChannelName.hashCode();
    h *= 1000003;
    h ^= (notificationChannelId == null) ? 0 : this.notificationChannelId.hashCode();
    h *= 1000003;
    h ^= this.notificationColor;
    h *= 1000003;
    h ^= this.notificationChannelColor;
    h *= 1000003;
    // Booleans contribute one of two fixed, distinct constants, so true and false hash
    // differently.
    h ^= (vibrationChannelEnable) ? 1231 : 1237;
    h *= 1000003;
    h ^= (lightsChannelEnable) ? 1231 : 1237;
    h *= 1000003;
    h ^= this.lightsColor;
    h *= 1000003;
    h ^= this.notificationChannelImportance;
    h *= 1000003;
    h ^= (notificationChannelSound == null) ? 0 : this.notificationChannelSound.hashCode();
    h *= 1000003;
    h ^= (notificationChannelAudioAttributes == null) ? 0 : this.notificationChannelAudioAttributes.hashCode();
    h *= 1000003;
    h ^= this.notificationDefaultTitle;
    h *= 1000003;
    h ^= this.notificationIdErrorSuffix;
    h *= 1000003;
    h ^= this.notificationErrorContent;
    h *= 1000003;
    h ^= this.notificationPriority;
    return h;
  }

  /**
   * Mutable, unsynchronized accumulator. Required ints and booleans are boxed so that null can
   * mean never set, which lets build() tell a deliberate 0 or false apart from an omission.
   */
  static final class Builder extends MessagingNotificationResourceProvider.Builder {
    private Integer notificationLargeIcon;
    private Integer notificationSmallIcon;
    private Integer notificationInlineReplyHint;
    /**
     * Optional properties: build() does not check these, so leaving them unset yields null in the
     * built instance.
     */
    private String notificationChannelName;
    private String notificationChannelId;
    private Integer notificationColor;
    private Integer notificationChannelColor;
    private Boolean vibrationChannelEnable;
    private Boolean lightsChannelEnable;
    private Integer lightsColor;
    private Integer notificationChannelImportance;
    private Uri notificationChannelSound;
    private AudioAttributes notificationChannelAudioAttributes;
    private Integer notificationDefaultTitle;
    private Integer notificationIdErrorSuffix;
    private Integer notificationErrorContent;
    private Integer notificationPriority;
    /**
     * Starts with every property null. There are no defaults, so each required property must be
     * set explicitly.
     */
    Builder() {
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationLargeIcon(@DrawableRes int notificationLargeIcon) {
      // Autoboxes the primitive argument; from then on the property counts as present even if its
      // value is 0.
      this.notificationLargeIcon = notificationLargeIcon;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationSmallIcon(@DrawableRes int notificationSmallIcon) {
      this.notificationSmallIcon = notificationSmallIcon;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationInlineReplyHint(@StringRes int notificationInlineReplyHint) {
      this.notificationInlineReplyHint = notificationInlineReplyHint;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelName(@Nullable String notificationChannelName) {
      this.notificationChannelName = notificationChannelName;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelId(@Nullable String notificationChannelId) {
      this.notificationChannelId = notificationChannelId;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationColor(@ColorRes int notificationColor) {
      this.notificationColor = notificationColor;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelColor(@ColorRes int notificationChannelColor) {
      this.notificationChannelColor = notificationChannelColor;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setVibrationChannelEnable(boolean vibrationChannelEnable) {
      // Setting false still marks the flag as supplied, because only a null Boolean is reported
      // missing.
      this.vibrationChannelEnable = vibrationChannelEnable;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setLightsChannelEnable(boolean lightsChannelEnable) {
      this.lightsChannelEnable = lightsChannelEnable;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setLightsColor(@ColorRes int lightsColor) {
      this.lightsColor = lightsColor;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelImportance(int notificationChannelImportance) {
      this.notificationChannelImportance = notificationChannelImportance;
      return this;
    }
    /**
     * Passing null is allowed here and clears any sound set earlier.
     */
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelSound(@Nullable Uri notificationChannelSound) {
      this.notificationChannelSound = notificationChannelSound;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelAudioAttributes(@Nullable AudioAttributes notificationChannelAudioAttributes) {
      this.notificationChannelAudioAttributes = notificationChannelAudioAttributes;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationDefaultTitle(@StringRes int notificationDefaultTitle) {
      this.notificationDefaultTitle = notificationDefaultTitle;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationIdErrorSuffix(@StringRes int notificationIdErrorSuffix) {
      this.notificationIdErrorSuffix = notificationIdErrorSuffix;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationErrorContent(@StringRes int notificationErrorContent) {
      this.notificationErrorContent = notificationErrorContent;
      return this;
    }
    /**
     * Setters can be called in any order and repeated; the last value set wins.
     */
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationPriority(int notificationPriority) {
      this.notificationPriority = notificationPriority;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider build() {
      // Collects the names of all unset required properties instead of failing on the first, so
      // one exception reports every omission.
      String missing = "";
      if (this.notificationLargeIcon == null) {
        // Each name is appended with a leading space. With only the color and priority missing,
        // the message reads: Missing required properties: notificationColor notificationPriority.
        missing += " notificationLargeIcon";
      }
      if (this.notificationSmallIcon == null) {
        missing += " notificationSmallIcon";
      }
      if (this.notificationInlineReplyHint == null) {
        missing += " notificationInlineReplyHint";
      }
      if (this.notificationColor == null) {
        missing += " notificationColor";
      }
      if (this.notificationChannelColor == null) {
        missing += " notificationChannelColor";
      }
      // Boolean flags go through the same null check, so an unset switch is reported even though
      // false would be a usable value.
      if (this.vibrationChannelEnable == null) {
        missing += " vibrationChannelEnable";
      }
      if (this.lightsChannelEnable == null) {
        missing += " lightsChannelEnable";
      }
      if (this.lightsColor == null) {
        missing += " lightsColor";
      }
      if (this.notificationChannelImportance == null) {
        missing += " notificationChannelImportance";
      }
      if (this.notificationDefaultTitle == null) {
        missing += " notificationDefaultTitle";
      }
      if (this.notificationIdErrorSuffix == null) {
        missing += " notificationIdErrorSuffix";
      }
      if (this.notificationErrorContent == null) {
        missing += " notificationErrorContent";
      }
      if (this.notificationPriority == null) {
        missing += " notificationPriority";
      }
      // An empty string means nothing was missing. Otherwise building fails with
      // IllegalStateException and no instance is created.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed into the primitive constructor parameters here. This cannot
      // throw, because the check above guarantees none of the required ones is null. Each call
      // creates a new instance from the current values, so the builder can be adjusted and built
      // again.
      return new AutoValue_MessagingNotificationResourceProvider(
          this.notificationLargeIcon,
          this.notificationSmallIcon,
          this.notificationInlineReplyHint,
          this.notificationChannelName,
          this.notificationChannelId,
          this.notificationColor,
          this.notificationChannelColor,
          this.vibrationChannelEnable,
          this.lightsChannelEnable,
          this.lightsColor,
          this.notificationChannelImportance,
          this.notificationChannelSound,
          this.notificationChannelAudioAttributes,
          this.notificationDefaultTitle,
          this.notificationIdErrorSuffix,
          this.notificationErrorContent,
          this.notificationPriority);
    }
  }

}
