/*
 * Immutable value holding the ten collaborators a SendMessage draws on. They are agents for
 * messaging and files, an ad provider for ItemDataUi items, a repository of pending messages, a
 * file manager, a file-to-attachment transformer, and mappers for conversations, attachments,
 * conversation messages and messages. Callers pass all ten to the package-private constructor,
 * which null-checks each one in parameter order. The getters return the stored references, and
 * equals, hashCode and toString each walk the fields in that same order. A new field therefore has
 * to be added to the constructor, a getter and all three methods together.
 */
package com.oblera.domain.messaging.usecases;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.AdProvider;
import com.oblera.domain.messaging.DisplayAttachmentMapper;
import com.oblera.domain.messaging.DisplayConversationMapper;
import com.oblera.domain.messaging.DisplayMessageMapper;
import com.oblera.domain.messaging.FileAgent;
import com.oblera.domain.messaging.ItemDataUi;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.actions.FileToAttachmentTransformer;
import com.oblera.domain.messaging.attachment.download.FileManager;
import com.oblera.domain.messaging.mapper.DisplayConversationMessageMapper;
import com.oblera.domain.messaging.repositories.repository.PendingMessagesRepository;

final class AutoValue_SendMessage extends SendMessage {

  /**
   * Each field is final and set once in the constructor, so an instance never changes after it is
   * created.
   */
  private final MessagingAgent messagingAgent;

  private final FileAgent fileAgent;

  /**
   * This provider is typed to ItemDataUi, unlike the raw AdProvider held by the inbox value class.
   */
  private final AdProvider<ItemDataUi> adProvider;

  private final DisplayConversationMapper displayConversationMapper;

  private final PendingMessagesRepository pendingMessagesRepository;

  private final DisplayAttachmentMapper displayAttachmentMapper;

  private final FileManager fileManager;

  private final FileToAttachmentTransformer fileToAttachmentTransformer;

  private final DisplayConversationMessageMapper displayConversationMessageMapper;

  private final DisplayMessageMapper displayMessageMapper;

  /**
   * Each argument is checked just before it is stored, so the NullPointerException names the first
   * null parameter. For example, passing null for both fileManager and displayMessageMapper
   * reports "Null fileManager".
   */
  AutoValue_SendMessage(
      MessagingAgent messagingAgent,
      FileAgent fileAgent,
      AdProvider<ItemDataUi> adProvider,
      DisplayConversationMapper displayConversationMapper,
      PendingMessagesRepository pendingMessagesRepository,
      DisplayAttachmentMapper displayAttachmentMapper,
      FileManager fileManager,
      FileToAttachmentTransformer fileToAttachmentTransformer,
      DisplayConversationMessageMapper displayConversationMessageMapper,
      DisplayMessageMapper displayMessageMapper) {
    if (messagingAgent == null) {
      throw new NullPointerException("Null messagingAgent");
    }
    this.messagingAgent = messagingAgent;
    if (fileAgent == null) {
      throw new NullPointerException("Null fileAgent");
    }
    this.fileAgent = fileAgent;
    if (adProvider == null) {
      throw new NullPointerException("Null adProvider");
    }
    this.adProvider = adProvider;
    if (displayConversationMapper == null) {
      throw new NullPointerException("Null displayConversationMapper");
    }
    this.displayConversationMapper = displayConversationMapper;
    if (pendingMessagesRepository == null) {
      throw new NullPointerException("Null pendingMessagesRepository");
    }
    this.pendingMessagesRepository = pendingMessagesRepository;
    if (displayAttachmentMapper == null) {
      throw new NullPointerException("Null displayAttachmentMapper");
    }
    this.displayAttachmentMapper = displayAttachmentMapper;
    if (fileManager == null) {
      throw new NullPointerException("Null fileManager");
    }
    this.fileManager = fileManager;
    if (fileToAttachmentTransformer == null) {
      throw new NullPointerException("Null fileToAttachmentTransformer");
    }
    this.fileToAttachmentTransformer = fileToAttachmentTransformer;
    if (displayConversationMessageMapper == null) {
      throw new NullPointerException("Null displayConversationMessageMapper");
    }
    this.displayConversationMessageMapper = displayConversationMessageMapper;
    if (displayMessageMapper == null) {
      throw new NullPointerException("Null displayMessageMapper");
    }
    this.displayMessageMapper = displayMessageMapper;
  }

