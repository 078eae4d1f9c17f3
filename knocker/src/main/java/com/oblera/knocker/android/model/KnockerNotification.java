/*
 * Models one notification decoded from a flat string map sent by the Knocker server. Callers go
 * through fromData, or create a Builder with the three required ids and chain with-calls before
 * build. build rejects missing ids, fills in defaults for other absent fields and normalises the
 * site name. It then passes itself to the private constructor, which copies every field once. Map
 * entries not stored under a reserved key are kept in an unmodifiable extra-data map. equals and
 * hashCode both cover all eleven fields.
 */
package com.oblera.knocker.android.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.knocker.android.exceptions.NonValidNotificationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This class models a notification received from Knocker server.<br>
 * Missing optional fields get default values when the notification is built.
 */
public class KnockerNotification {

    @NonNull
    private final String notificationId;
    /**
     * The only field build never defaults, so it stays null when no user id was supplied.
     */
    @Nullable
    private final String userId;
    @NonNull
    private final String serviceId;
    @NonNull
    private final String requestId;
    @NonNull
    private final String eventId;
    @NonNull
    private final String siteName;
    @NonNull
    private final String contentType;
    @NonNull
    private final String contentId;
    /**
     * build gives no default here, so this holds whatever withContent received, including null.
     */
    @NonNull
    private final String content;
    @NonNull
    private final String product;
    /**
     * Extra server entries with every reserved key removed, or an immutable empty map when
     * withData was never called.
     */
    @NonNull
    private final Map<String, String> data;

    /**
     * Holds values until build; the three required ids are fixed by the constructor and the rest
     * are set through chained with-calls that each return this builder.
     */
    public static class Builder {
        private final String notificationId;
        private final String serviceId;
        private final String requestId;
        private String userId;
        private String eventId;
        private String siteName;
        private String contentType;
        private String contentId;
        private String content;
        private String product;
        private Map<String, String> data;

        /**
         * No check is made here; null or empty ids are accepted until build rejects them.
         */
        public Builder(final String notificationId, final String serviceId, final String requestId) {
            this.notificationId = notificationId;
            this.serviceId = serviceId;
            this.requestId = requestId;
        }

        /**
         * Validates, then overwrites the builder's own optional fields with defaults, so the
         * builder holds the defaulted values once build returns. An empty string counts as missing
         * just like null, for both the required ids and the defaults.
         */
        public KnockerNotification build() {
            if (isNullOrEmpty(this.notificationId)
                    || isNullOrEmpty(this.serviceId)
                    || isNullOrEmpty(this.requestId)) {
                throw new NonValidNotificationException();
            }

            if (isNullOrEmpty(this.eventId))
                this.eventId = "";
            // A given site name is lowercased with the English locale and characters outside the
            // allowed set become dots, so "My Site!" turns into "my.site.".
            if (isNullOrEmpty(this.siteName))
                this.siteName = "nosite";
            else
                this.siteName = this.siteName.toLowerCase(Locale.ENGLISH)
                        .replaceAll("[^a-z0-9-.]", ".");
            if (isNullOrEmpty(this.contentType))
                this.contentType = "content";
            if (isNullOrEmpty(this.contentId))
                this.contentId = "noid";
            if (isNullOrEmpty(this.product))
                this.product = "knocker";

            // When withData was never called, the notification still gets a non-null map.
            if (this.data == null)
                this.data = Collections.emptyMap();

            return new KnockerNotification(this);
        }

