/*
 * Forwards block, unblock and block-status queries for a user id to the BlockAgent supplied at
 * construction, returning its Observable results unchanged; nothing here subscribes to them.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.BlockAgent;

import io.reactivex.Observable;

public class BlockingUseCase {
  private BlockAgent blockAgent;

  public BlockingUseCase(BlockAgent blockAgent) {
    this.blockAgent = blockAgent;
  }

  public Observable<Boolean> blockUser(String blockedUserId) {
    return blockAgent.blockUser(blockedUserId);
  }

  public Observable<Boolean> unblockUser(String blockedUserId) {
    return blockAgent.unblockUser(blockedUserId);
  }

  public Observable<Boolean> isBlockedUser(String blockedUserId) {
    return blockAgent.isBlocked(blockedUserId);
  }
}
