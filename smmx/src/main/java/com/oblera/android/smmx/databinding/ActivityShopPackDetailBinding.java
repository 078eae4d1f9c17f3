/*
 * Binds activity_shop_pack_detail, whose root is one FrameLayout, to typed fields. inflate builds
 * the view and passes it to bind. bind skips child lookups because the only exposed view,
 * shopPackDetailContainer, is the root itself.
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

public final class ActivityShopPackDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, filled from a single cast.
   */
  @NonNull
  public final FrameLayout shopPackDetailContainer;

  private ActivityShopPackDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shopPackDetailContainer) {
    this.rootView = rootView;
    this.shopPackDetailContainer = shopPackDetailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root and uses parent just for layout params. Attaching
    // follows below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopPackDetailBinding bind(@NonNull View rootView) {
    // Stops a null root with NullPointerException "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is anything but a FrameLayout.
    FrameLayout shopPackDetailContainer = (FrameLayout) rootView;
    return new ActivityShopPackDetailBinding((FrameLayout) rootView, shopPackDetailContainer);
  }
}
