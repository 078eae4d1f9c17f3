/*
 * Binds the container_tokens_empty layout, a ConstraintLayout root with four child text views
 * looked up by ID. The inflate overloads create and optionally attach the tree. bind then checks
 * each ID in turn and builds the holder only when all four are found.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerTokensEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description1TextView;

  @NonNull
  public final AppCompatTextView description2TextView;

  @NonNull
  public final AppCompatTextView description3TextView;

  /**
   * Typed as AppCompatTextView, so the view with this ID in the layout must be a text view, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView noRecordsImg;

  private ContainerTokensEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description1TextView,
      @NonNull AppCompatTextView description2TextView,
      @NonNull AppCompatTextView description3TextView, @NonNull AppCompatTextView noRecordsImg) {
    this.rootView = rootView;
    this.description1TextView = description1TextView;
    this.description2TextView = description2TextView;
    this.description3TextView = description3TextView;
    this.noRecordsImg = noRecordsImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTokensEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTokensEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching goes through addView only when
    // requested. Parent may be null only if attachToParent is false.
    View root = inflater.inflate(R.layout.container_tokens_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerTokensEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first null lookup, so later IDs are never searched once
    // one is missing.
    missingId: {
      id = R.id.description_1_text_view;
      AppCompatTextView description1TextView = ViewBindings.findChildViewById(rootView, id);
      if (description1TextView == null) {
        break missingId;
      }

      id = R.id.description_2_text_view;
      AppCompatTextView description2TextView = ViewBindings.findChildViewById(rootView, id);
      if (description2TextView == null) {
        break missingId;
      }

      id = R.id.description_3_text_view;
      AppCompatTextView description3TextView = ViewBindings.findChildViewById(rootView, id);
      if (description3TextView == null) {
        break missingId;
      }

      id = R.id.no_records_img;
      AppCompatTextView noRecordsImg = ViewBindings.findChildViewById(rootView, id);
      if (noRecordsImg == null) {
        break missingId;
      }

      // Reached only with all four children non-null, matching the @NonNull fields.
      return new ContainerTokensEmptyBinding((ConstraintLayout) rootView, description1TextView,
          description2TextView, description3TextView, noRecordsImg);
    }
    // Uses the ID left in id by the failed lookup, for example R.id.no_records_img if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
