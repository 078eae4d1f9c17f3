/*
 * Immutable value holder behind InboxItemRenderer: it stores the seven properties the abstract
 * renderer reads through its getters, and bases equality, hashing and toString on all of them.
 * Instances come only from the nested Builder, whose setters reject null and whose autoBuild
 * refuses to construct anything until every property has been set. InboxItemRenderer.builder()
 * creates this Builder, and InboxItemRenderer.Builder.build() calls autoBuild before wiring up the
 * views and the presenter.
 */
package com.oblera.domain.messaging.ui.inbox.renderers;

import android.support.annotation.NonNull;
import android.view.View;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider;

final class AutoValue_InboxItemRenderer extends InboxItemRenderer {

  private final String itemNotAvailableTitle;

  private final MessagingInboxTypefaceProvider typefaceProvider;

  private final MessagingMemCacheSelectedConversation memCacheSelectedConversation;

  private final MessagingImageResourceProvider uiOptions;

  private final View rootView;

  private final RequestManager requestManager;

  private final boolean avatarActive;

  /**
   * Private, so the nested Builder is the only way to create an instance; arguments are stored as
   * given, relying on the Builder's null checks.
   */
  private AutoValue_InboxItemRenderer(
      String itemNotAvailableTitle,
      MessagingInboxTypefaceProvider typefaceProvider,
      MessagingMemCacheSelectedConversation memCacheSelectedConversation,
      MessagingImageResourceProvider uiOptions,
      View rootView,
      RequestManager requestManager,
      boolean avatarActive) {
    this.itemNotAvailableTitle = itemNotAvailableTitle;
    this.typefaceProvider = typefaceProvider;
    this.memCacheSelectedConversation = memCacheSelectedConversation;
    this.uiOptions = uiOptions;
    this.rootView = rootView;
    this.requestManager = requestManager;
    this.avatarActive = avatarActive;
  }

  @NonNull
  @Override
  protected String getItemNotAvailableTitle() {
    return itemNotAvailableTitle;
  }

  @NonNull
  @Override
  protected MessagingInboxTypefaceProvider getTypefaceProvider() {
    return typefaceProvider;
  }

  @NonNull
  @Override
  protected MessagingMemCacheSelectedConversation getMemCacheSelectedConversation() {
    return memCacheSelectedConversation;
  }

  @NonNull
  @Override
  protected MessagingImageResourceProvider getUiOptions() {
    return uiOptions;
  }

  @NonNull
  @Override
  protected View getRootView() {
    return rootView;
  }

  @NonNull
  @Override
  protected RequestManager getRequestManager() {
    return requestManager;
  }

  @Override
  public boolean getAvatarActive() {
    return avatarActive;
  }

