/*
 * Binds activity_schedule_pickup, a LinearLayout root holding a FrameLayout container and a
 * Toolbar, to typed fields. inflate builds the tree and passes it to bind. bind finds each
 * required child by id in a fixed order and throws naming the first missing one, so a returned
 * binding always has both views set.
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

public final class ActivitySchedulePickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout schedulePickupContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySchedulePickupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout schedulePickupContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.schedulePickupContainer = schedulePickupContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root and uses parent only for layout params. The root
    // is attached below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_schedule_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulePickupBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so a break leaves it pointing at the absent view.
    int id;
    missingId: {
      // Searched first: if the container and the toolbar are both missing, the error names
      // schedule_pickup_container.
      id = R.id.schedule_pickup_container;
      FrameLayout schedulePickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickupContainer == null) {
        break missingId;
      }

      // The shared id R.id.toolbar is searched below rootView. A view of another class under this
      // id makes the assignment throw ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrongly typed
      // root fails here with ClassCastException.
      return new ActivitySchedulePickupBinding((LinearLayout) rootView, schedulePickupContainer,
          toolbar);
    }
    // Converts the numeric id to its full resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