  @NonNull
  @Override
  MessagingAgent getMessagingAgent() {
    return messagingAgent;
  }

  @NonNull
  @Override
  FileAgent getFileAgent() {
    return fileAgent;
  }

  @NonNull
  @Override
  AdProvider<ItemDataUi> getAdProvider() {
    return adProvider;
  }

  @NonNull
  @Override
  DisplayConversationMapper getDisplayConversationMapper() {
    return displayConversationMapper;
  }

  @NonNull
  @Override
  PendingMessagesRepository getPendingMessagesRepository() {
    return pendingMessagesRepository;
  }

  @NonNull
  @Override
  DisplayAttachmentMapper getDisplayAttachmentMapper() {
    return displayAttachmentMapper;
  }

  @NonNull
  @Override
  FileManager getFileManager() {
    return fileManager;
  }

  @NonNull
  @Override
  FileToAttachmentTransformer getFileToAttachmentTransformer() {
    return fileToAttachmentTransformer;
  }

  @NonNull
  @Override
  DisplayConversationMessageMapper getDisplayConversationMessageMapper() {
    return displayConversationMessageMapper;
  }

  @NonNull
  @Override
  DisplayMessageMapper getDisplayMessageMapper() {
    return displayMessageMapper;
  }

  /**
   * Builds the description from each collaborator's own toString, so the text depends on what
   * those classes print.
   */
  @Override
  public String toString() {
    return "SendMessage{"
        + "messagingAgent=" + messagingAgent + ", "
        + "fileAgent=" + fileAgent + ", "
        + "adProvider=" + adProvider + ", "
        + "displayConversationMapper=" + displayConversationMapper + ", "
        + "pendingMessagesRepository=" + pendingMessagesRepository + ", "
        + "displayAttachmentMapper=" + displayAttachmentMapper + ", "
        + "fileManager=" + fileManager + ", "
        + "fileToAttachmentTransformer=" + fileToAttachmentTransformer + ", "
        + "displayConversationMessageMapper=" + displayConversationMessageMapper + ", "
        + "displayMessageMapper=" + displayMessageMapper
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SendMessage and reads its values through the getters, so a different subclass
    // with equal parts also compares equal.
    if (o instanceof SendMessage) {
      SendMessage that = (SendMessage) o;
      // The && chain stops at the first unequal field, so the equals methods of later
      // collaborators are not called once a mismatch is found.
      return (this.messagingAgent.equals(that.getMessagingAgent()))
           && (this.fileAgent.equals(that.getFileAgent()))
           && (this.adProvider.equals(that.getAdProvider()))
           && (this.displayConversationMapper.equals(that.getDisplayConversationMapper()))
           && (this.pendingMessagesRepository.equals(that.getPendingMessagesRepository()))
           && (this.displayAttachmentMapper.equals(that.getDisplayAttachmentMapper()))
           && (this.fileManager.equals(that.getFileManager()))
           && (this.fileToAttachmentTransformer.equals(that.getFileToAttachmentTransformer()))
           && (this.displayConversationMessageMapper.equals(that.getDisplayConversationMessageMapper()))
           && (this.displayMessageMapper.equals(that.getDisplayMessageMapper()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs ten rounds of multiplying by 1000003 and then XORing the next field's hash. The
    // multiplications overflow and wrap as Java int arithmetic defines, without throwing. Swapping
    // two fields' positions would change the hash, although equals would still give the same
    // answer.
    int h = 1;
    h *= 1000003;
    h ^= this.messagingAgent.hashCode();
    h *= 1000003;
    h ^= this.fileAgent.hashCode();
    h *= 1000003;
    h ^= this.adProvider.hashCode();
    h *= 1000003;
    h ^= this.displayConversationMapper.hashCode();
    h *= 1000003;
    h ^= this.pendingMessagesRepository.hashCode();
    h *= 1000003;
    h ^= this.displayAttachmentMapper.hashCode();
    h *= 1000003;
    h ^= this.fileManager.hashCode();
    h *= 1000003;
    h ^= this.fileToAttachmentTransformer.hashCode();
    h *= 1000003;
    h ^= this.displayConversationMessageMapper.hashCode();
    h *= 1000003;
    h ^= this.displayMessageMapper.hashCode();
    // Because equals compares exactly these ten fields, equal instances always return the same
    // value here.
    return h;
  }
}
