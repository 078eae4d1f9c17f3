/*
 * Holds typed references to the four text views of the premium_product_record_header_item layout
 * and to its ConstraintLayout root. Both inflate overloads build the tree and pass its root to
 * bind, which finds each child by ID and hands them to the private constructor. Binding stops with
 * a NullPointerException naming the first ID that is not found.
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

public final class PremiumProductRecordHeaderItemBinding implements ViewBinding {
  /**
   * The layout's top view, the same object given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateApplied;

  @NonNull
  public final AppCompatTextView hourApplied;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productsApplied;

  private PremiumProductRecordHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateApplied, @NonNull AppCompatTextView hourApplied,
      @NonNull AppCompatTextView productName, @NonNull AppCompatTextView productsApplied) {
    this.rootView = rootView;
    this.dateApplied = dateApplied;
    this.hourApplied = hourApplied;
    this.productName = productName;
    this.productsApplied = productsApplied;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumProductRecordHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumProductRecordHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attach is false; attachToParent true
    // then calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.premium_product_record_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumProductRecordHeaderItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first missing child.
    int id;
    missingId: {
      // Example: if date_applied and hour_applied are found but product_name is not, id holds
      // R.id.product_name at the break and products_applied is never looked up.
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
      // otherwise, after all four lookups have succeeded.
      return new PremiumProductRecordHeaderItemBinding((ConstraintLayout) rootView, dateApplied,
          hourApplied, productName, productsApplied);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in, for example,
    // id/product_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
