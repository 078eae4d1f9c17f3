/*
 * Immutable value holding one nullable profile picture URL, with value-based equality, hashing and
 * a readable string form; ConversationFooterModel.create is what builds instances.
 */
package com.oblera.domain.messaging.ui.model;

import android.support.annotation.Nullable;

final class AutoValue_ConversationFooterModel extends ConversationFooterModel {

  private final String profilePictureUrl;

  AutoValue_ConversationFooterModel(
      @Nullable String profilePictureUrl) {
    this.profilePictureUrl = profilePictureUrl;
  }

  @Nullable
  @Override
  public String getProfilePictureUrl() {
    return profilePictureUrl;
  }

  @Override
  public String toString() {
    return "ConversationFooterModel{"
        + "profilePictureUrl=" + profilePictureUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationFooterModel) {
      ConversationFooterModel that = (ConversationFooterModel) o;
      // Accepts any ConversationFooterModel and reads the other side through its getter. Two null
      // URLs count as equal.
      return (this.profilePictureUrl == null) ? (that.getProfilePictureUrl() == null) : this.profilePictureUrl.equals(that.getProfilePictureUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null URL contributes 0, so its hash is 1 * 1000003 ^ 0 = 1000003.
    h ^= (profilePictureUrl == null) ? 0 : this.profilePictureUrl.hashCode();
    return h;
  }

}
