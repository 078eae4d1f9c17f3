/*
 * Holds one conversation from the messaging API, with each field bound to its JSON key by
 * @SerializedName; the constructor also lets code build one directly. Getters return the fields
 * unchanged. The @NonNull and @Nullable marks on the getters tell callers what to expect, but the
 * constructor checks no argument, so a missing value reaches a caller as null even through a
 * getter marked @NonNull.
 */
package com.oblera.domain.messaging.repositories.model.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * ConversationApiResult wrapper.
 */

public class ConversationApiResult {

    @SerializedName("conversationId")
    private final String conversationId;
    @SerializedName("itemId")
    private final String itemId;
    @SerializedName("itemType")
    private final String itemType;
    /**
     * Primitive, so it can never be null and defaults to 0 when no value is set.
     */
    @SerializedName("lastMessageAttachmentsCount")
    private final int lastMessageAttachmentsCount;
    @SerializedName("lastMessageDate")
    private final String lastMessageDate;
    @SerializedName("lastMessagePreview")
    private final String lastMessagePreview;
    @SerializedName("pageHash")
    private final String pageHash;
    @SerializedName("partnerId")
    private final String partnerId;
    @SerializedName("partnerName")
    private final String partnerName;
    @SerializedName("partnerProfilePictureUrl")
    private final String partnerProfilePictureUrl;
    @SerializedName("subject")
    private final String subject;
    /**
     * Boxed, so it can hold null; a caller that unboxes a null here, for example with int n =
     * getUnseenCounter(), gets a NullPointerException.
     */
    @SerializedName("unseenCounter")
    private final Integer unseenCounter;
    @SerializedName("userProfilePictureUrl")
    private final String userProfilePictureUrl;
    /**
     * May be null; RealTimeContextDTOMapper.map returns its UNDEFINED value in that case.
     */
    @SerializedName("realtimeContext")
    private final RealTimeContextApiResult realtimeContext;

    /**
     * Assigns every argument as given, in the same order as the fields, without null checks or
     * copies.
     */
    public ConversationApiResult(String conversationId,
                                 String itemId,
                                 String itemType,
                                 int lastMessageAttachmentsCount,
                                 String lastMessageDate,
                                 String lastMessagePreview,
                                 String pageHash,
                                 String partnerId,
                                 String partnerName,
                                 String partnerProfilePictureUrl,
                                 String subject,
                                 Integer unseenCounter,
                                 String userProfilePictureUrl,
                                 RealTimeContextApiResult realtimeContext) {
        this.conversationId = conversationId;
        this.itemId = itemId;
        this.itemType = itemType;
        this.lastMessageAttachmentsCount = lastMessageAttachmentsCount;
        this.lastMessageDate = lastMessageDate;
        this.lastMessagePreview = lastMessagePreview;
        this.pageHash = pageHash;
        this.partnerId = partnerId;
        this.partnerName = partnerName;
        this.partnerProfilePictureUrl = partnerProfilePictureUrl;
        this.subject = subject;
        this.unseenCounter = unseenCounter;
        this.userProfilePictureUrl = userProfilePictureUrl;
        this.realtimeContext = realtimeContext;
    }

    @NonNull
    public String getConversationId() {
        return conversationId;
    }

    @NonNull
    public String getItemId() {
        return itemId;
    }

    @NonNull
    public String getItemType() {
        return itemType;
    }

    public int getLastMessageAttachmentsCount() {
        return lastMessageAttachmentsCount;
    }

    @NonNull
    public String getLastMessageDate() {
        return lastMessageDate;
    }

    @NonNull
    public String getLastMessagePreview() {
        return lastMessagePreview;
    }

    @NonNull
    public String getPageHash() {
        return pageHash;
    }

    @NonNull
    public String getPartnerId() {
        return partnerId;
    }

    @NonNull
    public String getPartnerName() {
        return partnerName;
    }

    @Nullable
    public String getPartnerProfilePictureUrl() {
        return partnerProfilePictureUrl;
    }

    @NonNull
    public String getSubject() {
        return subject;
    }

    /**
     * Unlike getLastMessageAttachmentsCount, this returns a boxed value that callers may have to
     * unbox.
     */
    @NonNull
    public Integer getUnseenCounter() {
        return unseenCounter;
    }

    @Nullable
    public String getUserProfilePictureUrl() {
        return userProfilePictureUrl;
    }

    @Nullable
    public RealTimeContextApiResult getRealtimeContext() {
        return realtimeContext;
    }
}
