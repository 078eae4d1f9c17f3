/*
 * Holds shared string keys: most are plain literals, while the action, notification and
 * presenter-list keys are prefixed with this interface's fully qualified name.
 */
package com.oblera.domain.messaging.ui.utils;

public interface BundleExtras {

    String CONVERSATION_ID = "CONVERSATION_ID";
    String CONVERSATION_ITEM = "CONVERSATION_ITEM";

    /**
     * Item id provided to identify the conversation.
     */
    @Deprecated
    String ITEM_ID = "ITEM_ID";
    /**
     * Item type (Ad type) provided to identify the conversation.
     */
    @Deprecated
    String ITEM_TYPE = "ITEM_TYPE";
    /**
     * Conversation partner userId provided to identify the conversation.
     */
    String PARTNER_ID = "PARTNER_ID";
    /**
     * The stored key is CONVERSATION_SUBJECT, not SUBJECT, so any reader of this value must use
     * the constant rather than the field's name.
     */
    String SUBJECT = "CONVERSATION_SUBJECT";
    String LOCATION_DATA = "LOCATION_DATA";
    String PARTNER_NAME = "PARTNER_USERNAME";
    String PARTNER_PROFILE_PICTURE_URL = "PARTNER_PROFILE_PICTURE_URL";
    String CONVERSATION_EXTRA_TRACKING_DATA = "CONVERSATION_EXTRA_TRACKING_DATA";
    /**
     * Prefixing with the class name keeps these keys apart from plain literals, but the value
     * changes if the interface is renamed or moved.
     */
    String REPLY_ACTION = BundleExtras.class.getName() + ".ReplyAction";
    String DISMISS_ACTION = BundleExtras.class.getName() + ".DismissAction";
    String KEY_NOTIFICATION = BundleExtras.class.getName() + ".key_notification";
    String KEY_NOTIFICATION_LIST = BundleExtras.class.getName() + ".key_notification";
    String DIRECT_REPLY_PRESENTER_LIST = BundleExtras.class.getName() + ".direct_reply_presenter_list";

    String CREATE_CONVERSATION_DATA = "CREATE_CONVERSATION_DATA";
    String ENTER_TO_CONVERSATION = "ENTER_TO_CONVERSATION";
}
