/*
 * Gives typed access to the activity_my_addresses layout: a LinearLayout root holding a
 * FrameLayout container and a Toolbar. Both inflate overloads end in bind. bind finds each child
 * by ID in a fixed order and returns a holder only when every lookup succeeds; otherwise it throws
 * a NullPointerException naming the first ID it did not find.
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

public final class ActivityMyAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by the my_addresses_activity_container ID under the root, so it is a separate
   * view from rootView.
   */
  @NonNull
  public final FrameLayout myAddressesActivityContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyAddressesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout myAddressesActivityContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.myAddressesActivityContainer = myAddressesActivityContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container is looked up before the toolbar. If both are missing, id still holds
    // my_addresses_activity_container when the block is left, so the message names it.
    missingId: {
      id = R.id.my_addresses_activity_container;
      // The result type is inferred from the variable, so a view of the wrong type throws
      // ClassCastException here instead of producing the missing-ID message.
      FrameLayout myAddressesActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (myAddressesActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyAddressesBinding((LinearLayout) rootView, myAddressesActivityContainer,
          toolbar);
    }
    // This line is reached only through a break; getResourceName gives the package:type/entry name
    // of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
