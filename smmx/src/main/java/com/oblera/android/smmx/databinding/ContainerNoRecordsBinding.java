/*
 * Binds the container_no_records layout and exposes its ConstraintLayout root and one required
 * AppCompatImageView. Both inflate overloads pass the new tree to bind. bind creates the binding
 * only when no_records_img is found under the root.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerNoRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noRecordsImg;

  /**
   * Private; only bind constructs instances, once the image lookup has returned non-null.
   */
  private ContainerNoRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noRecordsImg) {
    this.rootView = rootView;
    this.noRecordsImg = noRecordsImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerNoRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerNoRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root; parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.container_no_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerNoRecordsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There is a single lookup, so any exception thrown below always names no_records_img.
    missingId: {
      id = R.id.no_records_img;
      AppCompatImageView noRecordsImg = ViewBindings.findChildViewById(rootView, id);
      if (noRecordsImg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new ContainerNoRecordsBinding((ConstraintLayout) rootView, noRecordsImg);
    }
    // getResourceName resolves the int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
