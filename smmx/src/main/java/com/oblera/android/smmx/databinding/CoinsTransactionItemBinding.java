/*
 * Binds one coins transaction item layout rooted at a ConstraintLayout and keeps references to its
 * four text views. These show the amount, purchase date, days to expire and product. inflate
 * builds the view tree and hands it to bind, which looks up each child by ID. bind returns a
 * binding when all four exist and otherwise throws with the missing resource name.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class CoinsTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView dateOfPurchaseTextView;

  @NonNull
  public final TextView daysToExpireTextView;

  @NonNull
  public final TextView productTextView;

  private CoinsTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView dateOfPurchaseTextView,
      @NonNull TextView daysToExpireTextView, @NonNull TextView productTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.dateOfPurchaseTextView = dateOfPurchaseTextView;
    this.daysToExpireTextView = daysToExpireTextView;
    this.productTextView = productTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coins_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsTransactionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order: amount, date of purchase, days to expire, product. If both
      // date_of_purchase_text_view and product_text_view are absent, only the date view is
      // reported, because the block is left at the first null.
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.date_of_purchase_text_view;
      TextView dateOfPurchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateOfPurchaseTextView == null) {
        break missingId;
      }

      id = R.id.days_to_expire_text_view;
      TextView daysToExpireTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysToExpireTextView == null) {
        break missingId;
      }

      id = R.id.product_text_view;
      TextView productTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTextView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise. The four views must be passed in constructor order.
      return new CoinsTransactionItemBinding((ConstraintLayout) rootView, amountTextView,
          dateOfPurchaseTextView, daysToExpireTextView, productTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
