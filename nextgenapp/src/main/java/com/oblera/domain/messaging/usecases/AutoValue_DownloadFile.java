/*
 * Immutable value holding what a DownloadFile needs: a file agent, a pool of subscriptions
 * producing attachments, and a transformer from files to attachments. There is no builder, so
 * callers pass all three to the package-private constructor, which rejects null. equals accepts
 * any DownloadFile and compares the three parts through its getters, and hashCode mixes them in
 * the same order.
 */
package com.oblera.domain.messaging.usecases;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.FileAgent;
import com.oblera.domain.messaging.SubscriptionPool;
import com.oblera.domain.messaging.actions.FileToAttachmentTransformer;

final class AutoValue_DownloadFile extends DownloadFile {

  private final FileAgent fileAgent;

  private final SubscriptionPool<DisplayAttachment> subscriptionPool;

  private final FileToAttachmentTransformer fileToAttachmentTransformer;

  AutoValue_DownloadFile(
      FileAgent fileAgent,
      SubscriptionPool<DisplayAttachment> subscriptionPool,
      FileToAttachmentTransformer fileToAttachmentTransformer) {
    // Each check runs just before its own assignment, so a null fileAgent throws before
    // subscriptionPool is even examined, and the message names the first null parameter.
    if (fileAgent == null) {
      throw new NullPointerException("Null fileAgent");
    }
    this.fileAgent = fileAgent;
    if (subscriptionPool == null) {
      throw new NullPointerException("Null subscriptionPool");
    }
    this.subscriptionPool = subscriptionPool;
    if (fileToAttachmentTransformer == null) {
      throw new NullPointerException("Null fileToAttachmentTransformer");
    }
    this.fileToAttachmentTransformer = fileToAttachmentTransformer;
  }

  @NonNull
  @Override
  FileAgent getFileAgent() {
    return fileAgent;
  }

  @NonNull
  @Override
  SubscriptionPool<DisplayAttachment> getSubscriptionPool() {
    return subscriptionPool;
  }

  @NonNull
  @Override
  FileToAttachmentTransformer getFileToAttachmentTransformer() {
    return fileToAttachmentTransformer;
  }

  @Override
  public String toString() {
    return "DownloadFile{"
        + "fileAgent=" + fileAgent + ", "
        + "subscriptionPool=" + subscriptionPool + ", "
        + "fileToAttachmentTransformer=" + fileToAttachmentTransformer
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DownloadFile) {
      DownloadFile that = (DownloadFile) o;
      // The pool and transformer are compared with their own equals methods, so equality here is
      // only as strict as theirs.
      return (this.fileAgent.equals(that.getFileAgent()))
           && (this.subscriptionPool.equals(that.getSubscriptionPool()))
           && (this.fileToAttachmentTransformer.equals(that.getFileToAttachmentTransformer()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the other value classes, multiplying by 1000003 and then XORing, so
    // equal parts always give equal hashes, matching equals.
    int h = 1;
    h *= 1000003;
    h ^= this.fileAgent.hashCode();
    h *= 1000003;
    h ^= this.subscriptionPool.hashCode();
    h *= 1000003;
    h ^= this.fileToAttachmentTransformer.hashCode();
    return h;
  }

}
