/*
 * Binds the delete-ad fragment layout, whose root is a ConstraintLayout, to typed fields for the
 * ad title, app bar, delete-reasons container, reasons radio group and toolbar. Callers either
 * inflate the layout, which routes through bind, or call bind on an existing tree. bind checks the
 * five views in a fixed order and throws with the resource name of the first one absent, so a
 * returned instance holds all five.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblera.android.smmx.R;

public final class FragmentDeleteAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adTitleTextView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout deleteReasonsContainer;

  @NonNull
  public final RadioGroup deleteReasonsRadioGroup;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDeleteAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adTitleTextView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout deleteReasonsContainer, @NonNull RadioGroup deleteReasonsRadioGroup,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adTitleTextView = adTitleTextView;
    this.appbar = appbar;
    this.deleteReasonsContainer = deleteReasonsContainer;
    this.deleteReasonsRadioGroup = deleteReasonsRadioGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is built detached, with no parent to derive layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params; addView
    // attaches afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAdBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is reassigned before every lookup, so if both the app bar and toolbar are missing, the
    // break after the app bar check leaves id at R.id.appbar and the toolbar is never searched.
    missingId: {
      id = R.id.ad_title_text_view;
      TextView adTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.delete_reasons_container;
      LinearLayout deleteReasonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteReasonsContainer == null) {
        break missingId;
      }

      id = R.id.delete_reasons_radio_group;
      RadioGroup deleteReasonsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteReasonsRadioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentDeleteAdBinding((ConstraintLayout) rootView, adTitleTextView, appbar,
          deleteReasonsContainer, deleteReasonsRadioGroup, toolbar);
    }
    // Converts the numeric id to its resource name so the exception message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
