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
 * A view binding for the {@code tokens_balance_item.xml} layout.
 */
public final class TokensBalanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tokenBalanceTextView;

  private TokensBalanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tokenBalanceTextView) {
    this.rootView = rootView;
    this.tokenBalanceTextView = tokenBalanceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link TokensBalanceItemBinding} for R.layout.tokens_balance_item.
   *
   * @param layoutInflater a {@link LayoutInflater}
   * @return The binding.
   */
  @NonNull
  public static TokensBalanceItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates {@link TokensBalanceItemBinding} for R.layout.tokens_balance_item.
   *
   * @param layoutInflater a {@link LayoutInflater}
   * @param parent An optional parent to be used for the inflated view.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * @return The binding.
   */
  @NonNull
  public static TokensBalanceItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the layout params from the parent, while
    // the result is always the inflated root.
    View root = layoutInflater.inflate(R.layout.tokens_balance_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the inflated {@link TokensBalanceItemBinding}.
   *
   * @param rootView The root view.
   * @return The binding.
   */
  @NonNull
  public static TokensBalanceItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing ID, so the
    // exception below reports that view.
    missingId:  {
      id = R.id.token_balance_text_view;
      AppCompatTextView tokenBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (tokenBalanceTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the child lookup has succeeded.
      return new TokensBalanceItemBinding((ConstraintLayout) rootView, tokenBalanceTextView);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
