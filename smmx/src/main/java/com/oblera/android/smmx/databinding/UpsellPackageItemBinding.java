package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.payments.PremiumProductsItem;

/**
 * A view binding for the {@code upsell_package_item.xml} layout.
 */
public final class UpsellPackageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root LinearLayout under a second name; no separate child lookup is made for it.
   */
  @NonNull
  public final LinearLayout packageContainer;

  @NonNull
  public final PremiumProductsItem premiumProductsItem;

  private UpsellPackageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout packageContainer, @NonNull PremiumProductsItem premiumProductsItem) {
    this.rootView = rootView;
    this.packageContainer = packageContainer;
    this.premiumProductsItem = premiumProductsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link UpsellPackageItemBinding} for R.layout.upsell_package_item.
   *
   * @param layoutInflater a {@link LayoutInflater}
   * @return The binding.
   */
  @NonNull
  public static UpsellPackageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates {@link UpsellPackageItemBinding} for R.layout.upsell_package_item.
   *
   * @param layoutInflater a {@link LayoutInflater}
   * @param parent An optional parent to be used for the inflated view.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * @return The binding.
   */
  @NonNull
  public static UpsellPackageItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the layout params from the parent, while
    // the result is always the inflated root.
    View root = layoutInflater.inflate(R.layout.upsell_package_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the inflated {@link UpsellPackageItemBinding}.
   *
   * @param rootView The root view.
   * @return The binding.
   */
  @NonNull
  public static UpsellPackageItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing ID, so the error
    // below names that view.
    missingId:  {
      LinearLayout packageContainer = (LinearLayout) rootView;

      id = R.id.premium_products_item;
      PremiumProductsItem premiumProductsItem = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductsItem == null) {
        break missingId;
      }

      return new UpsellPackageItemBinding((LinearLayout) rootView, packageContainer,
          premiumProductsItem);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
