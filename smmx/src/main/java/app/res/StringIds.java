/*
 * Re-exports string ids for attachments, dialog buttons, errors and the report-user dialog with
 * its outcomes. It also covers the schedule type items' titles and descriptions. Field names mix
 * camelCase with R's own snake_case names, so each must be used as spelled.
 */
package app.res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class StringIds {
    public static final int attachmentUnavailable = R.string.attachment_unavailable;
    public static final int cancel = R.string.cancel;
    public static final int confirm = R.string.confirm;
    public static final int date_range_error = R.string.date_range_error;
    public static final int dialog_ok = R.string.dialog_ok;
    public static final int generic_error = R.string.generic_error;
    public static final int report_user_dialog_title = R.string.report_user_dialog_title;
    public static final int report_user_error_message = R.string.report_user_error_message;
    public static final int report_user_negative_button = R.string.report_user_negative_button;
    public static final int report_user_positive_button = R.string.report_user_positive_button;
    public static final int report_user_reason_error = R.string.report_user_reason_error;
    public static final int report_user_success_blocked_message = R.string.report_user_success_blocked_message;
    public static final int report_user_success_message = R.string.report_user_success_message;
    /**
     * Schedule items come in two kinds, always and custom, each with its own title and
     * description.
     */
    public static final int schedule_item_always_description = R.string.schedule_item_always_description;
    public static final int schedule_item_always_title = R.string.schedule_item_always_title;
    public static final int schedule_item_custom_description = R.string.schedule_item_custom_description;
    public static final int schedule_item_custom_title = R.string.schedule_item_custom_title;
    public static final int solveTecStatus = R.string.solve_tec_status;
}
