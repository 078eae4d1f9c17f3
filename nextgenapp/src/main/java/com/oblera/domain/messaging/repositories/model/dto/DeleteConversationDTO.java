package com.oblera.domain.messaging.repositories.model.dto;

import com.oblera.crossdomain.sources.DataSourceDTO;

/**
 * Result of a delete request; always fresh since it is never cached.
 */
public class DeleteConversationDTO implements DataSourceDTO {
  private final boolean success;

  public DeleteConversationDTO(boolean success) {
    this.success = success;
  }

  public boolean isSuccess() {
    return success;
  }

  @Override
  public boolean isFresh() {
    return true;
  }
}
