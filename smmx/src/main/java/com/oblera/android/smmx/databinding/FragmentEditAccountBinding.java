/*
 * Holds typed references to the views of the edit-account layout, so callers can reach them
 * without looking up ids again and again. Callers get an instance in one of two ways. Either
 * inflate builds the layout and passes its root to bind, or they call bind directly on a root that
 * is already inflated. bind resolves twenty-three child views by id in a fixed order and stops at
 * the first one it cannot find, throwing an exception that names that id. Only when all
 * twenty-three are found does it construct the binding, whose references are final and so keep the
 * views found at bind time.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.button.ProgressBarButton;
import com.oblera.android.ui.widget.input.PhoneInputEditText;

public final class FragmentEditAccountBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind fills it by casting the view it was
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePasswordSectionTitle;

  @NonNull
  public final TextView chooseLocationSectionTitle;

  @NonNull
  public final ConstraintLayout editAccountContainer;

  @NonNull
  public final ProgressBar editAccountProgressBar;

  /**
   * Each text input appears as a pair, the edit field and its TextInputLayout. bind resolves the
   * two by separate ids, so a layout must declare both or binding fails.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailEditTextLayout;

  @NonNull
  public final TextInputEditText municipalityEditText;

  @NonNull
  public final TextInputLayout municipalityEditTextLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameEditTextLayout;

  @NonNull
  public final TextInputEditText newPasswordConfirmEditText;

  @NonNull
  public final TextInputLayout newPasswordConfirmEditTextLayout;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordEditTextLayout;

  /**
   * The declared type is the project's own PhoneInputEditText. If the view under this id is some
   * other class, the typed assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final PhoneInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneEditTextLayout;

  @NonNull
  public final ProgressBarButton saveChangesButton;

  @NonNull
  public final SwitchCompat showPhoneSwitch;

  @NonNull
  public final TextView showPhoneSwitchSubtext;

  @NonNull
  public final TextView showPhoneSwitchText;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final TextInputLayout stateEditTextLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view; this is what makes the NonNull annotations on the fields hold.
   */
  private FragmentEditAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePasswordSectionTitle, @NonNull TextView chooseLocationSectionTitle,
      @NonNull ConstraintLayout editAccountContainer, @NonNull ProgressBar editAccountProgressBar,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailEditTextLayout,
      @NonNull TextInputEditText municipalityEditText,
      @NonNull TextInputLayout municipalityEditTextLayout,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameEditTextLayout,
      @NonNull TextInputEditText newPasswordConfirmEditText,
      @NonNull TextInputLayout newPasswordConfirmEditTextLayout,
      @NonNull TextInputEditText newPasswordEditText,
      @NonNull TextInputLayout newPasswordEditTextLayout,
      @NonNull PhoneInputEditText phoneEditText, @NonNull TextInputLayout phoneEditTextLayout,
      @NonNull ProgressBarButton saveChangesButton, @NonNull SwitchCompat showPhoneSwitch,
      @NonNull TextView showPhoneSwitchSubtext, @NonNull TextView showPhoneSwitchText,
      @NonNull TextInputEditText stateEditText, @NonNull TextInputLayout stateEditTextLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changePasswordSectionTitle = changePasswordSectionTitle;
    this.chooseLocationSectionTitle = chooseLocationSectionTitle;
    this.editAccountContainer = editAccountContainer;
    this.editAccountProgressBar = editAccountProgressBar;
    this.emailEditText = emailEditText;
    this.emailEditTextLayout = emailEditTextLayout;
    this.municipalityEditText = municipalityEditText;
    this.municipalityEditTextLayout = municipalityEditTextLayout;
    this.nameEditText = nameEditText;
    this.nameEditTextLayout = nameEditTextLayout;
    this.newPasswordConfirmEditText = newPasswordConfirmEditText;
    this.newPasswordConfirmEditTextLayout = newPasswordConfirmEditTextLayout;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordEditTextLayout = newPasswordEditTextLayout;
    this.phoneEditText = phoneEditText;
    this.phoneEditTextLayout = phoneEditTextLayout;
    this.saveChangesButton = saveChangesButton;
    this.showPhoneSwitch = showPhoneSwitch;
    this.showPhoneSwitchSubtext = showPhoneSwitchSubtext;
    this.showPhoneSwitchText = showPhoneSwitchText;
    this.stateEditText = stateEditText;
    this.stateEditTextLayout = stateEditTextLayout;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the XML root, so the returned
   * root has no layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. It then returns the layout's own root rather than
    // the parent, which is the view bind needs, and the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; a true flag with a null parent throws NullPointerException
      // at this call.
      parent.addView(root);
    }
    // Any missing view surfaces as an exception from bind, after the root may already have been
    // added to the parent above.
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // The block ends with a return, so control only reaches the code after it through a break.
    // That path is the error path, and it reports whatever id was stored last.
    missingId: {
      id = R.id.change_password_section_title;
      // findChildViewById returns null when no view below rootView has this id, which sends
      // control to the error path. For example, if the layout lacks choose_location_section_title,
      // id still holds that id when the break runs.
      TextView changePasswordSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSectionTitle == null) {
        break missingId;
      }

      id = R.id.choose_location_section_title;
      TextView chooseLocationSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocationSectionTitle == null) {
        break missingId;
      }

      id = R.id.edit_account_container;
      ConstraintLayout editAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAccountContainer == null) {
        break missingId;
      }

      id = R.id.edit_account_progress_bar;
      ProgressBar editAccountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (editAccountProgressBar == null) {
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

      id = R.id.municipality_edit_text;
      TextInputEditText municipalityEditText = ViewBindings.findChildViewById(rootView, id);
      if (municipalityEditText == null) {
        break missingId;
      }

      id = R.id.municipality_edit_text_layout;
      TextInputLayout municipalityEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (municipalityEditTextLayout == null) {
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

      id = R.id.new_password_confirm_edit_text;
      TextInputEditText newPasswordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.new_password_confirm_edit_text_layout;
      TextInputLayout newPasswordConfirmEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirmEditTextLayout == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text_layout;
      TextInputLayout newPasswordEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditTextLayout == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      PhoneInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text_layout;
      TextInputLayout phoneEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextLayout == null) {
        break missingId;
      }

      id = R.id.save_changes_button;
      ProgressBarButton saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.show_phone_switch;
      SwitchCompat showPhoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showPhoneSwitch == null) {
        break missingId;
      }

      id = R.id.show_phone_switch_subtext;
      TextView showPhoneSwitchSubtext = ViewBindings.findChildViewById(rootView, id);
      if (showPhoneSwitchSubtext == null) {
        break missingId;
      }

      id = R.id.show_phone_switch_text;
      TextView showPhoneSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (showPhoneSwitchText == null) {
        break missingId;
      }

      id = R.id.state_edit_text;
      TextInputEditText stateEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateEditText == null) {
        break missingId;
      }

      id = R.id.state_edit_text_layout;
      TextInputLayout stateEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateEditTextLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // after all lookups succeeded.
      return new FragmentEditAccountBinding((LinearLayout) rootView, changePasswordSectionTitle,
          chooseLocationSectionTitle, editAccountContainer, editAccountProgressBar, emailEditText,
          emailEditTextLayout, municipalityEditText, municipalityEditTextLayout, nameEditText,
          nameEditTextLayout, newPasswordConfirmEditText, newPasswordConfirmEditTextLayout,
          newPasswordEditText, newPasswordEditTextLayout, phoneEditText, phoneEditTextLayout,
          saveChangesButton, showPhoneSwitch, showPhoneSwitchSubtext, showPhoneSwitchText,
          stateEditText, stateEditTextLayout, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example one ending in id/toolbar, instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a caller cannot tell it
    // apart by type from other null failures, only by message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
