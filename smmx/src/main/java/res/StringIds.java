/*
 * Lets callers refer to string resources through this class instead of through R. Every field is a
 * static final int initialised from R.string, so a lookup through it yields the same resource id,
 * ready for calls such as Context.getString. Removing or renaming a resource in res makes the
 * matching line here fail to compile, which keeps the two lists in step.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class StringIds {
    /**
     * Fields stay in ASCII order of their Java names, where an uppercase letter sorts before an
     * underscore; that is why attachmentPreviewExceedLimit comes before attachment_extra_images. A
     * new entry goes where its field name sorts, not where its resource name would.
     */
    public static final int appId = R.string.app_id;
    public static final int appRuntimeError = R.string.app_runtime_error;
    public static final int attachmentPreviewExceedLimit = R.string.attachment_preview_exceed_limit;
    /**
     * Some fields keep the resource name unchanged in snake_case instead of camelCase; the field
     * name is free either way, and only the R reference must match the resource.
     */
    public static final int attachment_extra_images = R.string.attachment_extra_images;
    public static final int attachment_unavailable = R.string.attachment_unavailable;
    public static final int autoReplyEmptyTimeframeError = R.string.auto_reply_empty_timeframe_error;
    public static final int autoReplyGenericError = R.string.auto_reply_generic_error;
    public static final int autoReplyLoadError = R.string.auto_reply_load_error;
    public static final int autoReplyMessageHint = R.string.auto_reply_message_hint;
    public static final int autoReplyNetworkError = R.string.auto_reply_network_error;
    public static final int autoReplySaved = R.string.auto_reply_saved;
    public static final int autoReplyScheduleImmediate = R.string.auto_reply_schedule_immediate;
    public static final int blockUserError = R.string.block_user_error;
    public static final int defaultItemName = R.string.default_item_name;
    public static final int defaultTitle = R.string.default_title;
    public static final int deleteConversationError = R.string.delete_conversation_error;
    public static final int dialogPositiveButton = R.string.dialog_positive_button;
    public static final int dismissDialogMessage = R.string.dismiss_dialog_message;
    public static final int dismissDialogNegative = R.string.dismiss_dialog_negative;
    public static final int dismissDialogPositive = R.string.dismiss_dialog_positive;
    public static final int dismissDialogTitle = R.string.dismiss_dialog_title;
    public static final int documentSizeLimitExceeded = R.string.document_size_limit_exceeded;
    public static final int downloadFailed = R.string.download_failed;
    public static final int downloading = R.string.downloading;
    public static final int emptyTitle = R.string.empty_title;
    public static final int errorContent = R.string.error_content;
    public static final int failedMessage = R.string.failed_message;
    public static final int genericError = R.string.generic_error;
    public static final int idErrorSuffix = R.string.id_error_suffix;
    public static final int inlineReplyHint = R.string.inline_reply_hint;
    /**
     * Entries with the mc_ prefix keep the resource name as the field name, so a search for that
     * name finds both the XML entry and this line.
     */
    public static final int mc_conversation_open_error = R.string.mc_conversation_open_error;
    public static final int mc_device_offline_error = R.string.mc_device_offline_error;
    /**
     * The offline error and its _detail variant are separate resources with separate ids; showing
     * both needs two lookups.
     */
    public static final int mc_device_offline_error_detail = R.string.mc_device_offline_error_detail;
    public static final int mc_dialog_cancel = R.string.mc_dialog_cancel;
    public static final int mc_dialog_delete = R.string.mc_dialog_delete;
    public static final int mc_dialog_ok = R.string.mc_dialog_ok;
    public static final int mc_error_action_when_integration_on_going = R.string.mc_error_action_when_integration_on_going;
    public static final int mc_error_message_when_integration_on_going = R.string.mc_error_message_when_integration_on_going;
    public static final int mc_file_extension_type_mismatch_error = R.string.mc_file_extension_type_mismatch_error;
    public static final int mc_file_extension_type_mismatch_error_detail = R.string.mc_file_extension_type_mismatch_error_detail;
    public static final int mc_generic_error = R.string.mc_generic_error;
    public static final int mc_message_copied = R.string.mc_message_copied;
    public static final int mc_offline_bar_message = R.string.mc_offline_bar_message;
    public static final int mc_status_online = R.string.mc_status_online;
    public static final int mc_status_typing = R.string.mc_status_typing;
    public static final int messageFileText = R.string.message_file_text;
    public static final int messageStatusDelivered = R.string.message_status_delivered;
    public static final int messageStatusError = R.string.message_status_error;
    public static final int messageStatusRead = R.string.message_status_read;
    public static final int messageStatusSent = R.string.message_status_sent;
    /**
     * The mu_ entries follow the same unchanged naming as the mc_ ones, and they sort after the
     * message entries because a lowercase u comes after e.
     */
    public static final int mu_document_selection_info_text_limit = R.string.mu_document_selection_info_text_limit;
    public static final int mu_document_selection_info_text_selected_documents = R.string.mu_document_selection_info_text_selected_documents;
    public static final int noMessagePreview = R.string.no_message_preview;
    public static final int notificationTitle = R.string.notification_title;
    public static final int replyFeedback = R.string.reply_feedback;
    public static final int replyLabel = R.string.reply_label;
    public static final int subtitleFormat = R.string.subtitle_format;
    public static final int tapToDownload = R.string.tap_to_download;
    public static final int transportError = R.string.transport_error;
    public static final int typing = R.string.typing;
    /**
     * A resource added in res has no field here until a line is added for it; referring to
     * R.string directly still works in the meantime.
     */
    public static final int unblockUserError = R.string.unblock_user_error;
}
