/*
 * Immutable value with a required id and a required type. The constructor and the Builder setters
 * throw NullPointerException on null, and build throws IllegalStateException for any field never
 * set. Equality and hashing use both fields, and any ConversationItem with equal getters counts as
 * equal.
 */
package com.oblera.domain.messaging.model;


abstract class $AutoValue_ConversationItem extends ConversationItem {

  private final String id;

  private final String type;

  $AutoValue_ConversationItem(
      String id,
      String type) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String toString() {
    return "ConversationItem{"
         + "id=" + id + ", "
         + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationItem) {
      ConversationItem that = (ConversationItem) o;
      return this.id.equals(that.getId())
          && this.type.equals(that.getType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash. The result
    // therefore depends on field order, and int overflow simply wraps.
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends ConversationItem.Builder {
    private String id;
    private String type;
    Builder() {
    }
    @Override
    public ConversationItem.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ConversationItem.Builder setType(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public ConversationItem build() {
      // Collects every unset name before failing. For example, a builder with neither field set
      // throws "Missing required properties: id type".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConversationItem(
          this.id,
          this.type);
    }
  }

}
