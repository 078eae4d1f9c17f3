/*
 * Inflates the fragment_profile layout and keeps direct references to its root ConstraintLayout
 * and five of its children, so callers do not need to look views up repeatedly. Both inflate
 * overloads end in bind. bind finds each child by id, wraps the included profile-information
 * container in its own binding, and only then calls the private constructor. A finished object
 * never holds a null view, because bind throws instead of returning when any required id is
 * absent.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it as the layout's declared
   * root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included container rather than its raw view, so the container's own
   * children are reached through that binding.
   */
  @NonNull
  public final ContainerProfileInformationBinding containerProfileInformation;

  @NonNull
  public final RecyclerView profileAdsRecyclerView;

  @NonNull
  public final NestedScrollView profileNestedScrollView;

  @NonNull
  public final TextView profileNumberOfAdsTextView;

  @NonNull
  public final ProgressBar profileProgressBar;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerProfileInformationBinding containerProfileInformation,
      @NonNull RecyclerView profileAdsRecyclerView,
      @NonNull NestedScrollView profileNestedScrollView,
      @NonNull TextView profileNumberOfAdsTextView, @NonNull ProgressBar profileProgressBar) {
    this.rootView = rootView;
    this.containerProfileInformation = containerProfileInformation;
    this.profileAdsRecyclerView = profileAdsRecyclerView;
    this.profileNestedScrollView = profileNestedScrollView;
    this.profileNumberOfAdsTextView = profileNumberOfAdsTextView;
    this.profileProgressBar = profileProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is attached nowhere and takes no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. Inflating with false returns the layout's own
    // root instead of parent, while parent is still used to build that root's layout params.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent requires a non-null parent; the root is then appended as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw with id still set to the missing view. Lookups run in field order, so when several
    // views are absent only the first one is reported.
    missingId: {
      id = R.id.container_profile_information;
      // Looked up as a plain View, because the included layout's concrete type is handled by its
      // own binding.
      View containerProfileInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerProfileInformation == null) {
        break missingId;
      }
      ContainerProfileInformationBinding binding_containerProfileInformation = ContainerProfileInformationBinding.bind(containerProfileInformation);

      id = R.id.profile_ads_recycler_view;
      RecyclerView profileAdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileAdsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_nested_scrollView;
      NestedScrollView profileNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileNestedScrollView == null) {
        break missingId;
      }

      id = R.id.profile_number_of_ads_text_view;
      TextView profileNumberOfAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNumberOfAdsTextView == null) {
        break missingId;
      }

      id = R.id.profile_progress_bar;
      ProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root of any other class throws
      // ClassCastException here.
      return new FragmentProfileBinding((ConstraintLayout) rootView, binding_containerProfileInformation, profileAdsRecyclerView, profileNestedScrollView, profileNumberOfAdsTextView, profileProgressBar);
    }
    // Example: if profile_ads_recycler_view is absent, id still holds
    // R.id.profile_ads_recycler_view, and getResourceName gives a name of the form
    // package:id/profile_ads_recycler_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
