/*
 * Same shape as MarkAsReadDTO but a separate type: a read flag and a fresh flag, with value
 * equality over both.
 */
package com.oblera.domain.messaging.repositories.model.dto;

final class AutoValue_MarkConversationAsReadDTO extends MarkConversationAsReadDTO {

  private final boolean read;
  private final boolean fresh;

  AutoValue_MarkConversationAsReadDTO(
      boolean read,
      boolean fresh) {
    this.read = read;
    this.fresh = fresh;
  }

  @Override
  public boolean isRead() {
    return read;
  }

  @Override
  public boolean isFresh() {
    return fresh;
  }

  @Override
  public String toString() {
    return "MarkConversationAsReadDTO{"
        + "read=" + read + ", "
        + "fresh=" + fresh
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Requires the other object to be a MarkConversationAsReadDTO, then compares the read and
    // fresh flags through its getters.
    if (o instanceof MarkConversationAsReadDTO) {
      MarkConversationAsReadDTO that = (MarkConversationAsReadDTO) o;
      return (this.read == that.isRead())
           && (this.fresh == that.isFresh());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each flag mixes in as 1231 or 1237 after a multiply by 1000003, giving at most four distinct
    // hashes.
    int h = 1;
    h *= 1000003;
    h ^= read ? 1231 : 1237;
    h *= 1000003;
    h ^= fresh ? 1231 : 1237;
    return h;
  }

}
