/*
 * Binds the ad report screen: a radio group of abuse reasons inside a linear container, email and
 * message inputs with their wrapping layouts, and the app bar with its toolbar. Either inflate
 * overload ends in bind, which finds all eight child views by id and then either returns a filled
 * instance or throws, naming the first id it could not find.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.android.smmx.R;

public final class FragmentAdReportBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The chosen reason is read from this group; the selection state lives in the view, and this
   * class keeps none of its own.
   */
  @NonNull
  public final RadioGroup abuseReasonsRadioGroup;

  @NonNull
  public final LinearLayout adReportContainer;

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
  public final Toolbar toolbar;

  private FragmentAdReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup abuseReasonsRadioGroup, @NonNull LinearLayout adReportContainer,
      @NonNull AppBarLayout appbar, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailEditTextLayout, @NonNull TextInputEditText messageEditText,
      @NonNull TextInputLayout messageEditTextLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.abuseReasonsRadioGroup = abuseReasonsRadioGroup;
    this.adReportContainer = adReportContainer;
    this.appbar = appbar;
    this.emailEditText = emailEditText;
    this.emailEditTextLayout = emailEditTextLayout;
    this.messageEditText = messageEditText;
    this.messageEditTextLayout = messageEditTextLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while still returning the root itself, which bind takes.
    View root = inflater.inflate(R.layout.fragment_ad_report, parent, false);
    // When this is true, parent must be non-null, as addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in order from abuse_reasons_radio_group to toolbar, and id is set before each
    // lookup, so the first null leaves its id behind for the error below.
    missingId: {
      id = R.id.abuse_reasons_radio_group;
      RadioGroup abuseReasonsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (abuseReasonsRadioGroup == null) {
        break missingId;
      }

      id = R.id.ad_report_container;
      LinearLayout adReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (adReportContainer == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eight views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentAdReportBinding((ConstraintLayout) rootView, abuseReasonsRadioGroup,
          adReportContainer, appbar, emailEditText, emailEditTextLayout, messageEditText,
          messageEditTextLayout, toolbar);
    }
    // getResourceName gives the full name of the missing id, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
