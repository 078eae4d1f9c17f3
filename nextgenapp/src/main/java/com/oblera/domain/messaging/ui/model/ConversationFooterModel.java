/*
 * Public face of the footer value: create wraps a nullable profile picture URL in an immutable
 * instance.
 */
package com.oblera.domain.messaging.ui.model;

import android.support.annotation.Nullable;

public abstract class ConversationFooterModel {

  public static ConversationFooterModel create(@Nullable String profilePictureUrl) {
    return new AutoValue_ConversationFooterModel(profilePictureUrl);
  }

  @Nullable
  public abstract String getProfilePictureUrl();

}
