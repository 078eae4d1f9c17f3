/*
 * Holds typed references to the views of the ad reply screen: the ad summary texts, the name,
 * email, phone and message inputs with their wrapping layouts, the reply button, and the app bar
 * with its toolbar. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up every
 * view by id beneath the root and builds the instance only once all fifteen are found; otherwise
 * it throws, naming the first missing id. All fields are final, so one instance stays tied to one
 * view tree for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.input.PhoneInputEditText;

public final class FragmentAdReplyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adReplyAdDataLayout;

  @NonNull
  public final AppCompatTextView adReplyAdPrice;

  @NonNull
  public final AppCompatTextView adReplyAdSeller;

  @NonNull
  public final AppCompatTextView adReplyAdTitle;

  @NonNull
  public final AppCompatButton adReplyButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailEditTextLayout;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final TextInputLayout messageEditTextLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameEditTextLayout;

  /**
   * Typed as the project's PhoneInputEditText rather than a plain TextInputEditText, so the view
   * found at phone_number_edit_text has to be of that type for bind to succeed.
   */
  @NonNull
  public final PhoneInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberEditTextLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument reaching here is
   * null.
   */
  private FragmentAdReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adReplyAdDataLayout, @NonNull AppCompatTextView adReplyAdPrice,
      @NonNull AppCompatTextView adReplyAdSeller, @NonNull AppCompatTextView adReplyAdTitle,
      @NonNull AppCompatButton adReplyButton, @NonNull AppBarLayout appbar,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailEditTextLayout,
      @NonNull TextInputEditText messageEditText, @NonNull TextInputLayout messageEditTextLayout,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameEditTextLayout,
      @NonNull PhoneInputEditText phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberEditTextLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adReplyAdDataLayout = adReplyAdDataLayout;
    this.adReplyAdPrice = adReplyAdPrice;
    this.adReplyAdSeller = adReplyAdSeller;
    this.adReplyAdTitle = adReplyAdTitle;
    this.adReplyButton = adReplyButton;
    this.appbar = appbar;
    this.emailEditText = emailEditText;
    this.emailEditTextLayout = emailEditTextLayout;
    this.messageEditText = messageEditText;
    this.messageEditTextLayout = messageEditTextLayout;
    this.nameEditText = nameEditText;
    this.nameEditTextLayout = nameEditTextLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberEditTextLayout = phoneNumberEditTextLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attachToRoot stays false so inflate returns the new root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_ad_reply, parent, false);
    // Attaching is done by hand after inflation; a caller passing true must also pass a non-null
    // parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has the required ids somewhere below rootView; rootView itself
   * must be a ConstraintLayout, or the cast at the end fails.
   */
  @NonNull
  public static FragmentAdReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves behind the id of the
    // view that failed. Lookups run in a fixed order: if both appbar and toolbar are missing,
    // appbar is checked first and is the one reported.
    missingId: {
      id = R.id.ad_reply_ad_data_layout;
      ConstraintLayout adReplyAdDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (adReplyAdDataLayout == null) {
        break missingId;
      }

      id = R.id.ad_reply_ad_price;
      AppCompatTextView adReplyAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (adReplyAdPrice == null) {
        break missingId;
      }

      id = R.id.ad_reply_ad_seller;
      AppCompatTextView adReplyAdSeller = ViewBindings.findChildViewById(rootView, id);
      if (adReplyAdSeller == null) {
        break missingId;
      }

      id = R.id.ad_reply_ad_title;
      AppCompatTextView adReplyAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (adReplyAdTitle == null) {
        break missingId;
      }

      id = R.id.ad_reply_button;
      AppCompatButton adReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (adReplyButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_edit_text_layout;
      TextInputLayout emailEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextLayout == null) {
        break missingId;
      }

      id = R.id.message_edit_text;
      TextInputEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.message_edit_text_layout;
      TextInputLayout messageEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageEditTextLayout == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_edit_text_layout;
      TextInputLayout nameEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTextLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_text;
      PhoneInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_text_layout;
      TextInputLayout phoneNumberEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditTextLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new FragmentAdReplyBinding((ConstraintLayout) rootView, adReplyAdDataLayout,
          adReplyAdPrice, adReplyAdSeller, adReplyAdTitle, adReplyButton, appbar, emailEditText,
          emailEditTextLayout, messageEditText, messageEditTextLayout, nameEditText,
          nameEditTextLayout, phoneNumberEditText, phoneNumberEditTextLayout, toolbar);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a caller never
    // receives a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
