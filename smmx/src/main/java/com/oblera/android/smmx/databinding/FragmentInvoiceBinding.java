/*
 * Gives a fragment typed, non-null access to the 53 views that bind() looks up by ID in the
 * fragment_invoice layout, plus that layout's ConstraintLayout root. Control enters through
 * inflate(), which inflates the layout without attaching it, optionally adds the root to the
 * parent, and then calls bind(). bind() can also be called directly on a root that was inflated
 * elsewhere from the same layout. It looks up every view by ID in alphabetical order and either
 * passes them all to the private constructor or throws a NullPointerException naming the first ID
 * it did not find. The resulting object holds only view references and adds no listeners.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.ads.AdRadioButton;
import com.oblera.android.ui.widget.error.ErrorView;
import com.oblera.android.ui.widget.payments.PaymentsBottomBar;

/**
 * Typed holder for every view with an ID in the fragment_invoice layout, so callers reach them
 * without their own findViewById calls or casts. Each field is set once in the constructor and is
 * never null after bind() succeeds. An instance holds strong references to the whole view tree, so
 * an owner that outlives its views should drop the binding when they are destroyed.
 */
public final class FragmentInvoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), whose return type is narrowed to
   * ConstraintLayout. Callers therefore get the concrete type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the layout IDs in camel case, as the lookups in bind() show: city_edit_text
   * becomes cityEditText. Most form fields appear as a triple of edit text, text input layout and
   * text view that share one prefix. Nothing in this class links the three members of a triple to
   * each other.
   */
  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityEditTextLayout;

  @NonNull
  public final AppCompatTextView cityTextView;

  /**
   * The radio groups and the AdRadioButton fields are stored independently. Which buttons belong
   * to which group is decided by the layout, not by anything in this binding.
   */
  @NonNull
  public final RadioGroup countryRadioGroup;

  @NonNull
  public final AppCompatTextView countryTitleTextView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailEditTextLayout;

  @NonNull
  public final AppCompatTextView emailTextView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextInputEditText extNumberEditText;

  @NonNull
  public final TextInputLayout extNumberEditTextLayout;

  @NonNull
  public final AppCompatTextView extNumberTextView;

  @NonNull
  public final TextInputEditText intNumberEditText;

  @NonNull
  public final TextInputLayout intNumberEditTextLayout;

  @NonNull
  public final AppCompatTextView intNumberTextView;

  /**
   * A second ConstraintLayout, separate from rootView. It is found among the root's descendants,
   * so getRoot() never returns it.
   */
  @NonNull
  public final ConstraintLayout invoiceDataContainer;

  @NonNull
  public final TextInputEditText invoiceNameEditText;

  @NonNull
  public final TextInputLayout invoiceNameEditTextLayout;

  @NonNull
  public final AppCompatTextView invoiceNameTextView;

  @NonNull
  public final PaymentsBottomBar invoicePaymentsBottomBar;

  @NonNull
  public final ProgressBar invoiceProgressBar;

  @NonNull
  public final NestedScrollView invoiceScrollView;

  /**
   * Fields follow alphabetical ID order, not their position on screen. Neighbours here need not be
   * neighbours in the layout, and this group is split across the list by the mexico and moral
   * entries.
   */
  @NonNull
  public final AdRadioButton invoiceUsageGeneralExpensesRadioButton;

  @NonNull
  public final RadioGroup invoiceUsageRadioGroup;

  @NonNull
  public final AppCompatTextView invoiceUsageTextView;

  @NonNull
  public final AdRadioButton invoiceUsageToDefineRadioButton;

  @NonNull
  public final AdRadioButton mexicoRadioButton;

  @NonNull
  public final AdRadioButton moralPersonRadioButton;

  @NonNull
  public final TextInputEditText municipalityEditText;

  @NonNull
  public final TextInputLayout municipalityEditTextLayout;

  @NonNull
  public final AppCompatTextView municipalityTextView;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneEditTextLayout;

  @NonNull
  public final AppCompatTextView phoneTextView;

  @NonNull
  public final AdRadioButton physicalPersonRadioButton;

  @NonNull
  public final TextInputEditText postalCodeEditText;

  @NonNull
  public final TextInputLayout postalCodeEditTextLayout;

  @NonNull
  public final AppCompatTextView postalCodeTextView;

  @NonNull
  public final TextInputEditText rfcEditText;

  @NonNull
  public final TextInputLayout rfcEditTextLayout;

  @NonNull
  public final AppCompatTextView rfcTextView;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final TextInputLayout stateEditTextLayout;

  @NonNull
  public final AppCompatTextView stateTextView;

  @NonNull
  public final TextInputEditText streetEditText;

  @NonNull
  public final TextInputLayout streetEditTextLayout;

  @NonNull
  public final AppCompatTextView streetTextView;

  @NonNull
  public final TextInputEditText suburbEditText;

  @NonNull
  public final TextInputLayout suburbEditTextLayout;

  @NonNull
  public final AppCompatTextView suburbTextView;

  @NonNull
  public final RadioGroup taxPersonTypeRadioGroup;

  /**
   * The declared type is the appcompat Toolbar, not android.widget.Toolbar. A framework Toolbar in
   * the layout would fail the assignment in bind().
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Last in alphabetical order, so usa_radio_button is also the last ID bind() checks. A missing
   * usa_radio_button is reported only when all 52 earlier lookups have succeeded.
   */
  @NonNull
  public final AdRadioButton usaRadioButton;

  /**
   * Private, so instances come only from bind() or inflate(), after every view has been found.
   * Arguments follow the alphabetical order of the layout IDs and must stay in step with the call
   * in bind().
   */
  private FragmentInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cityEditText, @NonNull TextInputLayout cityEditTextLayout,
      @NonNull AppCompatTextView cityTextView, @NonNull RadioGroup countryRadioGroup,
      @NonNull AppCompatTextView countryTitleTextView, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailEditTextLayout, @NonNull AppCompatTextView emailTextView,
      @NonNull ErrorView errorView, @NonNull TextInputEditText extNumberEditText,
      @NonNull TextInputLayout extNumberEditTextLayout,
      @NonNull AppCompatTextView extNumberTextView, @NonNull TextInputEditText intNumberEditText,
      @NonNull TextInputLayout intNumberEditTextLayout,
      @NonNull AppCompatTextView intNumberTextView, @NonNull ConstraintLayout invoiceDataContainer,
      @NonNull TextInputEditText invoiceNameEditText,
      @NonNull TextInputLayout invoiceNameEditTextLayout,
      @NonNull AppCompatTextView invoiceNameTextView,
      @NonNull PaymentsBottomBar invoicePaymentsBottomBar,
      @NonNull ProgressBar invoiceProgressBar, @NonNull NestedScrollView invoiceScrollView,
      @NonNull AdRadioButton invoiceUsageGeneralExpensesRadioButton,
      @NonNull RadioGroup invoiceUsageRadioGroup, @NonNull AppCompatTextView invoiceUsageTextView,
      @NonNull AdRadioButton invoiceUsageToDefineRadioButton,
      @NonNull AdRadioButton mexicoRadioButton, @NonNull AdRadioButton moralPersonRadioButton,
      @NonNull TextInputEditText municipalityEditText,
      @NonNull TextInputLayout municipalityEditTextLayout,
      @NonNull AppCompatTextView municipalityTextView, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneEditTextLayout, @NonNull AppCompatTextView phoneTextView,
      @NonNull AdRadioButton physicalPersonRadioButton,
      @NonNull TextInputEditText postalCodeEditText,
      @NonNull TextInputLayout postalCodeEditTextLayout,
      @NonNull AppCompatTextView postalCodeTextView, @NonNull TextInputEditText rfcEditText,
      @NonNull TextInputLayout rfcEditTextLayout, @NonNull AppCompatTextView rfcTextView,
      @NonNull TextInputEditText stateEditText, @NonNull TextInputLayout stateEditTextLayout,
      @NonNull AppCompatTextView stateTextView, @NonNull TextInputEditText streetEditText,
      @NonNull TextInputLayout streetEditTextLayout, @NonNull AppCompatTextView streetTextView,
      @NonNull TextInputEditText suburbEditText, @NonNull TextInputLayout suburbEditTextLayout,
      @NonNull AppCompatTextView suburbTextView, @NonNull RadioGroup taxPersonTypeRadioGroup,
      @NonNull Toolbar toolbar, @NonNull AdRadioButton usaRadioButton) {
    // Each of the 54 final fields must be assigned exactly once here or the class does not
    // compile. Adding a field therefore forces a matching parameter, and forces that argument to
    // be passed in bind().
    this.rootView = rootView;
    this.cityEditText = cityEditText;
    this.cityEditTextLayout = cityEditTextLayout;
    this.cityTextView = cityTextView;
    this.countryRadioGroup = countryRadioGroup;
    this.countryTitleTextView = countryTitleTextView;
    this.emailEditText = emailEditText;
    this.emailEditTextLayout = emailEditTextLayout;
    this.emailTextView = emailTextView;
    this.errorView = errorView;
    this.extNumberEditText = extNumberEditText;
    this.extNumberEditTextLayout = extNumberEditTextLayout;
    this.extNumberTextView = extNumberTextView;
    this.intNumberEditText = intNumberEditText;
    this.intNumberEditTextLayout = intNumberEditTextLayout;
    this.intNumberTextView = intNumberTextView;
    this.invoiceDataContainer = invoiceDataContainer;
    this.invoiceNameEditText = invoiceNameEditText;
    this.invoiceNameEditTextLayout = invoiceNameEditTextLayout;
    this.invoiceNameTextView = invoiceNameTextView;
    this.invoicePaymentsBottomBar = invoicePaymentsBottomBar;
    this.invoiceProgressBar = invoiceProgressBar;
    this.invoiceScrollView = invoiceScrollView;
    this.invoiceUsageGeneralExpensesRadioButton = invoiceUsageGeneralExpensesRadioButton;
    this.invoiceUsageRadioGroup = invoiceUsageRadioGroup;
    this.invoiceUsageTextView = invoiceUsageTextView;
    this.invoiceUsageToDefineRadioButton = invoiceUsageToDefineRadioButton;
    this.mexicoRadioButton = mexicoRadioButton;
    this.moralPersonRadioButton = moralPersonRadioButton;
    this.municipalityEditText = municipalityEditText;
    this.municipalityEditTextLayout = municipalityEditTextLayout;
    this.municipalityTextView = municipalityTextView;
    this.phoneEditText = phoneEditText;
    this.phoneEditTextLayout = phoneEditTextLayout;
    this.phoneTextView = phoneTextView;
    this.physicalPersonRadioButton = physicalPersonRadioButton;
    this.postalCodeEditText = postalCodeEditText;
    this.postalCodeEditTextLayout = postalCodeEditTextLayout;
    this.postalCodeTextView = postalCodeTextView;
    this.rfcEditText = rfcEditText;
    this.rfcEditTextLayout = rfcEditTextLayout;
    this.rfcTextView = rfcTextView;
    this.stateEditText = stateEditText;
    this.stateEditTextLayout = stateEditTextLayout;
    this.stateTextView = stateTextView;
    this.streetEditText = streetEditText;
    this.streetEditTextLayout = streetEditTextLayout;
    this.streetTextView = streetTextView;
    this.suburbEditText = suburbEditText;
    this.suburbEditTextLayout = suburbEditTextLayout;
    this.suburbTextView = suburbTextView;
    this.taxPersonTypeRadioGroup = taxPersonTypeRadioGroup;
    this.toolbar = toolbar;
    this.usaRadioButton = usaRadioButton;
  }

  /**
   * rootView is final, so every call returns the same instance for the life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that was passed to bind(). For inflate() this is the layout root,
    // never the parent.
    return rootView;
  }

  /**
   * Suited to callers that add the view themselves. LayoutParams declared on the layout root are
   * ignored, because there is no parent to generate them.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container. The caller is responsible
    // for adding it to the hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Both attaching and non-attaching callers go through the same path. Either way they receive a
   * binding whose getRoot() is the inflated layout root.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate() return the layout's own root rather than
    // the parent. The parent, when given, is still used to generate the root's LayoutParams.
    // Passing true here would hand bind() the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    // Attaching is done by hand so that bind() still receives the inflated root. The parent must
    // be non-null whenever attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      // addView without index or params appends root as the last child and keeps the LayoutParams
      // generated from parent during inflation.
      parent.addView(root);
    }
    // bind() runs after the optional addView. If a view is missing and bind() throws, the root has
    // already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Any View can be passed, but the lookups succeed only when it is the root of a fragment_invoice
   * hierarchy, for example a view inflated by a fragment from this layout. rootView must be
   * non-null, because its resources are read on the failure path.
   */
  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the ID of the failing lookup is still readable after
    // the break.
    int id;
    // Every required view is looked up in turn. The first one that is absent breaks out of this
    // block. Because the block otherwise ends in a return, the code after it runs only when a view
    // was missing. At that point id still holds the ID of the view that was not found.
    missingId: {
      // Each lookup assigns id before searching, so the error message names the exact view that
      // failed. A new required view needs the same three steps: assign id, look it up, and break
      // on null. It also needs to be added to the constructor call below.
      id = R.id.city_edit_text;
      // The search covers the descendants of rootView. The result is assigned to the declared type
      // without a check, so the view in the layout must match that type or a subclass of it.
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      // break missingId jumps to the first statement after the labelled block, skipping the
      // return. The label and the String local named missingId after the block do not clash,
      // because Java keeps labels and variables in separate namespaces.
      if (cityEditText == null) {
        break missingId;
      }

      // The R.id constants are compile-time ints tied to the layout's ID names. Renaming an ID in
      // the layout leaves this reference pointing at a name that no longer matches.
      id = R.id.city_edit_text_layout;
      TextInputLayout cityEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityEditTextLayout == null) {
        break missingId;
      }

      id = R.id.city_text_view;
      AppCompatTextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.country_radio_group;
      // Any RadioGroup subclass in the layout satisfies this assignment.
      RadioGroup countryRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (countryRadioGroup == null) {
        break missingId;
      }

      id = R.id.country_title_text_view;
      AppCompatTextView countryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTitleTextView == null) {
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

      id = R.id.email_text_view;
      AppCompatTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.error_view;
      // A view with this ID but of another type does not reach the NullPointerException path. It
      // fails with a ClassCastException at this assignment instead.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ext_number_edit_text;
      TextInputEditText extNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (extNumberEditText == null) {
        break missingId;
      }

      id = R.id.ext_number_edit_text_layout;
      TextInputLayout extNumberEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (extNumberEditTextLayout == null) {
        break missingId;
      }

      id = R.id.ext_number_text_view;
      AppCompatTextView extNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (extNumberTextView == null) {
        break missingId;
      }

      id = R.id.int_number_edit_text;
      TextInputEditText intNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (intNumberEditText == null) {
        break missingId;
      }

      id = R.id.int_number_edit_text_layout;
      TextInputLayout intNumberEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (intNumberEditTextLayout == null) {
        break missingId;
      }

      id = R.id.int_number_text_view;
      AppCompatTextView intNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (intNumberTextView == null) {
        break missingId;
      }

      id = R.id.invoice_data_container;
      // This lookup finds the inner container by ID. The root itself is matched only by the cast
      // at the end of the block, never by an ID lookup.
      ConstraintLayout invoiceDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDataContainer == null) {
        break missingId;
      }

      id = R.id.invoice_name_edit_text;
      TextInputEditText invoiceNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNameEditText == null) {
        break missingId;
      }

      id = R.id.invoice_name_edit_text_layout;
      TextInputLayout invoiceNameEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNameEditTextLayout == null) {
        break missingId;
      }

      id = R.id.invoice_name_text_view;
      AppCompatTextView invoiceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNameTextView == null) {
        break missingId;
      }

      id = R.id.invoice_payments_bottom_bar;
      // Worked failure: if invoice_payments_bottom_bar is absent, id still holds
      // R.id.invoice_payments_bottom_bar when the block is left. The message then ends with
      // ":id/invoice_payments_bottom_bar".
      PaymentsBottomBar invoicePaymentsBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (invoicePaymentsBottomBar == null) {
        break missingId;
      }

      id = R.id.invoice_progress_bar;
      ProgressBar invoiceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (invoiceProgressBar == null) {
        break missingId;
      }

      id = R.id.invoice_scroll_view;
      // If two views in the hierarchy share one ID, the lookup returns the first match in its
      // search order. The other view cannot be reached through this binding.
      NestedScrollView invoiceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceScrollView == null) {
        break missingId;
      }

      id = R.id.invoice_usage_general_expenses_radio_button;
      AdRadioButton invoiceUsageGeneralExpensesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (invoiceUsageGeneralExpensesRadioButton == null) {
        break missingId;
      }

      id = R.id.invoice_usage_radio_group;
      // Every lookup searches the hierarchy on its own, so a successful bind() performs 53
      // separate searches. Repeated bind() calls on one root repeat all of them.
      RadioGroup invoiceUsageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (invoiceUsageRadioGroup == null) {
        break missingId;
      }

      id = R.id.invoice_usage_text_view;
      AppCompatTextView invoiceUsageTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceUsageTextView == null) {
        break missingId;
      }

      id = R.id.invoice_usage_to_define_radio_button;
      AdRadioButton invoiceUsageToDefineRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (invoiceUsageToDefineRadioButton == null) {
        break missingId;
      }

      id = R.id.mexico_radio_button;
      // The country buttons are checked after the invoice usage views only because of alphabetical
      // order. Their grouping on screen plays no part.
      AdRadioButton mexicoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mexicoRadioButton == null) {
        break missingId;
      }

      id = R.id.moral_person_radio_button;
      AdRadioButton moralPersonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (moralPersonRadioButton == null) {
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

      id = R.id.municipality_text_view;
      AppCompatTextView municipalityTextView = ViewBindings.findChildViewById(rootView, id);
      if (municipalityTextView == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text_layout;
      TextInputLayout phoneEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextLayout == null) {
        break missingId;
      }

      id = R.id.phone_text_view;
      AppCompatTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.physical_person_radio_button;
      // Looked up far from moralPersonRadioButton, although the two buttons' names are related.
      // The check order is purely alphabetical.
      AdRadioButton physicalPersonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (physicalPersonRadioButton == null) {
        break missingId;
      }

      id = R.id.postal_code_edit_text;
      TextInputEditText postalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEditText == null) {
        break missingId;
      }

      id = R.id.postal_code_edit_text_layout;
      TextInputLayout postalCodeEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEditTextLayout == null) {
        break missingId;
      }

      id = R.id.postal_code_text_view;
      AppCompatTextView postalCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTextView == null) {
        break missingId;
      }

      id = R.id.rfc_edit_text;
      // The rfc triple follows the same three-step pattern as every other lookup: assign id,
      // search, break on null.
      TextInputEditText rfcEditText = ViewBindings.findChildViewById(rootView, id);
      if (rfcEditText == null) {
        break missingId;
      }

      id = R.id.rfc_edit_text_layout;
      TextInputLayout rfcEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (rfcEditTextLayout == null) {
        break missingId;
      }

      id = R.id.rfc_text_view;
      AppCompatTextView rfcTextView = ViewBindings.findChildViewById(rootView, id);
      if (rfcTextView == null) {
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

      id = R.id.state_text_view;
      AppCompatTextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.street_edit_text;
      TextInputEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.street_edit_text_layout;
      TextInputLayout streetEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetEditTextLayout == null) {
        break missingId;
      }

      id = R.id.street_text_view;
      AppCompatTextView streetTextView = ViewBindings.findChildViewById(rootView, id);
      if (streetTextView == null) {
        break missingId;
      }

      id = R.id.suburb_edit_text;
      TextInputEditText suburbEditText = ViewBindings.findChildViewById(rootView, id);
      if (suburbEditText == null) {
        break missingId;
      }

      id = R.id.suburb_edit_text_layout;
      TextInputLayout suburbEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (suburbEditTextLayout == null) {
        break missingId;
      }

      id = R.id.suburb_text_view;
      AppCompatTextView suburbTextView = ViewBindings.findChildViewById(rootView, id);
      if (suburbTextView == null) {
        break missingId;
      }

      id = R.id.tax_person_type_radio_group;
      RadioGroup taxPersonTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (taxPersonTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The search result is cast to the appcompat Toolbar declared here. Only that class or one
      // of its subclasses in the layout passes.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usa_radio_button;
      // After this check, all 53 locals are known to be non-null. That is what lets the
      // constructor accept them as NonNull without further tests.
      AdRadioButton usaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (usaRadioButton == null) {
        // Reaching this break means every other view was found. If several views are missing, the
        // error names only the alphabetically first one, so fixing the layout may take more than
        // one run.
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must stay a
      // ConstraintLayout. Any other root type fails here with a ClassCastException, even after
      // every child lookup has succeeded.
      return new FragmentInvoiceBinding((ConstraintLayout) rootView, cityEditText, cityEditTextLayout,
          cityTextView, countryRadioGroup, countryTitleTextView, emailEditText,
          emailEditTextLayout, emailTextView, errorView, extNumberEditText, extNumberEditTextLayout,
          extNumberTextView, intNumberEditText, intNumberEditTextLayout, intNumberTextView,
          invoiceDataContainer, invoiceNameEditText, invoiceNameEditTextLayout, invoiceNameTextView,
          invoicePaymentsBottomBar, invoiceProgressBar, invoiceScrollView,
          invoiceUsageGeneralExpensesRadioButton, invoiceUsageRadioGroup, invoiceUsageTextView,
          invoiceUsageToDefineRadioButton, mexicoRadioButton, moralPersonRadioButton,
          municipalityEditText, municipalityEditTextLayout, municipalityTextView, phoneEditText,
          phoneEditTextLayout, phoneTextView, physicalPersonRadioButton, postalCodeEditText,
          postalCodeEditTextLayout, postalCodeTextView, rfcEditText, rfcEditTextLayout, rfcTextView,
          stateEditText, stateEditTextLayout, stateTextView, streetEditText, streetEditTextLayout,
          streetTextView, suburbEditText, suburbEditTextLayout, suburbTextView,
          taxPersonTypeRadioGroup, toolbar, usaRadioButton);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the message is
    // readable. The ID comes from the same resources the layout was built with.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these views is treated as a programming error, not a recoverable
    // condition, so bind() never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
