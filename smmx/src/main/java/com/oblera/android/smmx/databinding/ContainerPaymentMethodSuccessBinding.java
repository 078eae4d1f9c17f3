/*
 * Binds the container_payment_method_success layout, a CardView root, to thirteen required child
 * views: text views for amounts, the reference and the instructions, an icon, a download button, a
 * share view and a nested ConstraintLayout. inflate builds the tree and hands it to bind. bind
 * resolves every child in a fixed order and stops at the first one that is absent. A binding
 * exists only when all thirteen were found, so callers may use each public field without null
 * checks.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

/**
 * Each view reference is fixed in the private constructor, which only bind calls. The fields
 * therefore always point into the same view tree as rootView.
 */
public final class ContainerPaymentMethodSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView commissionAmountTextView;

  /**
   * This field is a layout group rather than a leaf view. Changing its visibility shows or hides
   * everything inside it at once.
   */
  @NonNull
  public final ConstraintLayout containerOxxoInstructions;

  @NonNull
  public final AppCompatButton downloadButton;

  @NonNull
  public final AppCompatTextView labelReferenceTextView;

  @NonNull
  public final AppCompatTextView labelTotalAmountTextView;

  @NonNull
  public final AppCompatTextView paymentInstructionsTextView;

  @NonNull
  public final AppCompatImageView paymentMethodIcon;

  @NonNull
  public final AppCompatTextView paymentMethodNameTextView;

  @NonNull
  public final AppCompatTextView paymentMethodTypeTextView;

  @NonNull
  public final AppCompatTextView paymentStepsTextView;

  @NonNull
  public final AppCompatTextView referenceTextView;

  /**
   * This field is declared as an AppCompatTextView, while downloadButton is an AppCompatButton.
   * The layout's view with this ID must be a text view or a subclass of one, or the assignment in
   * bind fails.
   */
  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final AppCompatTextView totalAmountTextView;

  private ContainerPaymentMethodSuccessBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView commissionAmountTextView,
      @NonNull ConstraintLayout containerOxxoInstructions, @NonNull AppCompatButton downloadButton,
      @NonNull AppCompatTextView labelReferenceTextView,
      @NonNull AppCompatTextView labelTotalAmountTextView,
      @NonNull AppCompatTextView paymentInstructionsTextView,
      @NonNull AppCompatImageView paymentMethodIcon,
      @NonNull AppCompatTextView paymentMethodNameTextView,
      @NonNull AppCompatTextView paymentMethodTypeTextView,
      @NonNull AppCompatTextView paymentStepsTextView, @NonNull AppCompatTextView referenceTextView,
      @NonNull AppCompatTextView shareButton, @NonNull AppCompatTextView totalAmountTextView) {
    this.rootView = rootView;
    this.commissionAmountTextView = commissionAmountTextView;
    this.containerOxxoInstructions = containerOxxoInstructions;
    this.downloadButton = downloadButton;
    this.labelReferenceTextView = labelReferenceTextView;
    this.labelTotalAmountTextView = labelTotalAmountTextView;
    this.paymentInstructionsTextView = paymentInstructionsTextView;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodNameTextView = paymentMethodNameTextView;
    this.paymentMethodTypeTextView = paymentMethodTypeTextView;
    this.paymentStepsTextView = paymentStepsTextView;
    this.referenceTextView = referenceTextView;
    this.shareButton = shareButton;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPaymentMethodSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPaymentMethodSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. The parent is used here
    // only for layout parameters, and the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.container_payment_method_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is set before each one so that after a break it names the
   * missing view. Example: if the first two views are found but download_button is not, the block
   * exits with id equal to R.id.download_button, and the exception names that resource.
   */
  @NonNull
  public static ContainerPaymentMethodSuccessBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.commission_amount_text_view;
      // findChildViewById returns the view as the declared type. A view that has this ID but
      // another class throws ClassCastException at this assignment instead of breaking out.
      AppCompatTextView commissionAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionAmountTextView == null) {
        break missingId;
      }

      id = R.id.container_oxxo_instructions;
      ConstraintLayout containerOxxoInstructions = ViewBindings.findChildViewById(rootView, id);
      if (containerOxxoInstructions == null) {
        break missingId;
      }

      id = R.id.download_button;
      AppCompatButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.label_reference_text_view;
      AppCompatTextView labelReferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelReferenceTextView == null) {
        break missingId;
      }

      id = R.id.label_total_amount_text_view;
      AppCompatTextView labelTotalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalAmountTextView == null) {
        break missingId;
      }

      id = R.id.payment_instructions_text_view;
      AppCompatTextView paymentInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstructionsTextView == null) {
        break missingId;
      }

      id = R.id.payment_method_icon;
      AppCompatImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_name_text_view;
      AppCompatTextView paymentMethodNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNameTextView == null) {
        break missingId;
      }

      id = R.id.payment_method_type_text_view;
      AppCompatTextView paymentMethodTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTypeTextView == null) {
        break missingId;
      }

      id = R.id.payment_steps_text_view;
      AppCompatTextView paymentStepsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStepsTextView == null) {
        break missingId;
      }

      id = R.id.reference_text_view;
      AppCompatTextView referenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceTextView == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.total_amount_text_view;
      AppCompatTextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CardView. Any other root type throws
      // ClassCastException here, after all thirteen children have already been found.
      return new ContainerPaymentMethodSuccessBinding((CardView) rootView, commissionAmountTextView,
          containerOxxoInstructions, downloadButton, labelReferenceTextView,
          labelTotalAmountTextView, paymentInstructionsTextView, paymentMethodIcon,
          paymentMethodNameTextView, paymentMethodTypeTextView, paymentStepsTextView,
          referenceTextView, shareButton, totalAmountTextView);
    }
    // This line is reached only through a break. getResourceName expands the numeric ID into its
    // package:type/name form, and the failure is reported as a NullPointerException instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
