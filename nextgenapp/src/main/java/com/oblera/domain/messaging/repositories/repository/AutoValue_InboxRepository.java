package com.oblera.domain.messaging.repositories.repository;

import android.support.annotation.NonNull;
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource;
import java.util.List;

final class AutoValue_InboxRepository extends InboxRepository {

  private final List<InboxDataSource> inboxDataSources;

  private AutoValue_InboxRepository(
      List<InboxDataSource> inboxDataSources) {
    this.inboxDataSources = inboxDataSources;
  }

  @NonNull
  @Override
  List<InboxDataSource> getInboxDataSources() {
    return inboxDataSources;
  }

  @Override
  public String toString() {
    return "InboxRepository{"
         + "inboxDataSources=" + inboxDataSources
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InboxRepository) {
      InboxRepository that = (InboxRepository) o;
      return this.inboxDataSources.equals(that.getInboxDataSources());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= inboxDataSources.hashCode();
    return h$;
  }

  static final class Builder extends InboxRepository.Builder {
    private List<InboxDataSource> inboxDataSources;
    Builder() {
    }
    @Override
    InboxRepository.Builder setInboxDataSources(List<InboxDataSource> inboxDataSources) {
      if (inboxDataSources == null) {
        throw new NullPointerException("Null inboxDataSources");
      }
      this.inboxDataSources = inboxDataSources;
      return this;
    }
    @Override
    InboxRepository autoBuild() {
      String missing = "";
      if (this.inboxDataSources == null) {
        missing += " inboxDataSources";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InboxRepository(
          this.inboxDataSources);
    }
  }

}
