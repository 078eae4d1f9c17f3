/*
 * Maps the fragment_dialog_ad_send_whatsapp layout, whose root is a ConstraintLayout, onto 14
 * typed view fields. These are two buttons, three edit fields with their three TextInputLayouts, a
 * card, a toolbar and four text views. Both inflate methods end in bind, which checks the views
 * one by one in a fixed order. It either throws with the first absent ID or builds one instance
 * whose fields are final.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.button.ProgressBarButton;
import com.oblera.android.ui.widget.input.PhoneInputEditText;

public final class FragmentDialogAdSendWhatsappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarButton btnProgressbarWhatsapp;

  @NonNull
  public final AppCompatButton btnSendWhatsappMessage;

  @NonNull
  public final TextInputEditText edtEmailWhatsapp;

  /**
   * The edit field and its TextInputLayout are separate fields. In the Material library, hints and
   * error text are set on the layout, while typed text is read from the edit field.
   */
  @NonNull
  public final TextInputLayout edtEmailWhatsappLayout;

  @NonNull
  public final TextInputEditText edtNameWhatsapp;

  @NonNull
  public final TextInputLayout edtNameWhatsappLayout;

  /**
   * Declared as PhoneInputEditText, and bind's lookup returns whatever type its target variable
   * asks for. A different widget under this ID would therefore fail with a ClassCastException at
   * that assignment.
   */
  @NonNull
  public final PhoneInputEditText edtPhoneNumberWhatsapp;

  @NonNull
  public final TextInputLayout edtPhoneNumberWhatsappLayout;

  @NonNull
  public final CardView infoAdCardviewWhatsapp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAdNameWhatsapp;

  @NonNull
  public final AppCompatTextView tvAdPriceWhatsapp;

  @NonNull
  public final AppCompatTextView tvShopNameWhatsapp;

  @NonNull
  public final AppCompatTextView tvWarningUserWhatsapp;

  /**
   * Only bind calls this, after each of the 14 views was found to be non-null.
   */
  private FragmentDialogAdSendWhatsappBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarButton btnProgressbarWhatsapp,
      @NonNull AppCompatButton btnSendWhatsappMessage,
      @NonNull TextInputEditText edtEmailWhatsapp,
      @NonNull TextInputLayout edtEmailWhatsappLayout,
      @NonNull TextInputEditText edtNameWhatsapp,
      @NonNull TextInputLayout edtNameWhatsappLayout,
      @NonNull PhoneInputEditText edtPhoneNumberWhatsapp,
      @NonNull TextInputLayout edtPhoneNumberWhatsappLayout,
      @NonNull CardView infoAdCardviewWhatsapp, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAdNameWhatsapp, @NonNull AppCompatTextView tvAdPriceWhatsapp,
      @NonNull AppCompatTextView tvShopNameWhatsapp,
      @NonNull AppCompatTextView tvWarningUserWhatsapp) {
    this.rootView = rootView;
    this.btnProgressbarWhatsapp = btnProgressbarWhatsapp;
    this.btnSendWhatsappMessage = btnSendWhatsappMessage;
    this.edtEmailWhatsapp = edtEmailWhatsapp;
    this.edtEmailWhatsappLayout = edtEmailWhatsappLayout;
    this.edtNameWhatsapp = edtNameWhatsapp;
    this.edtNameWhatsappLayout = edtNameWhatsappLayout;
    this.edtPhoneNumberWhatsapp = edtPhoneNumberWhatsapp;
    this.edtPhoneNumberWhatsappLayout = edtPhoneNumberWhatsappLayout;
    this.infoAdCardviewWhatsapp = infoAdCardviewWhatsapp;
    this.toolbar = toolbar;
    this.tvAdNameWhatsapp = tvAdNameWhatsapp;
    this.tvAdPriceWhatsapp = tvAdPriceWhatsapp;
    this.tvShopNameWhatsapp = tvShopNameWhatsapp;
    this.tvWarningUserWhatsapp = tvWarningUserWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAdSendWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent LayoutParams, and the caller must attach the
    // returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAdSendWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as this layout's root, not parent. Attachment follows on the next
    // lines, and an attachToParent of true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_dialog_ad_send_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view inflated from this layout. Every lookup searches beneath rootView, and all
   * 14 must succeed.
   */
  @NonNull
  public static FragmentDialogAdSendWhatsappBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A break leaves this block and skips the return, so control falls to the error lines below.
    missingId: {
      // The check order decides which ID the error reports. With both buttons present and
      // edt_email_whatsapp missing, id is left at R.id.edt_email_whatsapp and the later fields are
      // not searched.
      id = R.id.btn_progressbar_whatsapp;
      ProgressBarButton btnProgressbarWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressbarWhatsapp == null) {
        break missingId;
      }

      id = R.id.btn_send_whatsapp_message;
      AppCompatButton btnSendWhatsappMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWhatsappMessage == null) {
        break missingId;
      }

      id = R.id.edt_email_whatsapp;
      TextInputEditText edtEmailWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailWhatsapp == null) {
        break missingId;
      }

      id = R.id.edt_email_whatsapp_layout;
      TextInputLayout edtEmailWhatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailWhatsappLayout == null) {
        break missingId;
      }

      id = R.id.edt_name_whatsapp;
      TextInputEditText edtNameWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (edtNameWhatsapp == null) {
        break missingId;
      }

      id = R.id.edt_name_whatsapp_layout;
      TextInputLayout edtNameWhatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtNameWhatsappLayout == null) {
        break missingId;
      }

      id = R.id.edt_phone_number_whatsapp;
      PhoneInputEditText edtPhoneNumberWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumberWhatsapp == null) {
        break missingId;
      }

      id = R.id.edt_phone_number_whatsapp_layout;
      TextInputLayout edtPhoneNumberWhatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumberWhatsappLayout == null) {
        break missingId;
      }

      id = R.id.info_ad_cardview_whatsapp;
      CardView infoAdCardviewWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (infoAdCardviewWhatsapp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ad_name_whatsapp;
      AppCompatTextView tvAdNameWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvAdNameWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_ad_price_whatsapp;
      AppCompatTextView tvAdPriceWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPriceWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_whatsapp;
      AppCompatTextView tvShopNameWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_warning_user_whatsapp;
      AppCompatTextView tvWarningUserWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningUserWhatsapp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the return type of
      // getRoot.
      return new FragmentDialogAdSendWhatsappBinding((ConstraintLayout) rootView,
          btnProgressbarWhatsapp, btnSendWhatsappMessage, edtEmailWhatsapp,
          edtEmailWhatsappLayout, edtNameWhatsapp, edtNameWhatsappLayout, edtPhoneNumberWhatsapp,
          edtPhoneNumberWhatsappLayout, infoAdCardviewWhatsapp, toolbar, tvAdNameWhatsapp,
          tvAdPriceWhatsapp, tvShopNameWhatsapp, tvWarningUserWhatsapp);
    }
    // getResourceName gives the readable resource name rather than the bare integer, for use in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
