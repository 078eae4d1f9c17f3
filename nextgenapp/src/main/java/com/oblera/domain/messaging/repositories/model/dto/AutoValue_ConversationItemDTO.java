/*
 * Immutable pair of a type string and an id string, both required, with equality and hashing on
 * the pair.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.NonNull;

final class AutoValue_ConversationItemDTO extends ConversationItemDTO {

  private final String type;
  private final String id;

  /**
   * A null for either argument throws a NullPointerException naming it, so neither getter ever
   * returns null.
   */
  AutoValue_ConversationItemDTO(
      String type,
      String id) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @NonNull
  @Override
  public String getType() {
    return type;
  }

  @NonNull
  @Override
  public String getId() {
    return id;
  }

  @Override
  public String toString() {
    return "ConversationItemDTO{"
        + "type=" + type + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ConversationItemDTO through its getters; both type and id must be equal.
    if (o instanceof ConversationItemDTO) {
      ConversationItemDTO that = (ConversationItemDTO) o;
      return (this.type.equals(that.getType()))
           && (this.id.equals(that.getId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field hash in turn, so swapping the type and id
    // values generally changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    return h;
  }

}
