/*
 * Holds typed references to the views of the address-selection layout that also carries the
 * express option controls. As in the other binding, inflate builds the layout and hands its root
 * to bind, or callers pass an inflated root to bind directly. bind resolves nineteen views by id
 * in a fixed order and throws at the first one missing, naming it. One more field,
 * expressSelectContainer, is not looked up at all: it is the root view itself, so it and getRoot
 * refer to the same object.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.oblera.android.smmx.R;

public final class FragmentExpressSelectAddressBinding implements ViewBinding {
  /**
   * Same object as expressSelectContainer, because bind assigns both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAddressButton;

  @NonNull
  public final TextView addressAliasText;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final ImageView addressSelected;

  @NonNull
  public final TextView chooseAddressTitle;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final ConstraintLayout expressContainer;

  /**
   * A Material switch, not SwitchCompat as in the edit-account binding; a layout using the other
   * class would fail the typed assignment in bind.
   */
  @NonNull
  public final SwitchMaterial expressEnableSwitch;

  @NonNull
  public final ImageView expressHelpIcon;

  /**
   * No id lookup backs this field, so it can never cause the missing-view error; it is just the
   * root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout expressSelectContainer;

  @NonNull
  public final TextView expressTextCardUse;

  @NonNull
  public final TextView expressTextDescription;

  @NonNull
  public final TextView expressTextHowItWorks;

  @NonNull
  public final ImageView logoExpressImage;

  @NonNull
  public final TextView municipalityZipCodeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final Button postButton;

  @NonNull
  public final ProgressBar selectAddressProgressBar;

  @NonNull
  public final TextView streetText;

  @NonNull
  public final TextView switchText;

  /**
   * Private; only bind calls it, once every lookup has returned non-null.
   */
  private FragmentExpressSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addAddressButton, @NonNull TextView addressAliasText,
      @NonNull ConstraintLayout addressContainer, @NonNull ImageView addressSelected,
      @NonNull TextView chooseAddressTitle, @NonNull TextView contactText,
      @NonNull ConstraintLayout expressContainer, @NonNull SwitchMaterial expressEnableSwitch,
      @NonNull ImageView expressHelpIcon, @NonNull ConstraintLayout expressSelectContainer,
      @NonNull TextView expressTextCardUse, @NonNull TextView expressTextDescription,
      @NonNull TextView expressTextHowItWorks, @NonNull ImageView logoExpressImage,
      @NonNull TextView municipalityZipCodeText, @NonNull TextView phoneText,
      @NonNull Button postButton, @NonNull ProgressBar selectAddressProgressBar,
      @NonNull TextView streetText, @NonNull TextView switchText) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addressAliasText = addressAliasText;
    this.addressContainer = addressContainer;
    this.addressSelected = addressSelected;
    this.chooseAddressTitle = chooseAddressTitle;
    this.contactText = contactText;
    this.expressContainer = expressContainer;
    this.expressEnableSwitch = expressEnableSwitch;
    this.expressHelpIcon = expressHelpIcon;
    this.expressSelectContainer = expressSelectContainer;
    this.expressTextCardUse = expressTextCardUse;
    this.expressTextDescription = expressTextDescription;
    this.expressTextHowItWorks = expressTextHowItWorks;
    this.logoExpressImage = logoExpressImage;
    this.municipalityZipCodeText = municipalityZipCodeText;
    this.phoneText = phoneText;
    this.postButton = postButton;
    this.selectAddressProgressBar = selectAddressProgressBar;
    this.streetText = streetText;
    this.switchText = switchText;
  }

  /**
   * Returns the root as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the XML root are not applied to the returned
   * view.
   */
  @NonNull
  public static FragmentExpressSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_express_select_address, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressSelectAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Reaching the statements after this block requires a break, because the block ends in a
    // return; the last value written to id decides which name the error reports.
    missingId: {
      id = R.id.add_address_button;
      Button addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.address_alias_text;
      TextView addressAliasText = ViewBindings.findChildViewById(rootView, id);
      if (addressAliasText == null) {
        break missingId;
      }

      id = R.id.address_container;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_selected;
      ImageView addressSelected = ViewBindings.findChildViewById(rootView, id);
      if (addressSelected == null) {
        break missingId;
      }

      id = R.id.choose_address_title;
      TextView chooseAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressTitle == null) {
        break missingId;
      }

      id = R.id.contact_text;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.express_container;
      ConstraintLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.express_enable_switch;
      SwitchMaterial expressEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (expressEnableSwitch == null) {
        break missingId;
      }

      id = R.id.express_help_icon;
      ImageView expressHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (expressHelpIcon == null) {
        break missingId;
      }

      // The id variable is not updated here. If the root is not a ConstraintLayout, the
      // ClassCastException comes from this line, and the lookups after it never run, so views
      // missing further down go unreported.
      ConstraintLayout expressSelectContainer = (ConstraintLayout) rootView;

      id = R.id.express_text_card_use;
      TextView expressTextCardUse = ViewBindings.findChildViewById(rootView, id);
      if (expressTextCardUse == null) {
        break missingId;
      }

      id = R.id.express_text_description;
      TextView expressTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (expressTextDescription == null) {
        break missingId;
      }

      id = R.id.express_text_how_it_works;
      TextView expressTextHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (expressTextHowItWorks == null) {
        break missingId;
      }

      id = R.id.logo_express_image;
      ImageView logoExpressImage = ViewBindings.findChildViewById(rootView, id);
      if (logoExpressImage == null) {
        break missingId;
      }

      id = R.id.municipality_zip_code_text;
      TextView municipalityZipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (municipalityZipCodeText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.post_button;
      // Resolved by its own id, separately from addAddressButton, even though both have type
      // Button.
      Button postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.select_address_progress_bar;
      ProgressBar selectAddressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressProgressBar == null) {
        break missingId;
      }

      id = R.id.street_text;
      TextView streetText = ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      id = R.id.switch_text;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      // The root is cast again here. It cannot fail at this point, because the cast above already
      // succeeded on the same object.
      return new FragmentExpressSelectAddressBinding((ConstraintLayout) rootView, addAddressButton,
          addressAliasText, addressContainer, addressSelected, chooseAddressTitle, contactText,
          expressContainer, expressEnableSwitch, expressHelpIcon, expressSelectContainer,
          expressTextCardUse, expressTextDescription, expressTextHowItWorks, logoExpressImage,
          municipalityZipCodeText, phoneText, postButton, selectAddressProgressBar, streetText,
          switchText);
    }
    // The id still holds the lookup that returned null. For example, a missing street_text leaves
    // that id in place, and the resource name reports it.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as NullPointerException with the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
