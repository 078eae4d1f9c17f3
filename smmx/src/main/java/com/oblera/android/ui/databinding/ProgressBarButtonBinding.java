/*
 * Wraps the progress_bar_button layout, a FrameLayout root holding a Button and a circular
 * ProgressBar. inflate builds the tree and passes it to bind. bind finds the button first and the
 * progress bar second, then returns a binding holding the root and both views.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class ProgressBarButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button progressButton;

  @NonNull
  public final ProgressBar progressButtonCircularProgress;

  private ProgressBarButtonBinding(@NonNull FrameLayout rootView,
      @NonNull Button progressButton,
      @NonNull ProgressBar progressButtonCircularProgress) {
    this.rootView = rootView;
    this.progressButton = progressButton;
    this.progressButtonCircularProgress = progressButtonCircularProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true the root is added
    // by addView, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.progress_bar_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if both children are missing the message names
    // progress_button, since the search stops at the first null.
    missingId: {
      id = R.id.progress_button;
      Button progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.progress_button_circular_progress;
      ProgressBar progressButtonCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonCircularProgress == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new ProgressBarButtonBinding((FrameLayout) rootView, progressButton,
          progressButtonCircularProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
