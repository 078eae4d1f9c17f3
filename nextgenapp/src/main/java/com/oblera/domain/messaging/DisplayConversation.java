/*
 * Immutable AutoValue model of one inbox row: the conversation's partner, item, unseen count,
 * last-message preview and real-time context, plus one mutable bulk-deletion flag kept outside the
 * generated properties. That flag lives in both the builder and the instance. build copies it from
 * the builder onto the object, and toBuilder copies it back; every other value round-trips through
 * the generated builder. Equality and hashing depend on the conversation id alone, so two rows
 * with different counters or previews still match in sets and list diffs.
 */
package com.oblera.domain.messaging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.StringUtils;

import java.util.Date;

@AutoValue
public abstract class DisplayConversation {

    @Nullable
    public abstract String getPartnerId();

    @Nullable
    public abstract String getPartnerName();

    @NonNull
    public abstract String getConversationId();

    @Nullable
    public abstract String getItemImage();

    @Nullable
    public abstract String getItemId();

    @Nullable
    public abstract String getItemType();

    @Nullable
    public abstract String getItemTitle();

    @Nullable
    public abstract String getPageHash();

    public abstract int getUnseenCounter();

    @Nullable
    public abstract String getUserProfilePictureUrl();

    @Nullable
    public abstract String getPartnerProfilePictureUrl();

    @Nullable
    public abstract String getLastMessagePreview();

    @Nullable
    public abstract Date getLastMessageDate();

    @Nullable
    public abstract DisplayRtmContext getDisplayRtmContext();

    public abstract int getLastMessageAttachmentsCount();

    /**
     * Only counts above zero qualify, so a counter that decrementCounter has driven below zero
     * also reads as no unseen messages.
     */
    public boolean hasUnseenCounter() {
        return getUnseenCounter() > 0;
    }

    /**
     * Positional factory in which the ad parameters fill the item properties: adId to itemId,
     * adType to itemType, adTitle to itemTitle and adImage to itemImage. Callers must keep this
     * argument order. selectedToBulkDeletion goes through the hand-written builder setter rather
     * than a generated property.
     */
    public static DisplayConversation create(String conversationId, String pageHash,
                                             String partnerName, Date lastMessageDate,
                                             String adId, String adType,
                                             String adTitle, String adImage,
                                             int unseenCounter, String partnerId,
                                             String partnerProfilePictureUrl,
                                             String userProfilePictureUrl,
                                             String lastMessagePreview,
                                             DisplayRtmContext displayRtmContext,
                                             boolean selectedToBulkDeletion,
                                             int lastMessageAttachmentsCount) {
        return builder().setLastMessageDate(lastMessageDate)
                .setConversationId(conversationId)
                .setPartnerName(partnerName)
                .setPartnerId(partnerId)
                .setUnseenCounter(unseenCounter)
                .setPageHash(pageHash)
                .setPartnerProfilePictureUrl(partnerProfilePictureUrl)
                .setUserProfilePictureUrl(userProfilePictureUrl)
                .setDisplayRtmContext(displayRtmContext)
                .setItemTitle(adTitle)
                .setItemId(adId)
                .setItemType(adType)
                .setItemImage(adImage)
                .setLastMessagePreview(lastMessagePreview)
                .setSelectedToBulkDeletion(selectedToBulkDeletion)
                .setLastMessageAttachmentsCount(lastMessageAttachmentsCount)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Staged copy of the selection flag, false unless set; only build reads it.
         */
        private boolean selectedToBulkDeletion;

        public abstract Builder setPartnerId(String partnerId);

        public abstract Builder setPartnerName(String partnerName);

        public abstract Builder setConversationId(String conversationId);

        public abstract Builder setItemId(String itemId);

        public abstract Builder setItemType(String itemType);

        public abstract Builder setItemImage(String itemImage);

        public abstract Builder setItemTitle(String itemTitle);

        public abstract Builder setUnseenCounter(int unseenCounter);

        public abstract Builder setPageHash(String pageHash);

        public abstract Builder setPartnerProfilePictureUrl(String partnerProfilePictureUrl);

        public abstract Builder setUserProfilePictureUrl(String userProfilePictureUrl);

        public abstract Builder setLastMessageDate(Date lastMessageDate);

        public abstract Builder setLastMessagePreview(String lastMessagePreview);

        public abstract Builder setDisplayRtmContext(DisplayRtmContext displayRtmContext);

        public abstract Builder setLastMessageAttachmentsCount(int lastMessageAttachmentsCount);

        public Builder setSelectedToBulkDeletion(boolean selectedToBulkDeletion) {
            this.selectedToBulkDeletion = selectedToBulkDeletion;
            return this;
        }

        /**
         * autoBuild creates the value object first. The staged flag is then copied onto it,
         * because it is an instance field that the generated code neither stores nor passes on.
         */
        public DisplayConversation build() {
            DisplayConversation inbox = autoBuild();
            inbox.setSelectedToBulkDeletion(selectedToBulkDeletion);
            return inbox;
        }

        abstract DisplayConversation autoBuild();
    }

    public static Builder builder() {
        return new AutoValue_DisplayConversation.Builder();
    }

    /**
     * Returns a new instance and leaves this one unchanged, and toBuilder carries the selection
     * flag across. No lower bound is applied: a counter of 3 becomes 2, and 0 becomes -1.
     */
    public DisplayConversation decrementCounter() {
        return toBuilder().setUnseenCounter(this.getUnseenCounter() - 1).build();
    }

    /**
     * Defining equals and hashCode here stops AutoValue from generating its own, so the
     * conversation id alone decides both, keeping them consistent.
     */
    @Override
    public int hashCode() {
        return getConversationId().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals = false;

        // Any instance of this type, including the generated subclass, passes this check; null and
        // other types give false.
        if (DisplayConversation.class.isInstance(obj)) {
            equals = getConversationId().equals(DisplayConversation.class.cast(obj).getConversationId());
        }
        return equals;
    }

    public boolean hasItemTitle() {
        return !StringUtils.isEmpty(getItemTitle());
    }

    public boolean hasAdImage() {
        return !StringUtils.isEmpty(getItemImage());
    }

    /**
     * Mutable state outside the AutoValue properties. It takes no part in equals, hashCode or the
     * generated toString, and the setter changes this instance in place instead of producing a
     * copy.
     */
    private boolean selectedToBulkDeletion;

    public boolean isSelectedToBulkDeletion() {
        return selectedToBulkDeletion;
    }

    public void setSelectedToBulkDeletion(boolean selectedToBulkDeletion) {
        this.selectedToBulkDeletion = selectedToBulkDeletion;
    }

    /**
     * Wraps the generated toBuilderInternal so that the selection flag, which the generated
     * builder does not copy, survives copies such as decrementCounter.
     */
    @NonNull
    public Builder toBuilder(){
        return toBuilderInternal()
                .setSelectedToBulkDeletion(selectedToBulkDeletion);
    }

    abstract Builder toBuilderInternal();
}
