/*
 * Binds the children of the fragment_alerts layout to typed fields on a ConstraintLayout root.
 * Both inflate overloads end in bind. bind looks up the four required children in order, wraps
 * container_alerts_empty in a ContainerAlertsEmptyBinding, and either constructs the binding or
 * throws, naming the first missing id.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentAlertsBinding implements ViewBinding {
  /**
   * Root view. bind casts its argument to ConstraintLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar alertsProgressBar;

  @NonNull
  public final RecyclerView alertsRecycler;

  /**
   * Nested binding over the empty-state container, built from the child found under
   * container_alerts_empty.
   */
  @NonNull
  public final ContainerAlertsEmptyBinding containerAlertsEmpty;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar alertsProgressBar, @NonNull RecyclerView alertsRecycler,
      @NonNull ContainerAlertsEmptyBinding containerAlertsEmpty, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alertsProgressBar = alertsProgressBar;
    this.alertsRecycler = alertsRecycler;
    this.containerAlertsEmpty = containerAlertsEmpty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done manually below; parent is passed only so the inflater can build layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, so the constructor runs only when all four views
    // were found.
    missingId: {
      id = R.id.alerts_progress_bar;
      ProgressBar alertsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (alertsProgressBar == null) {
        break missingId;
      }

      id = R.id.alerts_recycler;
      RecyclerView alertsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (alertsRecycler == null) {
        break missingId;
      }

      id = R.id.container_alerts_empty;
      View containerAlertsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerAlertsEmpty == null) {
        break missingId;
      }
      // The empty container is wrapped by its own binding before the toolbar lookup; the field
      // stores that wrapper.
      ContainerAlertsEmptyBinding binding_containerAlertsEmpty = ContainerAlertsEmptyBinding.bind(containerAlertsEmpty);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAlertsBinding((ConstraintLayout) rootView, alertsProgressBar, alertsRecycler,
          binding_containerAlertsEmpty, toolbar);
    }
    // Example: if only the toolbar is missing, the first three lookups succeed and id ends as
    // R.id.toolbar. The exception message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
