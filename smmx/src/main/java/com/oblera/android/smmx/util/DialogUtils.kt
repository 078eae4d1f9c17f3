/*
 * Builds the app's AlertDialogs. Each top-level function takes a Context plus optional callbacks,
 * applies one of the app styles, and wires button or item clicks to those callbacks. Every builder
 * except the terms dialog returns the dialog from create() without showing it, so the caller must
 * call show(). The terms dialog is returned already shown, because it edits its message view
 * afterwards. The single-number and multi-number call dialogs both go through the private
 * showDialer helper, which opens the phone dialer.
 */
package com.oblera.android.smmx.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.oblera.android.smmx.R
import com.oblera.android.ui.extension.urlChromeIntent
import com.oblera.android.ui.extension.withClickableText
import java.util.Locale

/**
 * String keys kept beside the builders. None of the functions in this file reads them. Anything
 * that compares them sees the value, not the constant name, and the two can differ:
 * REQUEST_DELETE_ADDRESS holds "DeleteAddress".
 */
const val DRAFT_DIALOG = "draftDialog"
const val MUNICIPALITIES_DIALOG = "municipalitiesDialog"
const val STATES_DIALOG = "statesDialog"
const val PASSWORD_REQUIRED_DIALOG = "passwordRequiredDialog"
const val CALL_DIALOG = "callDialog"
const val CREATE_INFO_DIALOG = "createInfoDialog"
const val REQUIRED_PHONE_DIALOG = "requiredPhoneDialog"
const val PHONE_LIST_CALL_DIALOG = "phoneListCallDialog"
const val EMAIL_SENT_DIALOG = "emailSentDialog"
const val VERIFICATION_REQUIRED_DIALOG = "accountVerificationRequiredDialog"
const val SUCCESSFUL_ACCOUNT_VERIFICATION_DIALOG = "successfulAccountVerificationDialog"
const val UPDATE_APP_DIALOG = "updateAppDialog"
const val HIDE_AD_DIALOG = "hideAdDialog"
const val TERMS_AND_CONDITIONS_AD_INSERT_DIALOG = "termsAndConditionsAdInsertDialog"
const val CREATE_BENEFITS_CREATING_ACCOUNT = "createBenefitsCreatingAccount"
const val AD_OFFER_DIALOG = "adOfferDialog"
const val CREATE_WHATSAPP_SEND_DIALOG = "whatsappSendDialog"
const val REQUEST_DELETE_ADDRESS = "DeleteAddress"
const val REQUEST_CANCEL_SALE = "requestCancelSale"
const val REQUEST_PURCHASE_RETURN = "requestPurchaseReturn"

/**
 * Shows the dialog at once and then makes part of its message clickable. The message view can only
 * be looked up after show() has installed the dialog's content, which is why show() is used here
 * and not create(). Tapping the link opens the terms URL through urlChromeIntent. The Comprehend
 * button calls onClick, which may be null, and the click also closes the dialog.
 */
fun createTermsAndConditionsAdInsertDialog(
    context: Context,
    onClick: (() -> Unit)?
): AlertDialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
    .setTitle(context.getString(R.string.terms_of_use_link_payment_text))
    .setMessage(context.getString(R.string.terms_and_conditions_ad_insert))
    .setPositiveButton(context.getString(R.string.common_comprehend_text)) { _, _ -> onClick?.invoke() }
    .show().apply {
        // android.R.id.message is the platform TextView that setMessage fills. The full message
        // text and the link substring are passed to withClickableText again so that it can rebuild
        // the text with the link attached.
        findViewById<View>(android.R.id.message).let { messageView ->
            val infoMessageText = context.getString(R.string.terms_and_conditions_ad_insert)
            val linkText = context.getString(R.string.terms_of_use_link_payment_text)
            (messageView as TextView).withClickableText(
                infoMessageText,
                linkText,
                onClickListener = {
                    val url = context.getString(R.string.terms_of_use_url)
                    context.urlChromeIntent(url)
                }
            )
        }
    }

/**
 * Uses a custom inflated layout as the dialog body, under a title and two buttons. Inflating with
 * a null parent means any layout params set on the layout's root are not applied. Sign-up calls
 * onConfirm, which defaults to null. Close only dismisses.
 */
