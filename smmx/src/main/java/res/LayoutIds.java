/*
 * Layout resource ids that screens pass to a LayoutInflater or to setContentView. Field names mix
 * camelCase forms, such as attachmentItem for attachment_item, with resource names copied as they
 * stand.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class LayoutIds {
    /**
     * attachmentItem and attachmentItemCompact are two separate layouts, so a change to one leaves
     * the other unchanged.
     */
    public static final int attachmentItem = R.layout.attachment_item;
    public static final int attachmentItemCompact = R.layout.attachment_item_compact;
    public static final int attachmentPreview = R.layout.attachment_preview;
    /**
     * The _in and _out attachment message views are separate files; message_view_out has no _in
     * counterpart in this class.
     */
    public static final int attachment_message_view_in = R.layout.attachment_message_view_in;
    public static final int attachment_message_view_out = R.layout.attachment_message_view_out;
    public static final int conversationForm = R.layout.conversation_form;
    /**
     * conversationItemLayout is conversation_item_layout; resources.LayoutIds holds
     * conversation_item, which is a different layout.
     */
    public static final int conversationItemLayout = R.layout.conversation_item_layout;
    public static final int conversationSettings = R.layout.conversation_settings;
    public static final int conversation_header = R.layout.conversation_header;
    public static final int directReply = R.layout.direct_reply;
    public static final int documentPreviewItem = R.layout.document_preview_item;
    public static final int fullScreenAlert = R.layout.full_screen_alert;
    public static final int imageItem = R.layout.image_item;
    public static final int integration_action_item = R.layout.integration_action_item;
    public static final int integration_provider_item = R.layout.integration_provider_item;
    public static final int item_notification_message = R.layout.item_notification_message;
    public static final int locationAutocompleteItem = R.layout.location_autocomplete_item;
    /**
     * The mc_ entries keep the resource name as the field name.
     */
    public static final int mc_conversation_fragment = R.layout.mc_conversation_fragment;
    public static final int mc_conversation_reply_layout = R.layout.mc_conversation_reply_layout;
    public static final int mc_fragment_document_preview_dialog = R.layout.mc_fragment_document_preview_dialog;
    public static final int messageItem = R.layout.message_item;
    public static final int messageTemplate = R.layout.message_template;
    public static final int message_view_out = R.layout.message_view_out;
    public static final int picture_preview_item = R.layout.picture_preview_item;
    public static final int preview_thumbnail = R.layout.preview_thumbnail;
    public static final int solveTec = R.layout.solve_tec;
    public static final int switchItem = R.layout.switch_item;
    public static final int typingIndicatorFooter = R.layout.typing_indicator_footer;
}
