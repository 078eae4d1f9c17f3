/*
 * Binds the ten views the contact dialog uses to the fragment's fields: the four labeled inputs,
 * their four error views, the submit button and the shop name text. Unbind sets them back to null
 * so the fragment stops holding the released views.
 */
package com.oblera.scm.nextgenapp.shops.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.ui.views.LabeledEditText;

public class ShopsContactDialogFragment_ViewBinding implements Unbinder {
    private ShopsContactDialogFragment target;

    /**
     * Annotated to run on the UI thread, like every view access it performs.
     */
    @UiThread
    public ShopsContactDialogFragment_ViewBinding(ShopsContactDialogFragment target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in source with the given type. A missing or
        // mismatched view makes binding throw, naming the field in the message.
        target.messageEditText = Utils.findRequiredViewAsType(source, R.id.sender_message, "field 'messageEditText'", LabeledEditText.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.sender_email, "field 'emailEditText'", LabeledEditText.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.sender_phone, "field 'phoneEditText'", LabeledEditText.class);
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.sender_name, "field 'nameEditText'", LabeledEditText.class);
        target.messageErrorView = Utils.findRequiredViewAsType(source, R.id.sender_message_error, "field 'messageErrorView'", ErrorView.class);
        target.emailErrorView = Utils.findRequiredViewAsType(source, R.id.sender_email_error, "field 'emailErrorView'", ErrorView.class);
        target.phoneErrorView = Utils.findRequiredViewAsType(source, R.id.sender_phone_error, "field 'phoneErrorView'", ErrorView.class);
        target.nameErrorView = Utils.findRequiredViewAsType(source, R.id.sender_name_error, "field 'nameErrorView'", ErrorView.class);
        target.sendMessageButton = Utils.findRequiredViewAsType(source, R.id.submit, "field 'sendMessageButton'", Button.class);
        target.shopNameTextView = Utils.findRequiredViewAsType(source, R.id.text_shop_name, "field 'shopNameTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopsContactDialogFragment target = this.target;
        // Only the first unbind clears anything. The target reference is dropped before the fields
        // are nulled, and a repeated call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageEditText = null;
        target.emailEditText = null;
        target.phoneEditText = null;
        target.nameEditText = null;
        target.messageErrorView = null;
        target.emailErrorView = null;
        target.phoneErrorView = null;
        target.nameErrorView = null;
        target.sendMessageButton = null;
        target.shopNameTextView = null;
    }
}
