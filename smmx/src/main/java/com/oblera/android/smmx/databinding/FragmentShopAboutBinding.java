/*
 * Inflates the fragment_shop_about layout, whose root is a NestedScrollView, and keeps a reference
 * to the single ShopSectionView inside it. Both inflate overloads end in bind, which builds the
 * object only if that view is found and otherwise throws naming its id.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.shop.ShopSectionView;

public final class FragmentShopAboutBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so that getRoot returns the scroll view without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShopSectionView shopSectionView;

  private FragmentShopAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull ShopSectionView shopSectionView) {
    this.rootView = rootView;
    this.shopSectionView = shopSectionView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, with parent used only for layout params;
    // attaching is done below on request.
    View root = inflater.inflate(R.layout.fragment_shop_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopAboutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.shop_section_view;
      ShopSectionView shopSectionView = ViewBindings.findChildViewById(rootView, id);
      if (shopSectionView == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means the section view exists. A root that is not
      // a NestedScrollView throws ClassCastException here.
      return new FragmentShopAboutBinding((NestedScrollView) rootView, shopSectionView);
    }
    // Reached only when shop_section_view is absent, so id always holds R.id.shop_section_view at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
