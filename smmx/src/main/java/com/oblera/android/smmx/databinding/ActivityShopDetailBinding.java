/*
 * Binds activity_shop_detail, whose root is a single FrameLayout, to typed fields. Both inflate
 * overloads finish in bind. bind exposes that root as shopDetailContainer with no child lookup.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.smmx.R;

public final class ActivityShopDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final FrameLayout shopDetailContainer;

  private ActivityShopDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shopDetailContainer) {
    this.rootView = rootView;
    this.shopDetailContainer = shopDetailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result, with parent used only for layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException "rootView" here, ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    FrameLayout shopDetailContainer = (FrameLayout) rootView;
    return new ActivityShopDetailBinding((FrameLayout) rootView, shopDetailContainer);
  }
}
