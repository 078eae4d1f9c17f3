/*
 * Connects the card form layout to typed references for each of its views. Callers either inflate
 * through one of the two inflate overloads or pass an already inflated root to bind; both routes
 * end in bind. bind looks up each required child by id, wraps the two included containers in their
 * own bindings, and hands everything to the private constructor. The finished object only holds
 * final references into the view tree, and getRoot exposes the top ConstraintLayout that the
 * caller places on screen. If a required view is absent, binding stops with an exception rather
 * than yielding a partly filled object.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.payments.CardNumberInputEditText;

/**
 * Holds every view of the card form layout; bind() guarantees that each public field is non-null,
 * so callers never need to null-check them.
 */
public final class FragmentCardFormBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers get the top view through the
   * ViewBinding contract rather than through a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this with ViewBindings.findChildViewById, which searches the root's descendants, so
   * the view may sit at any depth below the root.
   */
  @NonNull
  public final AppCompatImageView amexImageView;

  /**
   * Typed as plain View, so any view class placed under this id passes bind, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View cardDivider;

  /**
   * A ConstraintLayout nested inside the root; it is a different object from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cardFormContainer;

  /**
   * The month and year fields are AppCompatAutoCompleteTextView rather than TextInputEditText, so
   * code that reads the expiry must treat them differently from the name and code fields.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView cardFormExpirationMonthEditText;

  @NonNull
  public final AppCompatTextView cardFormExpirationTextView;

  @NonNull
  public final AppCompatAutoCompleteTextView cardFormExpirationYearEditText;

  @NonNull
  public final AppCompatTextView cardFormHeaderTextView;

  @NonNull
  public final TextInputEditText cardFormNameEditText;

  /**
   * The field type ties this binding to the project's CardNumberInputEditText class, so the layout
   * element under this id must be that class or a subclass.
   */
  @NonNull
  public final CardNumberInputEditText cardFormNumberEditText;

  @NonNull
  public final AppCompatTextView cardFormNumberErrorTextView;

  @NonNull
  public final AppCompatButton cardFormPaymentsBottom;

  @NonNull
  public final TextInputEditText cardFormVerificationCodeEditText;

  @NonNull
  public final AppCompatTextView cardNameTextView;

  @NonNull
  public final TextInputLayout cardNumberEditTextLayout;

  @NonNull
  public final AppCompatTextView cardNumberTextView;

  /**
   * Holds the binding object built by ContainerPaymentProductInfoBinding.bind for the included
   * container, not the container View itself.
   */
  @NonNull
  public final ContainerPaymentProductInfoBinding containerProductInfo;

  /**
   * Like containerProductInfo, this is the nested binding for the secure info include, built
   * before the views that follow it in bind.
   */
  @NonNull
  public final ContainerPaymentSecureInfoBinding containerSecureInfo;

  @NonNull
  public final AppCompatTextView cvvTextView;

  @NonNull
  public final TextInputLayout expirationMonthEditTextLayout;

  @NonNull
  public final TextInputLayout expirationYearEditTextLayout;

  @NonNull
  public final AppCompatImageView masterImageView;

  @NonNull
  public final TextInputLayout nameEditTextLayout;

  /**
   * The platform android.widget.ProgressBar, not an AppCompat variant.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The androidx.appcompat.widget.Toolbar type, so it suits APIs that take that class rather than
   * the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout verificationCodeEditTextLayout;

  @NonNull
  public final AppCompatImageView visaImageView;

  /**
   * Private, so instances come only from bind(), which has already resolved every view beforehand.
   */
  private FragmentCardFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView amexImageView, @NonNull View cardDivider,
      @NonNull ConstraintLayout cardFormContainer,
      @NonNull AppCompatAutoCompleteTextView cardFormExpirationMonthEditText,
      @NonNull AppCompatTextView cardFormExpirationTextView,
      @NonNull AppCompatAutoCompleteTextView cardFormExpirationYearEditText,
      @NonNull AppCompatTextView cardFormHeaderTextView,
      @NonNull TextInputEditText cardFormNameEditText,
      @NonNull CardNumberInputEditText cardFormNumberEditText,
      @NonNull AppCompatTextView cardFormNumberErrorTextView,
      @NonNull AppCompatButton cardFormPaymentsBottom,
      @NonNull TextInputEditText cardFormVerificationCodeEditText,
      @NonNull AppCompatTextView cardNameTextView, @NonNull TextInputLayout cardNumberEditTextLayout,
      @NonNull AppCompatTextView cardNumberTextView,
      @NonNull ContainerPaymentProductInfoBinding containerProductInfo,
      @NonNull ContainerPaymentSecureInfoBinding containerSecureInfo,
      @NonNull AppCompatTextView cvvTextView, @NonNull TextInputLayout expirationMonthEditTextLayout,
      @NonNull TextInputLayout expirationYearEditTextLayout,
      @NonNull AppCompatImageView masterImageView, @NonNull TextInputLayout nameEditTextLayout,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout verificationCodeEditTextLayout,
      @NonNull AppCompatImageView visaImageView) {
    // Every field is final and set only here, so a binding stays tied to one view tree; binding a
    // new tree means calling bind again and getting a new object.
    this.rootView = rootView;
    this.amexImageView = amexImageView;
    this.cardDivider = cardDivider;
    this.cardFormContainer = cardFormContainer;
    this.cardFormExpirationMonthEditText = cardFormExpirationMonthEditText;
    this.cardFormExpirationTextView = cardFormExpirationTextView;
    this.cardFormExpirationYearEditText = cardFormExpirationYearEditText;
    this.cardFormHeaderTextView = cardFormHeaderTextView;
    this.cardFormNameEditText = cardFormNameEditText;
    this.cardFormNumberEditText = cardFormNumberEditText;
    this.cardFormNumberErrorTextView = cardFormNumberErrorTextView;
    this.cardFormPaymentsBottom = cardFormPaymentsBottom;
    this.cardFormVerificationCodeEditText = cardFormVerificationCodeEditText;
    this.cardNameTextView = cardNameTextView;
    this.cardNumberEditTextLayout = cardNumberEditTextLayout;
    this.cardNumberTextView = cardNumberTextView;
    this.containerProductInfo = containerProductInfo;
    this.containerSecureInfo = containerSecureInfo;
    this.cvvTextView = cvvTextView;
    this.expirationMonthEditTextLayout = expirationMonthEditTextLayout;
    this.expirationYearEditTextLayout = expirationYearEditTextLayout;
    this.masterImageView = masterImageView;
    this.nameEditTextLayout = nameEditTextLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.verificationCodeEditTextLayout = verificationCodeEditTextLayout;
    this.visaImageView = visaImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, cast to ConstraintLayout, so a fragment can return
    // getRoot() as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Called with a null parent and false, this behaves the same as the one-argument overload.
   */
  @NonNull
  public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so that the root is always
    // returned rather than the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_card_form, parent, false);
    // The root is added to the parent before bind runs, so if bind then throws for a missing view,
    // the root is left attached to the parent.
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both inflate paths check
    // the views the same way.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, as long as its tree holds every
   * required id and its top view is a ConstraintLayout.
   */
  @NonNull
  public static FragmentCardFormBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found; lookups run in field order and stop at the first miss.
    missingId: {
      // For example, if both amex_image_view and visa_image_view are absent, the break happens
      // here and the message names only amex_image_view; the later lookups never run.
      id = R.id.amex_image_view;
      // findChildViewById is generic, so the cast to the declared type happens on this assignment;
      // a view of the wrong class under this id throws ClassCastException here rather than the
      // missing-view NullPointerException.
      AppCompatImageView amexImageView = ViewBindings.findChildViewById(rootView, id);
      if (amexImageView == null) {
        break missingId;
      }

      // Worked case: if only card_divider is absent, id holds R.id.card_divider when the break
      // happens, and the message ends with a name of the form package:id/card_divider.
      id = R.id.card_divider;
      // Because the target type is View, this lookup can fail only by absence, never by type.
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.card_form_container;
      ConstraintLayout cardFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFormContainer == null) {
        break missingId;
      }

      id = R.id.card_form_expiration_month_edit_text;
      // The month and year fields must be AppCompatAutoCompleteTextView or a subclass, or the
      // assignment throws.
      AppCompatAutoCompleteTextView cardFormExpirationMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardFormExpirationMonthEditText == null) {
        break missingId;
      }

      id = R.id.card_form_expiration_text_view;
      AppCompatTextView cardFormExpirationTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardFormExpirationTextView == null) {
        break missingId;
      }

      id = R.id.card_form_expiration_year_edit_text;
      AppCompatAutoCompleteTextView cardFormExpirationYearEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardFormExpirationYearEditText == null) {
        break missingId;
      }

      id = R.id.card_form_header_text_view;
      AppCompatTextView cardFormHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardFormHeaderTextView == null) {
        break missingId;
      }

      id = R.id.card_form_name_edit_text;
      TextInputEditText cardFormNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardFormNameEditText == null) {
        break missingId;
      }

      id = R.id.card_form_number_edit_text;
      // The element under card_form_number_edit_text must be a CardNumberInputEditText or a
      // subclass, or the assignment throws ClassCastException.
      CardNumberInputEditText cardFormNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardFormNumberEditText == null) {
        break missingId;
      }

      id = R.id.card_form_number_error_text_view;
      AppCompatTextView cardFormNumberErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardFormNumberErrorTextView == null) {
        break missingId;
      }

      id = R.id.card_form_payments_bottom;
      // The button is typed AppCompatButton, so a plain MaterialButton or Button in the layout
      // would not pass this assignment unless it extends AppCompatButton.
      AppCompatButton cardFormPaymentsBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardFormPaymentsBottom == null) {
        break missingId;
      }

      id = R.id.card_form_verification_code_edit_text;
      TextInputEditText cardFormVerificationCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardFormVerificationCodeEditText == null) {
        break missingId;
      }

      id = R.id.card_name_text_view;
      AppCompatTextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.card_number_edit_text_layout;
      TextInputLayout cardNumberEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditTextLayout == null) {
        break missingId;
      }

      id = R.id.card_number_text_view;
      AppCompatTextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.container_product_info;
      // The include's root is fetched as a plain View; only its presence is checked here, and its
      // own contents are checked by the nested bind that follows.
      View containerProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerProductInfo == null) {
        break missingId;
      }
      // The included layout gets its own binding, and a missing child inside it fails in that
      // binding's bind() rather than here.
      ContainerPaymentProductInfoBinding binding_containerProductInfo = ContainerPaymentProductInfoBinding.bind(containerProductInfo);

      id = R.id.container_secure_info;
      // Same pattern as container_product_info: presence of the include is checked here, and its
      // contents are checked in the nested bind.
      View containerSecureInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerSecureInfo == null) {
        break missingId;
      }
      // Like the product info include, this binds the nested layout before the remaining views are
      // looked up, so its failure surfaces first.
      ContainerPaymentSecureInfoBinding binding_containerSecureInfo = ContainerPaymentSecureInfoBinding.bind(containerSecureInfo);

      id = R.id.cvv_text_view;
      AppCompatTextView cvvTextView = ViewBindings.findChildViewById(rootView, id);
      if (cvvTextView == null) {
        break missingId;
      }

      id = R.id.expiration_month_edit_text_layout;
      TextInputLayout expirationMonthEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationMonthEditTextLayout == null) {
        break missingId;
      }

      id = R.id.expiration_year_edit_text_layout;
      TextInputLayout expirationYearEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationYearEditTextLayout == null) {
        break missingId;
      }

      id = R.id.master_image_view;
      AppCompatImageView masterImageView = ViewBindings.findChildViewById(rootView, id);
      if (masterImageView == null) {
        break missingId;
      }

      id = R.id.name_edit_text_layout;
      TextInputLayout nameEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTextLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The view under progress_bar must be a ProgressBar or a subclass.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Resolved against this layout's own tree from rootView, so any toolbar outside the root is
      // never found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verification_code_edit_text_layout;
      TextInputLayout verificationCodeEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEditTextLayout == null) {
        break missingId;
      }

      // The last lookup; the constructor runs only after all 25 child lookups and both nested
      // binds have succeeded.
      id = R.id.visa_image_view;
      AppCompatImageView visaImageView = ViewBindings.findChildViewById(rootView, id);
      if (visaImageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child view is present.
      return new FragmentCardFormBinding((ConstraintLayout) rootView, amexImageView, cardDivider,
          cardFormContainer, cardFormExpirationMonthEditText, cardFormExpirationTextView,
          cardFormExpirationYearEditText, cardFormHeaderTextView, cardFormNameEditText,
          cardFormNumberEditText, cardFormNumberErrorTextView, cardFormPaymentsBottom,
          cardFormVerificationCodeEditText, cardNameTextView, cardNumberEditTextLayout,
          cardNumberTextView, binding_containerProductInfo, binding_containerSecureInfo,
          cvvTextView, expirationMonthEditTextLayout, expirationYearEditTextLayout,
          masterImageView, nameEditTextLayout, progressBar, toolbar, verificationCodeEditTextLayout,
          visaImageView);
    }
    // Reached only through a break, when a required view was missing; getResourceName turns the id
    // back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, instead of
    // returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
