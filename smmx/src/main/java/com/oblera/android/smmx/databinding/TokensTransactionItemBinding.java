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

/**
 * A view binding for the {@code tokens_transaction_item.xml} layout.
 */
public final class TokensTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final AppCompatTextView dateTransactionTextView;

  @NonNull
  public final AppCompatTextView expireTextView;

  @NonNull
  public final AppCompatTextView tokenTextView;

  private TokensTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTextView,
      @NonNull AppCompatTextView dateTransactionTextView,
      @NonNull AppCompatTextView expireTextView, @NonNull AppCompatTextView tokenTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.dateTransactionTextView = dateTransactionTextView;
    this.expireTextView = expireTextView;
    this.tokenTextView = tokenTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link TokensTransactionItemBinding} for R.layout.tokens_transaction_item.
   *
   * @param layoutInflater a {@link LayoutInflater}
   * @return The binding.
   */
  @NonNull
  public static TokensTransactionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates {@link TokensTransactionItemBinding} for R.layout.tokens_transaction_item.
   *
   * @param layoutInflater a {@link LayoutInflater}
   * @param parent An optional parent to be used for the inflated view.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * @return The binding.
   */
  @NonNull
  public static TokensTransactionItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the layout params from the parent, while
    // the result is always the inflated root.
    View root = layoutInflater.inflate(R.layout.tokens_transaction_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the inflated {@link TokensTransactionItemBinding}.
   *
   * @param rootView The root view.
   * @return The binding.
   */
  @NonNull
  public static TokensTransactionItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first missing child. id is reassigned
    // before each lookup, so the exception names the first view that was not found.
    missingId:  {
      id = R.id.amount_text_view;
      AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.date_transaction_text_view;
      AppCompatTextView dateTransactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTransactionTextView == null) {
        break missingId;
      }

      id = R.id.expire_text_view;
      AppCompatTextView expireTextView = ViewBindings.findChildViewById(rootView, id);
      if (expireTextView == null) {
        break missingId;
      }

      id = R.id.token_text_view;
      AppCompatTextView tokenTextView = ViewBindings.findChildViewById(rootView, id);
      if (tokenTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws only after all four
      // children have been found.
      return new TokensTransactionItemBinding((ConstraintLayout) rootView, amountTextView,
          dateTransactionTextView, expireTextView, tokenTextView);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
