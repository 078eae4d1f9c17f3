/*
 * Re-exports string ids for the messaging screens: auto-reply descriptions, connectivity and
 * offline errors, dialog button labels, and blocking and unblocking errors. It also covers errors
 * shown while an integration is going on, plus snackbar and feedback messages. Each field only
 * copies the R value, so renaming a resource means renaming it here too.
 */
package app.messaging.res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class StringIds {
    public static final int mc_auto_reply_always_active_message = R.string.mc_auto_reply_always_active_message;
    public static final int mc_auto_reply_time_interval_message = R.string.mc_auto_reply_time_interval_message;
    public static final int mc_connectivity_error_message = R.string.mc_connectivity_error_message;
    public static final int mc_conversation_feedback_message = R.string.mc_conversation_feedback_message;
    public static final int mc_device_offline_error = R.string.mc_device_offline_error;
    public static final int mc_dialog_cancel = R.string.mc_dialog_cancel;
    public static final int mc_dialog_confirm = R.string.mc_dialog_confirm;
    public static final int mc_dialog_offline_cancel = R.string.mc_dialog_offline_cancel;
    public static final int mc_dialog_ok = R.string.mc_dialog_ok;
    public static final int mc_error_blocking_user = R.string.mc_error_blocking_user;
    /**
     * Three separate texts cover the integration-in-progress case: a general one and ones for
     * refreshing and for scrolling.
     */
    public static final int mc_error_integration_on_going = R.string.mc_error_integration_on_going;
    public static final int mc_error_refresh_when_integration_on_going = R.string.mc_error_refresh_when_integration_on_going;
    public static final int mc_error_scroll_when_integration_on_going = R.string.mc_error_scroll_when_integration_on_going;
    public static final int mc_error_unblocking_user = R.string.mc_error_unblocking_user;
    public static final int mc_generic_error_message = R.string.mc_generic_error_message;
    public static final int mc_inbox_snackbar_message = R.string.mc_inbox_snackbar_message;
    public static final int mc_offline_message = R.string.mc_offline_message;
    public static final int mc_user_blocked_message = R.string.mc_user_blocked_message;
}
