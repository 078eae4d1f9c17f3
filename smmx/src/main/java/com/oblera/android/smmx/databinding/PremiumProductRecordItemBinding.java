/*
 * Holds typed references to the six children of the premium_product_record_item layout and to its
 * ConstraintLayout root. Both inflate overloads build the tree and pass its root to bind, which
 * finds each child by ID in a fixed order and hands them to the private constructor. Every field
 * is final and set only there. Binding stops with a NullPointerException naming the first ID that
 * is not found.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class PremiumProductRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activeProduct;

  @NonNull
  public final AppCompatTextView dateApplied;

  @NonNull
  public final AppCompatTextView hourApplied;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup, unlike the
   * typed fields.
   */
  @NonNull
  public final View myRecordsDivider;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productsApplied;

  private PremiumProductRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activeProduct, @NonNull AppCompatTextView dateApplied,
      @NonNull AppCompatTextView hourApplied, @NonNull View myRecordsDivider,
      @NonNull AppCompatTextView productName, @NonNull AppCompatTextView productsApplied) {
    this.rootView = rootView;
    this.activeProduct = activeProduct;
    this.dateApplied = dateApplied;
    this.hourApplied = hourApplied;
    this.myRecordsDivider = myRecordsDivider;
    this.productName = productName;
    this.productsApplied = productsApplied;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumProductRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumProductRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attach is false; attachToParent true
    // then calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.premium_product_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumProductRecordItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first missing child.
    int id;
    missingId: {
      // Each typed assignment from findChildViewById implies a cast, so a child of the wrong class
      // throws ClassCastException rather than breaking out.
      id = R.id.active_product;
      AppCompatImageView activeProduct = ViewBindings.findChildViewById(rootView, id);
      if (activeProduct == null) {
        break missingId;
      }

      id = R.id.date_applied;
      AppCompatTextView dateApplied = ViewBindings.findChildViewById(rootView, id);
      if (dateApplied == null) {
        break missingId;
      }

      id = R.id.hour_applied;
      AppCompatTextView hourApplied = ViewBindings.findChildViewById(rootView, id);
      if (hourApplied == null) {
        break missingId;
      }

      // Example: if the first three views are found but my_records_divider is not, id holds
      // R.id.my_records_divider and product_name and products_applied are never looked up.
      id = R.id.my_records_divider;
      View myRecordsDivider = ViewBindings.findChildViewById(rootView, id);
      if (myRecordsDivider == null) {
        break missingId;
      }

      id = R.id.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.products_applied;
      AppCompatTextView productsApplied = ViewBindings.findChildViewById(rootView, id);
      if (productsApplied == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise, after all six lookups have succeeded.
      return new PremiumProductRecordItemBinding((ConstraintLayout) rootView, activeProduct,
          dateApplied, hourApplied, myRecordsDivider, productName, productsApplied);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in, for example,
    // id/my_records_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