fun createBenefitsCreatingAccountDialog(
    context: Context,
    inflater: LayoutInflater,
    onConfirm: (() -> Unit)? = null
): AlertDialog {

    val dialog = AlertDialog.Builder(
        context,
        R.style.AlertDialogBenefitsCreatingAccountStyle
    )
        .setView(inflater.inflate(R.layout.ad_detail_benefits_creating_account, null))
        .setTitle(R.string.benefits_creating_account_alert_dialog_title)
        .setPositiveButton(context.getString(R.string.benefits_creating_account_alert_dialog_sign_up)) { _, _ ->
            onConfirm?.invoke()
        }
        .setNegativeButton(context.getString(R.string.benefits_creating_account_alert_dialog_shut_down)) { dialog, _ ->
            dialog.dismiss()
        }
        .create()

    return dialog
}

/**
 * Information dialog with a single accept button that only dismisses it. There is no callback, so
 * the caller learns nothing about how the dialog was closed.
 */
fun createInfoDialog(
    context: Context,
    title: String,
    message: String
): AlertDialog {

    val dialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(context.getString(R.string.payment_confirmation_dialog_accept)) { dialog, _ ->
            dialog.dismiss()
        }
        .create()

    return dialog
}

/**
 * Overload that adds a callback and a cancel button. Accept calls onConfirm, and AlertDialog still
 * closes after the click. Cancel dismisses without calling anything, and so does tapping outside
 * the dialog or pressing back.
 */
fun createInfoDialog(
    context: Context,
    title: String,
    message: String,
    onConfirm: (() -> Unit)?
): AlertDialog {

    val dialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(context.getString(R.string.common_accept_text)) { _, _ ->
            onConfirm?.invoke()
        }
        .setNegativeButton(context.getString(R.string.common_cancel_text)) { dialog, _ ->
            dialog.dismiss()
        }
        .create()

    return dialog
}

/**
 * Has only an accept button, which calls onConfirm. The dialog stays cancelable by default, so
 * back or an outside tap closes it without the callback.
 */
fun createWhatsappSendDialog(
    context: Context,
    title: String,
    message: String,
    onConfirm: (() -> Unit)?
): AlertDialog {

    val dialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(context.getString(R.string.common_accept_text)) { _, _ ->
            onConfirm?.invoke()
        }.create()

    return dialog
}

/**
 * Fixed-text notice with one accept button that dismisses it.
 */
fun emailSentDialog(context: Context): AlertDialog {

    val dialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
        .setTitle(context.getString(R.string.email_sent_dialog_title))
        .setMessage(context.getString(R.string.email_sent_dialog_message))
        .setPositiveButton(context.getString(R.string.email_sent_dialog_accept)) { dialog, _ ->
            dialog.dismiss()
        }
        .create()

    return dialog
}

/**
 * Sign-up variant. The listener named onNegativeActionListener is attached to the positive
 * (accept) button, and it is the dialog's only callback.
 */
fun getAccountVerificationRequiredDialog(
    context: Context,
    onNegativeActionListener: (() -> Unit)?
): AlertDialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
    .setTitle(context.getString(R.string.sign_up_screen_title_account_verification_required))
    .setMessage(context.getString(R.string.error_account_verification_required))
    .setPositiveButton(context.getString(R.string.edit_account_update_password_confirm_dialog_accept)) { _, _ ->
        onNegativeActionListener?.invoke()
    }
    .create()

/**
 * Sign-in variant. Accept just dismisses. The resend button is the negative one, and it passes the
 * captured email to onPositiveActionListener.
 */
fun getAccountVerificationRequiredDialog(
    context: Context,
    email: String,
    onPositiveActionListener: ((String) -> Unit)?
): AlertDialog {

    val dialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
        .setTitle(context.getString(R.string.sign_in_screen_title_account_verification_required))
        .setMessage(context.getString(R.string.error_account_verification_required_sign_in))
        .setPositiveButton(context.getString(R.string.edit_account_update_password_confirm_dialog_accept)) { dialog, _ ->
            dialog.dismiss()
        }
        .setNegativeButton(context.getString(R.string.edit_account_update_password_confirm_dialog_resend)) { dialog, _ ->
            onPositiveActionListener?.invoke(email)
            // The dialog is dismissed only after the resend callback has run.
            dialog.dismiss()
        }
        .create()

    return dialog
}

/**
 * Shows the number as the message. Call opens the dialer for that number, then reports the same
 * string to onConfirmCall.
 */
fun getCallDialog(
    phoneNumber: String,
    context: Context,
    onConfirmCall: ((String) -> Unit)?
): AlertDialog {

    val dialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
        .setTitle(context.getString(R.string.call_dialog_title))
        .setMessage(phoneNumber)
        .setPositiveButton(context.getString(R.string.call_dialog_action_call)) { _, _ ->
            showDialer(phoneNumber, context)
            // This runs after startActivity has returned. If launching the dialer throws, the
            // callback is not reached.
            onConfirmCall?.invoke(phoneNumber)
        }
        .setNegativeButton(context.getString(R.string.dialog_action_cancel)) { dialog, _ -> dialog.dismiss() }
        .create()

    return dialog
}

