/*
 * Binds the schedule_pickup_view layout to typed fields for its address texts, date radio group
 * and buttons, terms texts, title and request button. The inflate overloads build the view tree
 * from that layout and give its root to bind. bind looks up each view under the root by id, stops
 * at the first one missing, and throws a NullPointerException naming it. Otherwise it returns a
 * binding that holds the root and every view it found. The fields are final, so a binding always
 * points at the views of the single tree it was built from.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class SchedulePickupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myCoinsContainerView;

  @NonNull
  public final LinearLayout schedulePickUpAddressInformation;

  @NonNull
  public final TextView schedulePickUpAliasAddress;

  @NonNull
  public final TextView schedulePickUpContactAddress;

  @NonNull
  public final TextView schedulePickUpDateSelection;

  @NonNull
  public final RadioGroup schedulePickUpDates;

  @NonNull
  public final TextView schedulePickUpExteriorInfo;

  @NonNull
  public final RadioButton schedulePickUpFirstDateRadioButton;

  @NonNull
  public final TextView schedulePickUpInstruction;

  @NonNull
  public final TextView schedulePickUpInteriorInfo;

  @NonNull
  public final TextView schedulePickUpMunicipality;

  @NonNull
  public final TextView schedulePickUpPhoneAddress;

  @NonNull
  public final TextView schedulePickUpRegion;

  @NonNull
  public final Button schedulePickUpRequestButton;

  @NonNull
  public final RadioButton schedulePickUpSecondDateRadioButton;

  @NonNull
  public final TextView schedulePickUpTermsOfUse;

  @NonNull
  public final TextView schedulePickUpTermsOfUseMessage;

  @NonNull
  public final RadioButton schedulePickUpThirdDateRadioButton;

  @NonNull
  public final TextView schedulePickUpTitle;

  @NonNull
  public final TextView schedulePickUpZipCode;

  private SchedulePickupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myCoinsContainerView,
      @NonNull LinearLayout schedulePickUpAddressInformation,
      @NonNull TextView schedulePickUpAliasAddress, @NonNull TextView schedulePickUpContactAddress,
      @NonNull TextView schedulePickUpDateSelection, @NonNull RadioGroup schedulePickUpDates,
      @NonNull TextView schedulePickUpExteriorInfo,
      @NonNull RadioButton schedulePickUpFirstDateRadioButton,
      @NonNull TextView schedulePickUpInstruction, @NonNull TextView schedulePickUpInteriorInfo,
      @NonNull TextView schedulePickUpMunicipality, @NonNull TextView schedulePickUpPhoneAddress,
      @NonNull TextView schedulePickUpRegion, @NonNull Button schedulePickUpRequestButton,
      @NonNull RadioButton schedulePickUpSecondDateRadioButton,
      @NonNull TextView schedulePickUpTermsOfUse,
      @NonNull TextView schedulePickUpTermsOfUseMessage,
      @NonNull RadioButton schedulePickUpThirdDateRadioButton, @NonNull TextView schedulePickUpTitle,
      @NonNull TextView schedulePickUpZipCode) {
    this.rootView = rootView;
    this.myCoinsContainerView = myCoinsContainerView;
    this.schedulePickUpAddressInformation = schedulePickUpAddressInformation;
    this.schedulePickUpAliasAddress = schedulePickUpAliasAddress;
    this.schedulePickUpContactAddress = schedulePickUpContactAddress;
    this.schedulePickUpDateSelection = schedulePickUpDateSelection;
    this.schedulePickUpDates = schedulePickUpDates;
    this.schedulePickUpExteriorInfo = schedulePickUpExteriorInfo;
    this.schedulePickUpFirstDateRadioButton = schedulePickUpFirstDateRadioButton;
    this.schedulePickUpInstruction = schedulePickUpInstruction;
    this.schedulePickUpInteriorInfo = schedulePickUpInteriorInfo;
    this.schedulePickUpMunicipality = schedulePickUpMunicipality;
    this.schedulePickUpPhoneAddress = schedulePickUpPhoneAddress;
    this.schedulePickUpRegion = schedulePickUpRegion;
    this.schedulePickUpRequestButton = schedulePickUpRequestButton;
    this.schedulePickUpSecondDateRadioButton = schedulePickUpSecondDateRadioButton;
    this.schedulePickUpTermsOfUse = schedulePickUpTermsOfUse;
    this.schedulePickUpTermsOfUseMessage = schedulePickUpTermsOfUseMessage;
    this.schedulePickUpThirdDateRadioButton = schedulePickUpThirdDateRadioButton;
    this.schedulePickUpTitle = schedulePickUpTitle;
    this.schedulePickUpZipCode = schedulePickUpZipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulePickupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulePickupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params while
    // still returning the layout root that bind casts. Attaching here would make inflate return
    // the parent instead. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.schedule_pickup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulePickupViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below stores its id before searching, so on any break id holds the id that
    // failed. The block ends either in the single return or, through a break, in the throw after
    // it.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException even when views are also missing. ViewBindings.findChildViewById
      // searches only the views beneath the root and never the root, which is why the root is cast
      // here instead of looked up.
      ConstraintLayout myCoinsContainerView = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, and the first failure wins. For example, if both
      // schedule_pick_up_region and schedule_pick_up_title are absent, the exception names region,
      // because it is checked earlier.
      id = R.id.schedule_pick_up_address_information;
      LinearLayout schedulePickUpAddressInformation = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpAddressInformation == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_alias_address;
      TextView schedulePickUpAliasAddress = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpAliasAddress == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_contact_address;
      TextView schedulePickUpContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpContactAddress == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_date_selection;
      TextView schedulePickUpDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpDateSelection == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_dates;
      // The group and its three radio buttons are each looked up from the root. A button nested
      // inside the group is still found, because the search covers the whole subtree under the
      // root.
      RadioGroup schedulePickUpDates = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpDates == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_exterior_info;
      TextView schedulePickUpExteriorInfo = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpExteriorInfo == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_first_date_radio_button;
      RadioButton schedulePickUpFirstDateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpFirstDateRadioButton == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_instruction;
      TextView schedulePickUpInstruction = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpInstruction == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_interior_info;
      TextView schedulePickUpInteriorInfo = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpInteriorInfo == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_municipality;
      TextView schedulePickUpMunicipality = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpMunicipality == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_phone_address;
      TextView schedulePickUpPhoneAddress = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpPhoneAddress == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_region;
      TextView schedulePickUpRegion = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpRegion == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_request_button;
      Button schedulePickUpRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpRequestButton == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_second_date_radio_button;
      RadioButton schedulePickUpSecondDateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpSecondDateRadioButton == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_terms_of_use;
      TextView schedulePickUpTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpTermsOfUse == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_terms_of_use_message;
      TextView schedulePickUpTermsOfUseMessage = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpTermsOfUseMessage == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_third_date_radio_button;
      RadioButton schedulePickUpThirdDateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpThirdDateRadioButton == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_title;
      TextView schedulePickUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpTitle == null) {
        break missingId;
      }

      // The id is looked up under the mixed-case name it is declared with. If this view is
      // missing, the message ends with schedule_pick_up_zipCode spelled exactly that way.
      id = R.id.schedule_pick_up_zipCode;
      TextView schedulePickUpZipCode = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpZipCode == null) {
        break missingId;
      }

      // The first two arguments are the same view. One becomes the private root and the other
      // becomes the public myCoinsContainerView field.
      return new SchedulePickupViewBinding((ConstraintLayout) rootView, myCoinsContainerView,
          schedulePickUpAddressInformation, schedulePickUpAliasAddress, schedulePickUpContactAddress,
          schedulePickUpDateSelection, schedulePickUpDates, schedulePickUpExteriorInfo,
          schedulePickUpFirstDateRadioButton, schedulePickUpInstruction, schedulePickUpInteriorInfo,
          schedulePickUpMunicipality, schedulePickUpPhoneAddress, schedulePickUpRegion,
          schedulePickUpRequestButton, schedulePickUpSecondDateRadioButton,
          schedulePickUpTermsOfUse, schedulePickUpTermsOfUseMessage,
          schedulePickUpThirdDateRadioButton, schedulePickUpTitle, schedulePickUpZipCode);
    }
    // Resources.getResourceName returns the full name in the form package:type/entry, so the
    // message shows which id was missing rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
