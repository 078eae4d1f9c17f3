/*
 * Binds fragmen_schedule_pickup, a ConstraintLayout root with three required children: an
 * ErrorView, a SchedulePickupView and a ProgressBar. bind looks them up by ID in that order and
 * throws on the first missing one. inflate builds the tree and delegates to bind.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.account.mysales.SchedulePickupView;
import com.oblera.android.ui.widget.error.ErrorView;

public final class FragmenSchedulePickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view inflated under error_view must be an ErrorView; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SchedulePickupView mySchedulePickUpView;

  @NonNull
  public final ProgressBar schedulePickUpProgressBar;

  private FragmenSchedulePickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull SchedulePickupView mySchedulePickUpView,
      @NonNull ProgressBar schedulePickUpProgressBar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.mySchedulePickUpView = mySchedulePickUpView;
    this.schedulePickUpProgressBar = schedulePickUpProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenSchedulePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenSchedulePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the caller controls attachment; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragmen_schedule_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenSchedulePickupBinding bind(@NonNull View rootView) {
    int id;
    // All three lookups share this label, so a miss at any step jumps to the same error path
    // below.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_schedule_pick_up_view;
      SchedulePickupView mySchedulePickUpView = ViewBindings.findChildViewById(rootView, id);
      if (mySchedulePickUpView == null) {
        break missingId;
      }

      id = R.id.schedule_pick_up_progress_bar;
      ProgressBar schedulePickUpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickUpProgressBar == null) {
        break missingId;
      }

      return new FragmenSchedulePickupBinding((ConstraintLayout) rootView, errorView,
          mySchedulePickUpView, schedulePickUpProgressBar);
    }
    // For instance, a layout lacking schedule_pick_up_progress_bar reaches here with id equal to
    // R.id.schedule_pick_up_progress_bar, after the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
