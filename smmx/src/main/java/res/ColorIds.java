/*
 * Color resource ids collected in one class; callers go through these fields, so renaming a color
 * in res/ means changing only the R reference on the right.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class ColorIds {
    /**
     * camelCase fields stand for snake_case resources: attachmentDisabledColor is
     * R.color.attachment_disabled_color.
     */
    public static final int attachmentDisabledColor = R.color.attachment_disabled_color;
    public static final int attachmentEnabledColor = R.color.attachment_enabled_color;
    /**
     * documentName and documentSize each have an Exceeded companion that points at a separate
     * color resource, so each pair can be changed independently.
     */
    public static final int documentName = R.color.document_name;
    public static final int documentNameExceeded = R.color.document_name_exceeded;
    public static final int documentSize = R.color.document_size;
    public static final int documentSizeExceeded = R.color.document_size_exceeded;
    public static final int fileIcon = R.color.file_icon;
    public static final int fileIconCompact = R.color.file_icon_compact;
    public static final int lightsColor = R.color.lights_color;
    /**
     * From this field through mc_status_typing_color, the field keeps the resource's own name.
     */
    public static final int mc__dc_tec_gray_dark_02 = R.color.mc__dc_tec_gray_dark_02;
    public static final int mc_status_online_color = R.color.mc_status_online_color;
    public static final int mc_status_typing_color = R.color.mc_status_typing_color;
    public static final int notificationColor = R.color.notification_color;
    public static final int sendDisabledColor = R.color.send_disabled_color;
    public static final int sendEnabledColor = R.color.send_enabled_color;
    public static final int subtitleText = R.color.subtitle_text;
    public static final int typingText = R.color.typing_text;
}
