/*
 * Binds a ConstraintLayout block with an AppCompatTextView description. inflate loads
 * R.layout.coins_ad_insert_thank_you_page, and bind casts the root to serve as
 * upsellCoinsContainer, then looks up the description by id. The returned binding's getRoot() and
 * upsellCoinsContainer are the same view.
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

public final class CoinsAdInsertThankYouPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout upsellCoinsContainer;

  @NonNull
  public final AppCompatTextView upsellCoinsDescriptionTextView;

  private CoinsAdInsertThankYouPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout upsellCoinsContainer,
      @NonNull AppCompatTextView upsellCoinsDescriptionTextView) {
    this.rootView = rootView;
    this.upsellCoinsContainer = upsellCoinsContainer;
    this.upsellCoinsDescriptionTextView = upsellCoinsDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsAdInsertThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsAdInsertThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given but not attached, so the inflated root rather than parent is returned.
    // Manual attachment then needs parent to be non-null.
    View root = inflater.inflate(R.layout.coins_ad_insert_thank_you_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsAdInsertThankYouPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException before the description lookup. id is still assigned by the time of the
      // break below, which follows its assignment.
      ConstraintLayout upsellCoinsContainer = (ConstraintLayout) rootView;

      id = R.id.upsell_coins_description_text_view;
      AppCompatTextView upsellCoinsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (upsellCoinsDescriptionTextView == null) {
        break missingId;
      }

      return new CoinsAdInsertThankYouPageBinding((ConstraintLayout) rootView, upsellCoinsContainer,
          upsellCoinsDescriptionTextView);
    }
    // With only one lookup in this block, a throw here always names
    // upsell_coins_description_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