/**
 * Maps each way out of the dialog to its own callback. A button click calls dismiss(), and
 * dismiss() does not fire the cancel listener, so exactly one of the three callbacks runs.
 * onCancel fires only on back or an outside tap.
 */
fun getDraftConfirmDialog(
    context: Context,
    onPositive: (() -> Unit)?,
    onNegative: (() -> Unit)?,
    onCancel: (() -> Unit)?
): AlertDialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
    .setTitle(context.getString(R.string.draft_dialog_title))
    .setMessage(context.getString(R.string.draft_dialog_message))
    .setPositiveButton(context.getString(R.string.draft_dialog_positive_option)) { dialog, _ ->
        dialog.dismiss()
        // The dialog is dismissed before the callback, so the callback runs with the dialog
        // already closing.
        onPositive?.invoke()
    }
    .setNegativeButton(context.getString(R.string.draft_dialog_negative_option)) { dialog, _ ->
        dialog.dismiss()
        // Same order as the positive branch: dismiss first, then notify.
        onNegative?.invoke()
    }
    .setOnCancelListener { onCancel?.invoke() }
    .create()

/**
 * Built step by step on a Builder with its own hide-ad style. onHideAdListener is non-null, so the
 * hide button always calls it. The cancel button only dismisses.
 */
fun getHideAdDialog(context: Context, onHideAdListener: () -> Unit): AlertDialog {
    val builder = AlertDialog.Builder(context, R.style.AlertHideAdDialogStyle)
    builder.setMessage(context.getString(R.string.hide_message_dialog))
    builder.setNegativeButton(context.getString(R.string.cancel_label)) { dialog, _ ->
        dialog.dismiss()
    }
    // Locale.ROOT keeps the uppercase result the same on every device. Locale-specific case rules,
    // such as Turkish dotted i, would otherwise change the label.
    builder.setPositiveButton(context.getString(R.string.hide_ad_label).uppercase(Locale.ROOT)) { _, _ ->
        onHideAdListener()
    }

    // Only creates the dialog. The caller still has to call show().
    return builder.create()
}

/**
 * A radio-style list with no item checked at first (checked index -1). A tap passes the chosen
 * string to the listener. For example, with ["North", "South"], tapping the second row gives which
 * = 1, so "South" is passed. Choosing an item does not close the dialog, and it has no buttons.
 */
fun getMunicipalitiesDialog(
    context: Context,
    title: String,
    municipalities: List<String>,
    onItemSelectedListener: ((String) -> Unit)?
): AlertDialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
    .setTitle(title)
    .setSingleChoiceItems(municipalities.toTypedArray(), -1) { _, which ->
        onItemSelectedListener?.invoke(municipalities[which])
    }.create()

/**
 * setItems closes the dialog when an item is tapped. The tapped index picks the number to send to
 * showDialer, and no callback is reported here.
 */
fun getPhoneListCallDialog(phoneNumbers: List<String>, context: Context): AlertDialog {

    val dialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
        .setTitle(context.getString(R.string.call_multiple_dialog_title))
        .setItems(phoneNumbers.toTypedArray()) { _, which ->
            showDialer(phoneNumbers[which], context)
        }
        .setNegativeButton(context.getString(R.string.dialog_action_cancel)) { dialog, _ -> dialog.dismiss() }
        .create()

    return dialog
}

/**
 * Add calls onPositive, which defaults to null. Cancel only dismisses.
 */
fun getRequiredPhoneDialog(
    context: Context,
    onPositive: (() -> Unit)? = null
): AlertDialog {

    val dialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
        .setTitle(R.string.phone_dialog_title)
        .setMessage(R.string.phone_dialog_message)
        .setPositiveButton(context.getString(R.string.phone_dialog_add)) { _, _ -> onPositive?.invoke() }
        .setNegativeButton(context.getString(R.string.dialog_action_cancel)) { dialog, _ -> dialog.dismiss() }
        .create()

    return dialog
}

/**
 * Works the same way as the municipalities dialog: no item is preselected, a tap passes
 * states[which], and the dialog stays open.
 */
fun getStatesDialog(
    context: Context,
    title: String,
    states: List<String>,
    onItemSelectedListener: ((String) -> Unit)?
): AlertDialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
    .setTitle(title)
    .setSingleChoiceItems(states.toTypedArray(), -1) { _, which ->
        onItemSelectedListener?.invoke(states[which])
    }.create()

/**
 * Fixed-text success notice with one button that dismisses it.
 */
