/*
 * Binds the developments_unit_service_view layout under a ConstraintLayout root. For each of
 * bathroom, built size and rooms it looks up an ImageView, a label TextView and a value TextView,
 * and it also finds two ConstraintLayout Guideline views. bind runs eleven lookups in the order of
 * the constructor parameters and stops at the first missing one; only when all succeed does it
 * build the holder. inflate only creates the view tree and hands its root to bind.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class DevelopmentsUnitServiceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bathroomImageView;

  @NonNull
  public final TextView bathroomLabelTextView;

  @NonNull
  public final TextView bathroomTextView;

  @NonNull
  public final ImageView builtSizeImageView;

  @NonNull
  public final TextView builtSizeLabelTextView;

  @NonNull
  public final TextView builtSizeTextView;

  /**
   * The guidelines are bound like any other view, so a layout without first_guideline or
   * second_guideline fails in bind even though guidelines only position other views.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final ImageView roomsImageView;

  @NonNull
  public final TextView roomsLabelTextView;

  @NonNull
  public final TextView roomsTextView;

  @NonNull
  public final Guideline secondGuideline;

  private DevelopmentsUnitServiceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bathroomImageView, @NonNull TextView bathroomLabelTextView,
      @NonNull TextView bathroomTextView, @NonNull ImageView builtSizeImageView,
      @NonNull TextView builtSizeLabelTextView, @NonNull TextView builtSizeTextView,
      @NonNull Guideline firstGuideline, @NonNull ImageView roomsImageView,
      @NonNull TextView roomsLabelTextView, @NonNull TextView roomsTextView,
      @NonNull Guideline secondGuideline) {
    this.rootView = rootView;
    this.bathroomImageView = bathroomImageView;
    this.bathroomLabelTextView = bathroomLabelTextView;
    this.bathroomTextView = bathroomTextView;
    this.builtSizeImageView = builtSizeImageView;
    this.builtSizeLabelTextView = builtSizeLabelTextView;
    this.builtSizeTextView = builtSizeTextView;
    this.firstGuideline = firstGuideline;
    this.roomsImageView = roomsImageView;
    this.roomsLabelTextView = roomsLabelTextView;
    this.roomsTextView = roomsTextView;
    this.secondGuideline = secondGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentsUnitServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentsUnitServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; passing false keeps the returned view the layout
    // root so bind can look up ids under it.
    View root = inflater.inflate(R.layout.developments_unit_service_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentsUnitServiceViewBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup, so a missing view can be reported by name.
    int id;
    // Lookups go bathroom, built size, first guideline, rooms, second guideline; the first null
    // ends the block with id set to that lookup.
    missingId: {
      // Example: if only rooms_text_view is missing, the first nine lookups succeed, the tenth
      // breaks with id equal to R.id.rooms_text_view, and the message names it.
      id = R.id.bathroom_image_view;
      ImageView bathroomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bathroomImageView == null) {
        break missingId;
      }

      id = R.id.bathroom_label_text_view;
      TextView bathroomLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bathroomLabelTextView == null) {
        break missingId;
      }

      id = R.id.bathroom_text_view;
      TextView bathroomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bathroomTextView == null) {
        break missingId;
      }

      id = R.id.built_size_image_view;
      ImageView builtSizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (builtSizeImageView == null) {
        break missingId;
      }

      id = R.id.built_size_label_text_view;
      TextView builtSizeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (builtSizeLabelTextView == null) {
        break missingId;
      }

      id = R.id.built_size_text_view;
      TextView builtSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (builtSizeTextView == null) {
        break missingId;
      }

      id = R.id.first_guideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.rooms_image_view;
      ImageView roomsImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomsImageView == null) {
        break missingId;
      }

      id = R.id.rooms_label_text_view;
      TextView roomsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomsLabelTextView == null) {
        break missingId;
      }

      id = R.id.rooms_text_view;
      TextView roomsTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomsTextView == null) {
        break missingId;
      }

      // Last lookup; a layout missing several of these ids only reports whichever comes first in
      // this order.
      id = R.id.second_guideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; all eleven are non-null here because any
      // null check above would have broken out first.
      return new DevelopmentsUnitServiceViewBinding((ConstraintLayout) rootView, bathroomImageView,
          bathroomLabelTextView, bathroomTextView, builtSizeImageView, builtSizeLabelTextView,
          builtSizeTextView, firstGuideline, roomsImageView, roomsLabelTextView, roomsTextView,
          secondGuideline);
    }
    // getResourceName turns the failing id into a package:id/entry string that is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing layout id as that exception type
    // rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