        public Builder withUserId(final String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withEventId(final String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder withSiteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        public Builder withContentType(final String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder withContentId(final String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder withContent(final String content) {
            this.content = content;
            return this;
        }

        public Builder withProduct(final String product) {
            this.product = product;
            return this;
        }

        /**
         * Copies the caller's map, so the caller's map is left unchanged, then removes every
         * reserved key. For example {"&notification_id": "n1", "color": "red"} keeps only color. A
         * null map makes the HashMap copy throw NullPointerException.
         */
        public Builder withData(final Map<String, String> data) {
            final Map<String, String> map = new HashMap<>(data);
            map.remove(NOTIFICATION_ID);
            map.remove(NOTIFICATION_USER_ID);
            map.remove(NOTIFICATION_SERVICE_ID);
            map.remove(NOTIFICATION_REQUEST_ID);
            map.remove(NOTIFICATION_EVENT_ID);
            map.remove(NOTIFICATION_SITE_NAME);
            map.remove(NOTIFICATION_CONTENT_TYPE);
            map.remove(NOTIFICATION_CONTENT_ID);
            map.remove(NOTIFICATION_CONTENT);
            map.remove(NOTIFICATION_PRODUCT);
            this.data = Collections.unmodifiableMap(map);
            return this;
        }
    }

    /**
     * Reserved keys in the server map; all start with '&' except the content key, so a plain
     * "content" entry is also treated as reserved and removed from data.
     */
    private static final String NOTIFICATION_ID = "&notification_id";
    private static final String NOTIFICATION_USER_ID = "&notification_user_id";
    private static final String NOTIFICATION_SERVICE_ID = "&notification_service_id";
    private static final String NOTIFICATION_REQUEST_ID = "&notification_request_id";
    private static final String NOTIFICATION_EVENT_ID = "&event_id";
    private static final String NOTIFICATION_SITE_NAME = "&notification_site_name";
    private static final String NOTIFICATION_CONTENT_TYPE = "&notification_content_type";
    private static final String NOTIFICATION_CONTENT_ID = "&notification_content_id";
    private static final String NOTIFICATION_CONTENT = "content";
    private static final String NOTIFICATION_PRODUCT = "&notification_product";

    /**
     * Reached only through build, after validation and defaulting, so the non-null fields are
     * already filled apart from content.
     */
    private KnockerNotification(final Builder builder) {
        this.notificationId = builder.notificationId;
        this.userId = builder.userId;
        this.serviceId = builder.serviceId;
        this.requestId = builder.requestId;
        this.eventId = builder.eventId;
        this.siteName = builder.siteName;
        this.contentType = builder.contentType;
        this.contentId = builder.contentId;
        this.content = builder.content;
        this.product = builder.product;
        this.data = builder.data;
    }

    /**
     * This method can be used to retrieve the KnockerNotification instance from the data received
     * from the server.
     *
     * @param data It contains the notification data.
     * @return The notification decoded from the data.
     * @throws NonValidNotificationException When the data retrieved from the server does not
     *                                       retrieve a valid KnockerNotification instance.
     */
    public static KnockerNotification fromData(final Map<String, String> data) {
        // Each field is read from its reserved key, and an absent key yields null, which build
        // either rejects or replaces with a default. Passing the whole map to withData then strips
        // those keys, so data keeps only the other entries.
        return new Builder(data.get(NOTIFICATION_ID), data.get(NOTIFICATION_SERVICE_ID), data.get(NOTIFICATION_REQUEST_ID))
                .withUserId(data.get(NOTIFICATION_USER_ID))
                .withEventId(data.get(NOTIFICATION_EVENT_ID))
                .withSiteName(data.get(NOTIFICATION_SITE_NAME))
                .withContentType(data.get(NOTIFICATION_CONTENT_TYPE))
                .withContentId(data.get(NOTIFICATION_CONTENT_ID))
                .withContent(data.get(NOTIFICATION_CONTENT))
                .withProduct(data.get(NOTIFICATION_PRODUCT))
                .withData(data)
                .build();
    }

    /**
     * Evaluates whether a CharSequence is either null or zero length
     */
    private static boolean isEmpty(@Nullable final CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Package-visible entry point that simply delegates to isEmpty.
     */
    static boolean isNullOrEmpty(@Nullable final CharSequence s) {
        return isEmpty(s);
    }

    @NonNull
    public String getNotificationId() {
        return notificationId;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    @NonNull
    public String getServiceId() {
        return serviceId;
    }

    @NonNull
    public String getRequestId() {
        return requestId;
    }

    @NonNull
    public String getEventId() {
        return eventId;
    }

    @NonNull
    public String getSiteName() {
        return siteName;
    }

    @NonNull
    public String getContentType() {
        return contentType;
    }

    @NonNull
    public String getContentId() {
        return contentId;
    }

    @NonNull
    public String getContent() {
        return content;
    }

    @NonNull
    public String getProduct() {
        return product;
    }

    /**
     * Always an unmodifiable view or the empty map, so attempts to change it throw
     * UnsupportedOperationException.
     */
    @NonNull
    public Map<String, String> getData() {
        return data;
    }

    /**
     * Two notifications are equal only when all eleven fields match, compared in a null-safe way,
     * with data compared as a whole map.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final KnockerNotification that = (KnockerNotification) o;

        if (notificationId != null ? !notificationId.equals(that.notificationId) : that.notificationId != null)
            return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null)
            return false;
        if (serviceId != null ? !serviceId.equals(that.serviceId) : that.serviceId != null)
            return false;
        if (requestId != null ? !requestId.equals(that.requestId) : that.requestId != null)
            return false;
        if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null)
            return false;
        if (siteName != null ? !siteName.equals(that.siteName) : that.siteName != null)
            return false;
        if (contentType != null ? !contentType.equals(that.contentType) : that.contentType != null)
            return false;
        if (contentId != null ? !contentId.equals(that.contentId) : that.contentId != null)
            return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (product != null ? !product.equals(that.product) : that.product != null)
            return false;
        return !(data != null ? !data.equals(that.data) : that.data != null);

    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields with factor 31 in the same order equals checks them, so
        // equal notifications produce equal hashes.
        int result = notificationId != null ? notificationId.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + (siteName != null ? siteName.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        result = 31 * result + (contentId != null ? contentId.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }
}