fun getSuccessfulAccountVerificationDialog(context: Context): AlertDialog =
    AlertDialog.Builder(context, R.style.AlertDialogStyle)
        .setTitle(context.getString(R.string.login_activity_screen_title_account_verification_successful))
        .setMessage(context.getString(R.string.login_activity_account_verification_successful_message))
        .setPositiveButton(context.getString(R.string.edit_account_update_password_confirm_dialog_accept)) { dialog, _ ->
            dialog.dismiss()
        }
        .create()

/**
 * When cancelable is false, back and outside taps are ignored. The update button is then the only
 * way out: it calls the listener and closes the dialog.
 */
fun getUpdateAppDialog(
    cancelable: Boolean,
    context: Context,
    onPositiveActionListener: (() -> Unit)?
): AlertDialog {

    val dialog = AlertDialog.Builder(context, R.style.AlertDialogStyle)
        .setTitle(context.getString(R.string.update_app_version_title))
        .setMessage(context.getString(R.string.update_app_version_message))
        .setPositiveButton(context.getString(R.string.update_app_version_button_text)) { _, _ ->
            onPositiveActionListener?.invoke()
        }
        .setCancelable(cancelable)
        .create()

    return dialog
}

/**
 * Yes calls onYesAction and the dialog then closes. Cancel only dismisses.
 */
fun getUpdatePasswordDialog(context: Context, onYesAction: (() -> Unit)?): AlertDialog =
    AlertDialog.Builder(context, R.style.AlertDialogStyle)
        .setTitle(context.getString(R.string.edit_account_update_password_confirm_dialog_title))
        .setMessage(context.getString(R.string.edit_account_update_password_confirm_dialog_description))
        .setPositiveButton(context.getString(R.string.edit_account_update_password_confirm_dialog_accept)) { _, _ ->
            onYesAction?.invoke()
        }
        .setNegativeButton(context.getString(R.string.edit_account_update_password_confirm_dialog_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        .create()

/**
 * Confirmation for cancelling a sale. Accept calls onPositive if it is set. Cancel only dismisses.
 */
fun requestCancelSaleDialog(context: Context, onPositive: (() -> Unit)? = null): AlertDialog =
    AlertDialog.Builder(context, R.style.AlertDialogStyle)
        .setTitle(R.string.my_sales_title_request_cancel_sale)
        .setMessage(R.string.my_sales_message_request_cancel_sale)
        .setPositiveButton(context.getString(R.string.my_sales_confirm_dialog_accept)) { _, _ -> onPositive?.invoke() }
        .setNegativeButton(context.getString(R.string.my_sales_confirm_dialog_cancel)) { dialog, _ -> dialog.dismiss() }
        .create()

/**
 * Confirmation for deleting an address. Delete calls onPositive if it is set. Cancel only
 * dismisses.
 */
fun requestDeleteAddressDialog(context: Context, onPositive: (() -> Unit)? = null): AlertDialog =
   AlertDialog.Builder(context, R.style.AlertDialogStyle)
       .setTitle(R.string.my_addresses_dialog_title)
       .setMessage(R.string.my_addresses_dialog_message_)
       .setPositiveButton(context.getString(R.string.my_addresses_dialog_delete)) { _, _ -> onPositive?.invoke() }
       .setNegativeButton(context.getString(R.string.cancel_label)) { dialog, _ -> dialog.dismiss() }
       .create()

/**
 * Confirmation for requesting a purchase return. It follows the same accept and cancel wiring as
 * the sale and address confirmations.
 */
fun requestPurchaseReturnDialog(context: Context, onPositive: (() -> Unit)? = null): AlertDialog =
    AlertDialog.Builder(context, R.style.AlertDialogStyle)
        .setTitle(R.string.my_purchases_in_process_title_request_return)
        .setMessage(R.string.my_purchases_in_process_message_request_return)
        .setPositiveButton(context.getString(R.string.my_purchases_in_process_confirm_dialog_accept)) { _, _ -> onPositive?.invoke() }
        .setNegativeButton(context.getString(R.string.my_purchases_in_process_confirm_dialog_cancel)) { dialog, _ -> dialog.dismiss() }
        .create()

/**
 * Opens the dialer with the number filled in and lets the user place the call. ACTION_DIAL does
 * not place the call itself, so no call permission is involved.
 */
private fun showDialer(phone: String, context: Context) {
    // The tel: scheme turns the raw string into a dial URI. For example, "12345" becomes
    // "tel:12345".
    val phoneNumber = "tel:$phone"
    val callIntent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(phoneNumber) }
    context.startActivity(callIntent)
}
