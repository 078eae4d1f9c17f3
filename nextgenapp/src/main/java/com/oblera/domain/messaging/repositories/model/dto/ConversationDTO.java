/*
 * Conversation summary value holding the partner details, last message preview and date, unseen
 * counter and page hash. It also keeps two mutable extras outside the value properties: a
 * real-time context and a lastUpdate stamp. The three create overloads all lead into the last one,
 * filling in a system time provider and the current time when these are not given. The Builder's
 * build copies the extras onto the instance after autoBuild. Identity rests on the conversation id
 * alone, isFresh measures the time since lastUpdate against a fixed time-to-live, and copyWith
 * merges a newer snapshot's fields into this one.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.sources.DataSourceDTO;
import com.oblera.crossdomain.time.SystemTimeProvider;
import com.oblera.crossdomain.time.TimeProvider;

import java.util.Date;

@AutoValue
public abstract class ConversationDTO implements DataSourceDTO {
    private static final long DEFAULT_TIME_TO_LIVE = 30000;

    /**
     * Kept outside the value properties, so it takes no part in equals, hashCode or toBuilder.
     * build sets it, and copyWith passes it on explicitly.
     */
    private RealTimeContextDTO realTimeContextDTO;
    /**
     * The stamp isFresh measures from. It is zero until build sets it and toBuilder does not carry
     * it, so a rebuilt copy starts at zero unless setLastUpdate is called.
     */
    private long lastUpdate = 0;

    @NonNull
    public abstract String getConversationId();

    @NonNull
    public abstract ConversationItemDTO getConversationItem();

    @NonNull
    public abstract String getPartnerId();

    @Nullable
    public abstract String getPartnerName();

    @Nullable
    public abstract String getPartnerProfilePictureUrl();

    @Nullable
    public abstract String getUserProfilePictureUrl();

    @Nullable
    public abstract String getLastMessagePreview();

    @Nullable
    public abstract String getSubject();

    public abstract int getUnseenCounter();

    @Nullable
    public abstract Date getLastMessageDate();

    @NonNull
    public abstract String getPageHash();

    public abstract int getLastMessageAttachmentsCount();

    /**
     * Package-private so that only create and the Builder deal with it; create always passes
     * DEFAULT_TIME_TO_LIVE.
     */
    abstract long getTimeToLive();

    /**
     * The same clock supplies the lastUpdate stamp in create and every later reading in isFresh,
     * so the two are always measured in matching units.
     */
    abstract TimeProvider getTimeProvider();

    /**
     * Uses a new SystemTimeProvider, so lastUpdate becomes the current system time and the
     * instance starts out fresh for the next 30000 time units.
     */
    public static ConversationDTO create(ConversationItemDTO item,
                                         String conversationId,
                                         String subject,
                                         Date lastMessageDate,
                                         String pageHash,
                                         String partnerName,
                                         Integer unseenCounter,
                                         String partnerId,
                                         String partnerProfilePictureUrl,
                                         String userProfilePictureUrl,
                                         String lastMessagePreview,
                                         RealTimeContextDTO realTimeContextDTO,
                                         int lastMessageAttachmentsCount) {
        return create(
                item,
                conversationId,
                subject,
                lastMessageDate,
                pageHash,
                partnerName,
                unseenCounter,
                partnerId,
                partnerProfilePictureUrl,
                userProfilePictureUrl,
                lastMessagePreview,
                realTimeContextDTO,
                lastMessageAttachmentsCount,
                new SystemTimeProvider()
        );
    }

    /**
     * Reads timeProvider once to get lastUpdate and keeps the same provider for later isFresh
     * checks, so a test clock controls both the stamp and the comparison.
     */
    public static ConversationDTO create(ConversationItemDTO item,
                                         String conversationId,
                                         String subject,
                                         Date lastMessageDate,
                                         String pageHash,
                                         String partnerName,
                                         Integer unseenCounter,
                                         String partnerId,
                                         String partnerProfilePictureUrl,
                                         String userProfilePictureUrl,
                                         String lastMessagePreview,
                                         RealTimeContextDTO realTimeContextDTO,
                                         int lastMessageAttachmentsCount,
                                         @NonNull TimeProvider timeProvider) {
        return ConversationDTO.create(
                item,
                conversationId,
                subject,
                lastMessageDate,
                pageHash,
                partnerName,
                unseenCounter,
                partnerId,
                partnerProfilePictureUrl,
                userProfilePictureUrl,
                lastMessagePreview,
                realTimeContextDTO,
                lastMessageAttachmentsCount,
                timeProvider,
                timeProvider.getTime()
        );
    }

    public static ConversationDTO create(ConversationItemDTO item,
                                         String conversationId,
                                         String subject,
                                         Date lastMessageDate,
                                         String pageHash,
                                         String partnerName,
                                         Integer unseenCounter,
                                         String partnerId,
                                         String partnerProfilePictureUrl,
                                         String userProfilePictureUrl,
                                         String lastMessagePreview,
                                         RealTimeContextDTO realTimeContextDTO,
                                         int lastMessageAttachmentsCount,
                                         @NonNull TimeProvider timeProvider,
                                         long lastUpdate) {
        return builder()
                .setConversationItem(item)
                .setConversationId(conversationId)
                .setSubject(subject)
                .setLastMessageDate(lastMessageDate)
                .setPageHash(pageHash)
                .setPartnerName(partnerName)
                .setUnseenCounter(unseenCounter)
                .setPartnerId(partnerId)
                .setPartnerProfilePictureUrl(partnerProfilePictureUrl)
                .setUserProfilePictureUrl(userProfilePictureUrl)
                .setLastMessagePreview(lastMessagePreview)
                .setRealTimeContextDTO(realTimeContextDTO)
                .setLastMessageAttachmentsCount(lastMessageAttachmentsCount)
                .setLastUpdate(lastUpdate)
                .setTimeToLive(DEFAULT_TIME_TO_LIVE)
                .setTimeProvider(timeProvider)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_ConversationDTO.Builder();
    }

    /**
     * Hashing and equality use only conversationId. Two snapshots of one conversation with
     * different counters or previews therefore count as equal; in a HashSet, for example, adding a
     * newer snapshot returns false and keeps the older one.
     */
    @Override
    public int hashCode() {
        return getConversationId().hashCode();
    }

    @Override
    public boolean equals(Object other) {
        boolean equals = false;
        if (other instanceof ConversationDTO) {
            ConversationDTO conversationDTO = ConversationDTO.class.cast(other);

            equals = getConversationId().equals(conversationDTO.getConversationId());
        }
        return equals;
    }

    public RealTimeContextDTO getRealTimeContextDTO() {
        return realTimeContextDTO;
    }

    public void setRealTimeContextDTO(RealTimeContextDTO realTimeContextDTO) {
        this.realTimeContextDTO = realTimeContextDTO;
    }

    /**
     * With no context yet, it creates one with an empty jid. Otherwise it changes presence on the
     * existing context object in place, and any other DTO holding that same object, for instance
     * after copyWith, sees the change too.
     */
    public void updateRealTimeStatus(String realTimeStatus) {
        if (realTimeContextDTO == null) {
            realTimeContextDTO = RealTimeContextDTO.create(realTimeStatus, "");
        } else {
            realTimeContextDTO.setPresenceStatus(realTimeStatus);
        }
    }

    @Override
    public boolean isFresh() {
        // With lastUpdate 10000 and the default time-to-live of 30000, readings up to 39999 are
        // fresh and 40000 is stale. A lastUpdate left at zero makes the DTO stale as soon as the
        // clock passes 30000.
        return getTimeProvider().getTime() - lastUpdate < getTimeToLive();
    }

    /**
     * Keeps this instance's id, item, partner id, subject, preview, attachment count, time-to-live
     * and provider. It takes the date, page hash, partner name, counter, both picture URLs,
     * lastUpdate and real-time context from the newer snapshot.
     */
    public ConversationDTO copyWith(ConversationDTO freshConversationDTO) {
        return toBuilder()
                .setLastMessageDate(freshConversationDTO.getLastMessageDate())
                .setPageHash(freshConversationDTO.getPageHash())
                .setPartnerName(freshConversationDTO.getPartnerName())
                .setUnseenCounter(freshConversationDTO.getUnseenCounter())
                .setLastUpdate(freshConversationDTO.lastUpdate)
                .setUserProfilePictureUrl(freshConversationDTO.getUserProfilePictureUrl())
                .setPartnerProfilePictureUrl(freshConversationDTO.getPartnerProfilePictureUrl())
                .setRealTimeContextDTO(freshConversationDTO.getRealTimeContextDTO())
                .build();
    }

    /**
     * Copies only the value properties, so lastUpdate and the real-time context fall back to zero
     * and null unless they are set again before build.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * These mirror the instance's extras so they can be set fluently before the instance
         * exists; build copies them across.
         */
        private long lastUpdate;
        private RealTimeContextDTO realTimeContextDTO;

        public abstract Builder setConversationId(String conversationID);

        public abstract Builder setPartnerProfilePictureUrl(String partnerProfilePictureUrl);

        public abstract Builder setUserProfilePictureUrl(String userProfilePictureUrl);

        public abstract Builder setUnseenCounter(int unseenCounter);

        public abstract Builder setConversationItem(ConversationItemDTO conversationItemDTO);

        public abstract Builder setPartnerId(String partnerId);

        public abstract Builder setPartnerName(String partnerName);

        public abstract Builder setLastMessagePreview(String lastMessagePreview);

        public abstract Builder setSubject(String subject);

        public abstract Builder setLastMessageDate(Date lastMessageDate);

        public abstract Builder setPageHash(String pageHash);

        public abstract Builder setLastMessageAttachmentsCount(int lastMessageAttachmentsCount);

        public abstract Builder setTimeToLive(long timeToLive);

        public abstract Builder setTimeProvider(TimeProvider timeProvider);

        public Builder setLastUpdate(long lastUpdateLocal) {
            this.lastUpdate = lastUpdateLocal;
            return this;
        }

        public Builder setRealTimeContextDTO(RealTimeContextDTO realTimeContextLocal) {
            this.realTimeContextDTO = realTimeContextLocal;
            return this;
        }

        /**
         * autoBuild has to run first because the extras are fields of the instance and can only be
         * assigned once it exists. Calling autoBuild on its own skips this step and leaves them at
         * null and zero.
         */
        public ConversationDTO build() {
            ConversationDTO conversationDTO = autoBuild();

            conversationDTO.setRealTimeContextDTO(realTimeContextDTO);
            conversationDTO.lastUpdate = lastUpdate;

            return conversationDTO;
        }

        abstract ConversationDTO autoBuild();
    }
}
