/*
 * Binds the choose-address screen, rooted in a ConstraintLayout, to typed fields for its two
 * buttons, address list, progress bar and toolbar. inflate builds the tree and calls bind, which
 * looks up each required child by id in a fixed order and builds the holder only when every one is
 * found. The first absent view aborts binding with an exception naming its resource.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ActivityChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAddressButton;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final Button chooseAddressButton;

  @NonNull
  public final ConstraintLayout chooseAddressContainer;

  @NonNull
  public final ProgressBar chooseAddressProgressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addAddressButton, @NonNull RecyclerView addressRecyclerView,
      @NonNull Button chooseAddressButton, @NonNull ConstraintLayout chooseAddressContainer,
      @NonNull ProgressBar chooseAddressProgressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addressRecyclerView = addressRecyclerView;
    this.chooseAddressButton = chooseAddressButton;
    this.chooseAddressContainer = chooseAddressContainer;
    this.chooseAddressProgressBar = chooseAddressProgressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a search fails it still holds that view's id for the
    // error message after the block.
    int id;
    // Leaving this labeled block early by break is the only way to reach the error path; full
    // success returns from inside it.
    missingId: {
      id = R.id.add_address_button;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id.
      Button addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.address_recycler_view;
      RecyclerView addressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerView == null) {
        break missingId;
      }

      id = R.id.choose_address_button;
      Button chooseAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressButton == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing, though a
      // root of another type fails this cast.
      ConstraintLayout chooseAddressContainer = (ConstraintLayout) rootView;

      id = R.id.choose_address_progress_bar;
      ProgressBar chooseAddressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChooseAddressBinding((ConstraintLayout) rootView, addAddressButton,
          addressRecyclerView, chooseAddressButton, chooseAddressContainer,
          chooseAddressProgressBar, toolbar);
    }
    // For example, if the recycler view is absent, id still equals R.id.address_recycler_view, the
    // later progress bar and toolbar lookups never run, and the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
