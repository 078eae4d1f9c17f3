/*
 * Immutable result holding a read flag and a fresh flag, compared and hashed by both booleans.
 */
package com.oblera.domain.messaging.repositories.model.dto;

final class AutoValue_MarkAsReadDTO extends MarkAsReadDTO {

  private final boolean read;
  private final boolean fresh;

  AutoValue_MarkAsReadDTO(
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
    return "MarkAsReadDTO{"
        + "read=" + read + ", "
        + "fresh=" + fresh
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any MarkAsReadDTO with the same two flags, whatever its concrete class.
    if (o instanceof MarkAsReadDTO) {
      MarkAsReadDTO that = (MarkAsReadDTO) o;
      return (this.read == that.isRead())
           && (this.fresh == that.isFresh());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With only two booleans there are at most four possible hash values, one for each combination
    // of read and fresh.
    int h = 1;
    h *= 1000003;
    h ^= read ? 1231 : 1237;
    h *= 1000003;
    h ^= fresh ? 1231 : 1237;
    return h;
  }

}
