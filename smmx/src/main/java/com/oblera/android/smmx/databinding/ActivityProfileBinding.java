/*
 * Binds activity_profile, whose LinearLayout root holds a FrameLayout container and a Toolbar, to
 * typed fields. inflate builds the view tree and passes its root to bind. bind looks up each child
 * by id in a fixed order and throws on the first id it cannot find, so a layout lacking either
 * view never produces a half-filled binding.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout profileContainer;

  @NonNull
  public final Toolbar toolbarProfile;

  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout profileContainer, @NonNull Toolbar toolbarProfile) {
    this.rootView = rootView;
    this.profileContainer = profileContainer;
    this.toolbarProfile = toolbarProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params and the inflated root is returned; it is
    // attached manually below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Holds the id searched most recently, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order. If both views are absent, the message names profile_container
      // rather than toolbar_profile.
      id = R.id.profile_container;
      FrameLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      Toolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found, and throws
      // ClassCastException if the root is of another type.
      return new ActivityProfileBinding((LinearLayout) rootView, profileContainer, toolbarProfile);
    }
    // getResourceName turns the numeric id back into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
