/*
 * Pairs a type string with an id for a conversation item; create passes both straight to the value
 * class, which rejects null for either.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConversationItemDTO {

  public static ConversationItemDTO create(String type, String id) {
    return new AutoValue_ConversationItemDTO(type, id);
  }

  @NonNull
  public abstract String getType();

  @NonNull
  public abstract String getId();
}
