/*
 * Wraps the progress_bar_image_button layout, a FrameLayout root holding a MaterialButton and a
 * circular ProgressBar under the same ids that progress_bar_button uses. inflate builds the tree
 * and hands it to bind. bind looks up both children in order and returns a binding holding them
 * and the root.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.oblera.android.ui.R;

public final class ProgressBarImageButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton progressButton;

  @NonNull
  public final ProgressBar progressButtonCircularProgress;

  private ProgressBarImageButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton progressButton,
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
  public static ProgressBarImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached, and layout attributes on the root that
    // depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarImageButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_button;
      // If the view at this id is a plain Button rather than a MaterialButton, the unchecked
      // generic cast fails with ClassCastException on this assignment.
      MaterialButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.progress_button_circular_progress;
      ProgressBar progressButtonCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonCircularProgress == null) {
        break missingId;
      }

      return new ProgressBarImageButtonBinding((FrameLayout) rootView, progressButton,
          progressButtonCircularProgress);
    }
    // Reached only by break, with id left at the lookup that failed, so the message names the
    // first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