  @Override
  public String toString() {
    // Includes every property, so the text also carries the string forms of the root view and the
    // request manager.
    return "InboxItemRenderer{"
         + "itemNotAvailableTitle=" + itemNotAvailableTitle + ", "
         + "typefaceProvider=" + typefaceProvider + ", "
         + "memCacheSelectedConversation=" + memCacheSelectedConversation + ", "
         + "uiOptions=" + uiOptions + ", "
         + "rootView=" + rootView + ", "
         + "requestManager=" + requestManager + ", "
         + "avatarActive=" + avatarActive
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any InboxItemRenderer and reads the other side through its getters, so a different
    // subclass holding the same values also compares equal; no field here can be null, so none of
    // the equals calls can throw.
    if (o instanceof InboxItemRenderer) {
      InboxItemRenderer that = (InboxItemRenderer) o;
      return (this.itemNotAvailableTitle.equals(that.getItemNotAvailableTitle()))
           && (this.typefaceProvider.equals(that.getTypefaceProvider()))
           && (this.memCacheSelectedConversation.equals(that.getMemCacheSelectedConversation()))
           && (this.uiOptions.equals(that.getUiOptions()))
           && (this.rootView.equals(that.getRootView()))
           && (this.requestManager.equals(that.getRequestManager()))
           && (this.avatarActive == that.getAvatarActive());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each property in turn by multiplying by 1000003 and then XORing in the next hash,
    // with int overflow wrapping silently. The boolean contributes 1231 for true and 1237 for
    // false, the same values Boolean.hashCode gives: after the six object hashes, a true flag ends
    // with h = h * 1000003 ^ 1231. Every property that equals compares is included, so equal
    // objects hash alike.
    int h = 1;
    h *= 1000003;
    h ^= itemNotAvailableTitle.hashCode();
    h *= 1000003;
    h ^= typefaceProvider.hashCode();
    h *= 1000003;
    h ^= memCacheSelectedConversation.hashCode();
    h *= 1000003;
    h ^= uiOptions.hashCode();
    h *= 1000003;
    h ^= rootView.hashCode();
    h *= 1000003;
    h ^= requestManager.hashCode();
    h *= 1000003;
    h ^= avatarActive ? 1231 : 1237;
    return h;
  }

  /**
   * Collects properties one at a time; a field left null means its setter was never called, since
   * every setter rejects null.
   */
  static final class Builder extends InboxItemRenderer.Builder {
    private String itemNotAvailableTitle;
    private MessagingInboxTypefaceProvider typefaceProvider;
    private MessagingMemCacheSelectedConversation memCacheSelectedConversation;
    private MessagingImageResourceProvider uiOptions;
    private View rootView;
    private RequestManager requestManager;
    /**
     * Boxed Boolean, so an unset flag shows up as null in autoBuild, which a primitive false could
     * not signal.
     */
    private Boolean avatarActive;
    Builder() {
    }
    @Override
    public InboxItemRenderer.Builder setItemNotAvailableTitle(String itemNotAvailableTitle) {
      // Fails at the call site rather than later at build time.
      if (itemNotAvailableTitle == null) {
        throw new NullPointerException("Null itemNotAvailableTitle");
      }
      this.itemNotAvailableTitle = itemNotAvailableTitle;
      return this;
    }
    @Override
    public InboxItemRenderer.Builder setTypefaceProvider(MessagingInboxTypefaceProvider typefaceProvider) {
      if (typefaceProvider == null) {
        throw new NullPointerException("Null typefaceProvider");
      }
      this.typefaceProvider = typefaceProvider;
      return this;
    }
    @Override
    public InboxItemRenderer.Builder setMemCacheSelectedConversation(MessagingMemCacheSelectedConversation memCacheSelectedConversation) {
      if (memCacheSelectedConversation == null) {
        throw new NullPointerException("Null memCacheSelectedConversation");
      }
      this.memCacheSelectedConversation = memCacheSelectedConversation;
      return this;
    }
    @Override
    public InboxItemRenderer.Builder setUiOptions(MessagingImageResourceProvider uiOptions) {
      if (uiOptions == null) {
        throw new NullPointerException("Null uiOptions");
      }
      this.uiOptions = uiOptions;
      return this;
    }
    @Override
    public InboxItemRenderer.Builder setRootView(View rootView) {
      if (rootView == null) {
        throw new NullPointerException("Null rootView");
      }
      this.rootView = rootView;
      return this;
    }
    @Override
    public InboxItemRenderer.Builder setRequestManager(RequestManager requestManager) {
      if (requestManager == null) {
        throw new NullPointerException("Null requestManager");
      }
      this.requestManager = requestManager;
      return this;
    }
    @Override
    public InboxItemRenderer.Builder setAvatarActive(boolean avatarActive) {
      // Autoboxing makes the field non-null once this is called, with either value.
      this.avatarActive = avatarActive;
      return this;
    }
    @Override
    InboxItemRenderer autoBuild() {
      // Gathers the names of all unset properties before failing, so one exception reports every
      // gap; with rootView and avatarActive never set, the message reads "Missing required
      // properties: rootView avatarActive".
      String missing = "";
      if (itemNotAvailableTitle == null) {
        missing += " itemNotAvailableTitle";
      }
      if (typefaceProvider == null) {
        missing += " typefaceProvider";
      }
      if (memCacheSelectedConversation == null) {
        missing += " memCacheSelectedConversation";
      }
      if (uiOptions == null) {
        missing += " uiOptions";
      }
      if (rootView == null) {
        missing += " rootView";
      }
      if (requestManager == null) {
        missing += " requestManager";
      }
      if (avatarActive == null) {
        missing += " avatarActive";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when every field is non-null, so unboxing avatarActive here cannot throw.
      return new AutoValue_InboxItemRenderer(
          this.itemNotAvailableTitle,
          this.typefaceProvider,
          this.memCacheSelectedConversation,
          this.uiOptions,
          this.rootView,
          this.requestManager,
          this.avatarActive);
    }
  }

}
