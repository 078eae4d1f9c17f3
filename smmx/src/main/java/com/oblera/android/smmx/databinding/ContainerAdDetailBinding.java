/*
 * Binds the ad detail container layout, a LinearLayout root. It holds ad views (image, title,
 * price, date, validity texts) and contact-data views (email and phone inputs, edit and save
 * buttons, status texts). Callers reach all seventeen child views through public final fields and
 * the root through getRoot. Both inflate overloads end in bind, which resolves every child by ID
 * in alphabetical field order. bind then builds the binding through the private constructor or
 * throws, naming the first ID not found.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.android.smmx.R;

public final class ContainerAdDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adContactDataContainer and containerAdData are distinct views of different types,
   * ConstraintLayout and CardView, despite their similar names.
   */
  @NonNull
  public final ConstraintLayout adContactDataContainer;

  @NonNull
  public final AppCompatTextView adDateTextView;

  @NonNull
  public final AppCompatImageView adImage;

  @NonNull
  public final AppCompatTextView adPriceTextView;

  @NonNull
  public final AppCompatTextView adTitleTextView;

  @NonNull
  public final AppCompatTextView adValidityMsgTextView;

  @NonNull
  public final AppCompatTextView adValidityTextView;

  @NonNull
  public final AppCompatButton btnEditContactData;

  @NonNull
  public final AppCompatButton btnSaveContactData;

  @NonNull
  public final CardView containerAdData;

  /**
   * Email and phone inputs are each bound twice: the TextInputEditText carries the typed text, and
   * the matching TextInputLayout is a separate field. The Material library shows hint and error
   * text through the layout, not through the edit text.
   */
  @NonNull
  public final TextInputEditText edtEmailContact;

  @NonNull
  public final TextInputLayout edtEmailContactLayout;

  @NonNull
  public final TextInputEditText edtPhoneNumberContact;

  @NonNull
  public final TextInputLayout edtPhoneNumberContactLayout;

  @NonNull
  public final AppCompatTextView tvChangesWarningContactInfo;

  @NonNull
  public final AppCompatTextView tvContactInfoSaved;

  @NonNull
  public final AppCompatTextView tvDataContact;

  /**
   * Takes eighteen positional arguments, eight of them AppCompatTextView, so the order in bind's
   * call must match this list. Swapping two same-typed arguments still compiles but wires fields
   * to the wrong views.
   */
  private ContainerAdDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adContactDataContainer, @NonNull AppCompatTextView adDateTextView,
      @NonNull AppCompatImageView adImage, @NonNull AppCompatTextView adPriceTextView,
      @NonNull AppCompatTextView adTitleTextView, @NonNull AppCompatTextView adValidityMsgTextView,
      @NonNull AppCompatTextView adValidityTextView, @NonNull AppCompatButton btnEditContactData,
      @NonNull AppCompatButton btnSaveContactData, @NonNull CardView containerAdData,
      @NonNull TextInputEditText edtEmailContact, @NonNull TextInputLayout edtEmailContactLayout,
      @NonNull TextInputEditText edtPhoneNumberContact,
      @NonNull TextInputLayout edtPhoneNumberContactLayout,
      @NonNull AppCompatTextView tvChangesWarningContactInfo,
      @NonNull AppCompatTextView tvContactInfoSaved, @NonNull AppCompatTextView tvDataContact) {
    this.rootView = rootView;
    this.adContactDataContainer = adContactDataContainer;
    this.adDateTextView = adDateTextView;
    this.adImage = adImage;
    this.adPriceTextView = adPriceTextView;
    this.adTitleTextView = adTitleTextView;
    this.adValidityMsgTextView = adValidityMsgTextView;
    this.adValidityTextView = adValidityTextView;
    this.btnEditContactData = btnEditContactData;
    this.btnSaveContactData = btnSaveContactData;
    this.containerAdData = containerAdData;
    this.edtEmailContact = edtEmailContact;
    this.edtEmailContactLayout = edtEmailContactLayout;
    this.edtPhoneNumberContact = edtPhoneNumberContact;
    this.edtPhoneNumberContactLayout = edtPhoneNumberContactLayout;
    this.tvChangesWarningContactInfo = tvChangesWarningContactInfo;
    this.tvContactInfoSaved = tvContactInfoSaved;
    this.tvDataContact = tvDataContact;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is used only for layout params. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.container_ad_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAdDetailBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break leaves id on the view that failed. The code
    // after the block can then report it without tracking which of the seventeen checks ran.
    missingId: {
      id = R.id.ad_contact_data_container;
      // findChildViewById searches the views below rootView rather than rootView itself, so views
      // nested at any depth under the root are found.
      ConstraintLayout adContactDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContactDataContainer == null) {
        break missingId;
      }

      id = R.id.ad_date_text_view;
      AppCompatTextView adDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (adDateTextView == null) {
        break missingId;
      }

      id = R.id.ad_image;
      AppCompatImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_price_text_view;
      AppCompatTextView adPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (adPriceTextView == null) {
        break missingId;
      }

      id = R.id.ad_title_text_view;
      AppCompatTextView adTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextView == null) {
        break missingId;
      }

      id = R.id.ad_validity_msg_text_view;
      AppCompatTextView adValidityMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (adValidityMsgTextView == null) {
        break missingId;
      }

      id = R.id.ad_validity_text_view;
      AppCompatTextView adValidityTextView = ViewBindings.findChildViewById(rootView, id);
      if (adValidityTextView == null) {
        break missingId;
      }

      id = R.id.btn_edit_contact_data;
      AppCompatButton btnEditContactData = ViewBindings.findChildViewById(rootView, id);
      if (btnEditContactData == null) {
        break missingId;
      }

      id = R.id.btn_save_contact_data;
      AppCompatButton btnSaveContactData = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContactData == null) {
        break missingId;
      }

      id = R.id.container_ad_data;
      // The result is assigned as a CardView; a view with this ID of another type would fail here
      // with ClassCastException.
      CardView containerAdData = ViewBindings.findChildViewById(rootView, id);
      if (containerAdData == null) {
        break missingId;
      }

      id = R.id.edt_email_contact;
      TextInputEditText edtEmailContact = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailContact == null) {
        break missingId;
      }

      id = R.id.edt_email_contact_layout;
      TextInputLayout edtEmailContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailContactLayout == null) {
        break missingId;
      }

      id = R.id.edt_phone_number_contact;
      TextInputEditText edtPhoneNumberContact = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumberContact == null) {
        break missingId;
      }

      id = R.id.edt_phone_number_contact_layout;
      TextInputLayout edtPhoneNumberContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumberContactLayout == null) {
        break missingId;
      }

      id = R.id.tv_changes_warning_contact_info;
      AppCompatTextView tvChangesWarningContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangesWarningContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact_info_saved;
      AppCompatTextView tvContactInfoSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfoSaved == null) {
        break missingId;
      }

      id = R.id.tv_data_contact;
      AppCompatTextView tvDataContact = ViewBindings.findChildViewById(rootView, id);
      if (tvDataContact == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout and throws ClassCastException for any other root
      // type.
      return new ContainerAdDetailBinding((LinearLayout) rootView, adContactDataContainer,
          adDateTextView, adImage, adPriceTextView, adTitleTextView, adValidityMsgTextView,
          adValidityTextView, btnEditContactData, btnSaveContactData, containerAdData,
          edtEmailContact, edtEmailContactLayout, edtPhoneNumberContact,
          edtPhoneNumberContactLayout, tvChangesWarningContactInfo, tvContactInfoSaved,
          tvDataContact);
    }
    // If several views are missing, only the first in lookup order is named. With ad_image and
    // tv_data_contact both absent, id holds R.id.ad_image, and the message ends in its
    // package:id/ad_image name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
