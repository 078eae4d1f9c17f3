/*
 * Builds a typed holder for one inflated layout, made of text inputs, spinners, paired label and
 * error text views, buttons, a progress bar, a scroll view and a toolbar. A caller either calls
 * inflate, which inflates the layout, optionally attaches it to a parent and hands the root to
 * bind, or calls bind directly on a root it already has. bind runs 33 child lookups in a fixed
 * order, stops at the first missing view and throws, and builds the object through the private
 * constructor only when every lookup succeeds. Instances are immutable, because all fields are
 * final and assigned once.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

/**
 * Holds a reference to every view in activity_add_address that has an ID, so callers use fields
 * instead of repeated lookups. Every field is non-null once construction succeeds, because bind
 * refuses to build the object if any view is absent.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. After bind succeeds it is the same object as addAddressContainer, so the
   * two fields never refer to different layouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAddressButton;

  /**
   * Refers to the same object as the root view, so changes made through either field affect one
   * layout.
   */
  @NonNull
  public final ConstraintLayout addAddressContainer;

  /**
   * Resolved by ID among the root's descendants, like every field except rootView and
   * addAddressContainer, so it can sit at any depth in the layout.
   */
  @NonNull
  public final LinearLayout addAddressFormLayout;

  @NonNull
  public final ProgressBar addAddressProgressBar;

  @NonNull
  public final NestedScrollView addAddressScrollView;

  @NonNull
  public final TextView aliasAddressError;

  @NonNull
  public final TextView aliasAddressLabel;

  @NonNull
  public final AppCompatEditText aliasAddressText;

  @NonNull
  public final TextView areaError;

  @NonNull
  public final TextView areaLabel;

  /**
   * Spinner fields receive no adapter or selection here, so whatever they show depends on code
   * that runs after bind returns.
   */
  @NonNull
  public final Spinner areaSpinner;

  @NonNull
  public final FrameLayout buttons;

  @NonNull
  public final Button editAddressButton;

  @NonNull
  public final TextView extInfoError;

  @NonNull
  public final TextView extInfoLabel;

  @NonNull
  public final AppCompatEditText extInfoText;

  @NonNull
  public final TextView fullNameError;

  @NonNull
  public final TextView fullNameLabel;

  @NonNull
  public final AppCompatEditText fullNameText;

  /**
   * Unlike most input groups in this class, this one has only a label and a text field, with no
   * matching error view.
   */
  @NonNull
  public final TextView intInfoLabel;

  @NonNull
  public final AppCompatEditText intInfoText;

  @NonNull
  public final TextView municipalityError;

  @NonNull
  public final TextView municipalityLabel;

  @NonNull
  public final Spinner municipalitySpinner;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final AppCompatEditText phoneText;

  @NonNull
  public final TextView stateInfoError;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final Spinner stateSpinner;

  /**
   * Typed as the AndroidX Toolbar, so the view with this ID must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView zipCodeError;

  @NonNull
  public final TextView zipCodeLabel;

  @NonNull
  public final AppCompatEditText zipCodeText;

  /**
   * Private so that instances only come from bind, which checks every view before calling this.
   */
  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addAddressButton, @NonNull ConstraintLayout addAddressContainer,
      @NonNull LinearLayout addAddressFormLayout, @NonNull ProgressBar addAddressProgressBar,
      @NonNull NestedScrollView addAddressScrollView, @NonNull TextView aliasAddressError,
      @NonNull TextView aliasAddressLabel, @NonNull AppCompatEditText aliasAddressText,
      @NonNull TextView areaError, @NonNull TextView areaLabel, @NonNull Spinner areaSpinner,
      @NonNull FrameLayout buttons, @NonNull Button editAddressButton,
      @NonNull TextView extInfoError, @NonNull TextView extInfoLabel,
      @NonNull AppCompatEditText extInfoText, @NonNull TextView fullNameError,
      @NonNull TextView fullNameLabel, @NonNull AppCompatEditText fullNameText,
      @NonNull TextView intInfoLabel, @NonNull AppCompatEditText intInfoText,
      @NonNull TextView municipalityError, @NonNull TextView municipalityLabel,
      @NonNull Spinner municipalitySpinner, @NonNull TextView phoneError,
      @NonNull TextView phoneLabel, @NonNull AppCompatEditText phoneText,
      @NonNull TextView stateInfoError, @NonNull TextView stateLabel, @NonNull Spinner stateSpinner,
      @NonNull Toolbar toolbar, @NonNull TextView zipCodeError, @NonNull TextView zipCodeLabel,
      @NonNull AppCompatEditText zipCodeText) {
    // The parameters are positional and many share a type, such as the TextView ones, so swapping
    // two arguments in bind would still compile while binding the wrong views. Each assignment
    // must match the parameter of the same name.
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addAddressContainer = addAddressContainer;
    this.addAddressFormLayout = addAddressFormLayout;
    this.addAddressProgressBar = addAddressProgressBar;
    this.addAddressScrollView = addAddressScrollView;
    this.aliasAddressError = aliasAddressError;
    this.aliasAddressLabel = aliasAddressLabel;
    this.aliasAddressText = aliasAddressText;
    this.areaError = areaError;
    this.areaLabel = areaLabel;
    this.areaSpinner = areaSpinner;
    this.buttons = buttons;
    this.editAddressButton = editAddressButton;
    this.extInfoError = extInfoError;
    this.extInfoLabel = extInfoLabel;
    this.extInfoText = extInfoText;
    this.fullNameError = fullNameError;
    this.fullNameLabel = fullNameLabel;
    this.fullNameText = fullNameText;
    this.intInfoLabel = intInfoLabel;
    this.intInfoText = intInfoText;
    this.municipalityError = municipalityError;
    this.municipalityLabel = municipalityLabel;
    this.municipalitySpinner = municipalitySpinner;
    this.phoneError = phoneError;
    this.phoneLabel = phoneLabel;
    this.phoneText = phoneText;
    this.stateInfoError = stateInfoError;
    this.stateLabel = stateLabel;
    this.stateSpinner = stateSpinner;
    this.toolbar = toolbar;
    this.zipCodeError = zipCodeError;
    this.zipCodeLabel = zipCodeLabel;
    this.zipCodeText = zipCodeText;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout without casting,
   * which the ViewBinding interface alone does not give.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to build layout parameters from, so
    // layout attributes set on the root in XML are not applied to the returned root until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given: the parent still supplies layout
    // parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      // Happens before bind, so when attachToParent is true the root is already in the parent's
      // hierarchy when lookups run. The lookups search inside the root only, so attaching does not
      // change what they find.
      parent.addView(root);
    }
    // Either returns a fully populated binding or throws; it never returns null.
    return bind(root);
  }

  /**
   * Looks up each child by ID in a fixed order and stops at the first one that cannot be found.
   * The cast of rootView to ConstraintLayout throws ClassCastException if a different view is
   * passed in.
   */
  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Always holds the ID of the last lookup attempted, so after a break it names exactly the view
    // that was missing.
    int id;
    // Any break out of this labelled block skips the constructor and falls through to the error
    // below. Reaching the return means every lookup succeeded.
    missingId: {
      // The lookup order decides which view the error names when several are missing. For example,
      // if both this button and the toolbar were absent, only this ID would be reported.
      // findChildViewById is generic, so the cast to Button happens at this assignment, and a view
      // of another class with this ID throws ClassCastException instead of breaking out.
      id = R.id.add_address_button;
      Button addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      // The container is the root itself, so no child lookup or null check is needed here.
      ConstraintLayout addAddressContainer = (ConstraintLayout) rootView;

      // Every later lookup depends on rootView being a ViewGroup with children. A root that is not
      // a ViewGroup fails the cast on the container line above before any of them run.
      id = R.id.add_address_form_layout;
      LinearLayout addAddressFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressFormLayout == null) {
        break missingId;
      }

      id = R.id.add_address_progress_bar;
      ProgressBar addAddressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addAddressProgressBar == null) {
        break missingId;
      }

      id = R.id.add_address_scroll_view;
      NestedScrollView addAddressScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addAddressScrollView == null) {
        break missingId;
      }

      id = R.id.alias_address_error;
      TextView aliasAddressError = ViewBindings.findChildViewById(rootView, id);
      if (aliasAddressError == null) {
        break missingId;
      }

      id = R.id.alias_address_label;
      TextView aliasAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (aliasAddressLabel == null) {
        break missingId;
      }

      id = R.id.alias_address_text;
      AppCompatEditText aliasAddressText = ViewBindings.findChildViewById(rootView, id);
      if (aliasAddressText == null) {
        break missingId;
      }

      id = R.id.area_error;
      TextView areaError = ViewBindings.findChildViewById(rootView, id);
      if (areaError == null) {
        break missingId;
      }

      id = R.id.area_label;
      TextView areaLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.area_spinner;
      Spinner areaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (areaSpinner == null) {
        break missingId;
      }

      // The FrameLayout type is enforced only by the implicit cast at assignment, so a different
      // container class with this ID raises ClassCastException rather than the missing-view error.
      id = R.id.buttons;
      FrameLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.edit_address_button;
      Button editAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddressButton == null) {
        break missingId;
      }

      id = R.id.ext_info_error;
      TextView extInfoError = ViewBindings.findChildViewById(rootView, id);
      if (extInfoError == null) {
        break missingId;
      }

      id = R.id.ext_info_label;
      TextView extInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (extInfoLabel == null) {
        break missingId;
      }

      id = R.id.ext_info_text;
      AppCompatEditText extInfoText = ViewBindings.findChildViewById(rootView, id);
      if (extInfoText == null) {
        break missingId;
      }

      id = R.id.full_name_error;
      TextView fullNameError = ViewBindings.findChildViewById(rootView, id);
      if (fullNameError == null) {
        break missingId;
      }

      id = R.id.full_name_label;
      TextView fullNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLabel == null) {
        break missingId;
      }

      id = R.id.full_name_text;
      AppCompatEditText fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      // No error-view lookup sits between this label and the text below, matching the absence of
      // an error field for this group.
      id = R.id.int_info_label;
      TextView intInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (intInfoLabel == null) {
        break missingId;
      }

      id = R.id.int_info_text;
      AppCompatEditText intInfoText = ViewBindings.findChildViewById(rootView, id);
      if (intInfoText == null) {
        break missingId;
      }

      id = R.id.municipality_error;
      TextView municipalityError = ViewBindings.findChildViewById(rootView, id);
      if (municipalityError == null) {
        break missingId;
      }

      id = R.id.municipality_label;
      TextView municipalityLabel = ViewBindings.findChildViewById(rootView, id);
      if (municipalityLabel == null) {
        break missingId;
      }

      id = R.id.municipality_spinner;
      Spinner municipalitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (municipalitySpinner == null) {
        break missingId;
      }

      // Each step first overwrites id and then looks the view up, so id always names the view
      // being checked when the break is taken. Setting id after the lookup would report the
      // previous view's ID instead.
      id = R.id.phone_error;
      TextView phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_text;
      AppCompatEditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.state_info_error;
      TextView stateInfoError = ViewBindings.findChildViewById(rootView, id);
      if (stateInfoError == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      // The toolbar is looked up like any other child and is not set as the action bar here. The
      // caller has to do that.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zip_code_error;
      TextView zipCodeError = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeError == null) {
        break missingId;
      }

      id = R.id.zip_code_label;
      TextView zipCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLabel == null) {
        break missingId;
      }

      // Final lookup. Getting past this check means all 33 IDs resolved to views of the declared
      // types.
      id = R.id.zip_code_text;
      AppCompatEditText zipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeText == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail at this point, because the same cast already
      // succeeded when addAddressContainer was assigned.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, addAddressButton,
          addAddressContainer, addAddressFormLayout, addAddressProgressBar, addAddressScrollView,
          aliasAddressError, aliasAddressLabel, aliasAddressText, areaError, areaLabel, areaSpinner,
          buttons, editAddressButton, extInfoError, extInfoLabel, extInfoText, fullNameError,
          fullNameLabel, fullNameText, intInfoLabel, intInfoText, municipalityError,
          municipalityLabel, municipalitySpinner, phoneError, phoneLabel, phoneText, stateInfoError,
          stateLabel, stateSpinner, toolbar, zipCodeError, zipCodeLabel, zipCodeText);
    }
    // Turns the numeric ID into its resource name so the message says which view is missing. This
    // only works if the ID exists in the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only zip_code_text is missing, id holds R.id.zip_code_text and the message
    // ends with that ID's full resource name in the form package:id/zip_code_text. Throwing here
    // means no half-built binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
