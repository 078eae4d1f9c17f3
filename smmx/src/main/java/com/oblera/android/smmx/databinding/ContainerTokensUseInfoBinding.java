/*
 * Wraps the container_tokens_use_info layout, a CardView root with one required text view. bind
 * resolves that child by ID and exposes the root twice: through getRoot and as tokenInfoPurchase.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerTokensUseInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final CardView tokenInfoPurchase;

  @NonNull
  public final AppCompatTextView tokensDescription;

  private ContainerTokensUseInfoBinding(@NonNull CardView rootView,
      @NonNull CardView tokenInfoPurchase, @NonNull AppCompatTextView tokensDescription) {
    this.rootView = rootView;
    this.tokenInfoPurchase = tokenInfoPurchase;
    this.tokensDescription = tokensDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTokensUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTokensUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then attached through addView only on request; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.container_tokens_use_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerTokensUseInfoBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root that is not a CardView throws ClassCastException before
    // the missing-view check runs.
    CardView tokenInfoPurchase = (CardView) rootView;

    int id;
    // With a single lookup, id can only hold R.id.tokens_description when the block is left.
    missingId: {
      id = R.id.tokens_description;
      AppCompatTextView tokensDescription = ViewBindings.findChildViewById(rootView, id);
      if (tokensDescription == null) {
        break missingId;
      }

      return new ContainerTokensUseInfoBinding((CardView) rootView, tokenInfoPurchase,
          tokensDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
