package com.oblera.domain.messaging.repositories.repository;

import android.support.annotation.NonNull;
import com.oblera.domain.messaging.repositories.source.message.MessageDataSource;
import java.util.List;

final class AutoValue_MessagesRepository extends MessagesRepository {

  private final List<MessageDataSource> dataSources;

  private AutoValue_MessagesRepository(
      List<MessageDataSource> dataSources) {
    this.dataSources = dataSources;
  }

  @NonNull
  @Override
  List<MessageDataSource> getDataSources() {
    return dataSources;
  }

  @Override
  public String toString() {
    return "MessagesRepository{"
         + "dataSources=" + dataSources
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessagesRepository) {
      MessagesRepository that = (MessagesRepository) o;
      return this.dataSources.equals(that.getDataSources());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= dataSources.hashCode();
    return h$;
  }

  static final class Builder extends MessagesRepository.Builder {
    private List<MessageDataSource> dataSources;
    Builder() {
    }
    @Override
    MessagesRepository.Builder setDataSources(List<MessageDataSource> dataSources) {
      if (dataSources == null) {
        throw new NullPointerException("Null dataSources");
      }
      this.dataSources = dataSources;
      return this;
    }
    @Override
    MessagesRepository autoBuild() {
      String missing = "";
      if (this.dataSources == null) {
        missing += " dataSources";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MessagesRepository(
          this.dataSources);
    }
  }

}
