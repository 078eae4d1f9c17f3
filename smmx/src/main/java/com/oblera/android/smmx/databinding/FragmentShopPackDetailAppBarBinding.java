/*
 * Binds the shop pack detail app bar to typed fields: an AppBarLayout root with a collapsing
 * toolbar, cover and thumbnail images, a shop name, a my-shop text view, a guideline and a
 * toolbar. inflate builds the tree and passes its root to bind. bind resolves each child and
 * constructs the binding only when all of them are present. FragmentShopPackDetailBinding also
 * produces this binding, by binding an included app bar view.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblera.android.smmx.R;

public final class FragmentShopPackDetailAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as a TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView myShopButton;

  @NonNull
  public final TextView shopName;

  /**
   * Same object as the private rootView, given to callers as a public typed field.
   */
  @NonNull
  public final AppBarLayout shopPackDetailAppbar;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final Toolbar toolbar;

  private FragmentShopPackDetailAppBarBinding(@NonNull AppBarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull ImageView coverImage,
      @NonNull Guideline guideline, @NonNull TextView myShopButton, @NonNull TextView shopName,
      @NonNull AppBarLayout shopPackDetailAppbar, @NonNull ImageView thumbnailImage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.coverImage = coverImage;
    this.guideline = guideline;
    this.myShopButton = myShopButton;
    this.shopName = shopName;
    this.shopPackDetailAppbar = shopPackDetailAppbar;
    this.thumbnailImage = thumbnailImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopPackDetailAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPackDetailAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses parent for layout params and returns the new root; the
    // addView below then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_shop_pack_detail_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopPackDetailAppBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break always follows an id assignment, so after the block id names the first child that
    // could not be found.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.my_shop_button;
      TextView myShopButton = ViewBindings.findChildViewById(rootView, id);
      if (myShopButton == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, since the root carries this id and
      // findChildViewById searches only below the root; it sets no id because it cannot be
      // missing.
      AppBarLayout shopPackDetailAppbar = (AppBarLayout) rootView;

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and shopPackDetailAppbar are passed as the same object; the cast throws
      // ClassCastException if the layout's root is not an AppBarLayout.
      return new FragmentShopPackDetailAppBarBinding((AppBarLayout) rootView, collapsing, coverImage,
          guideline, myShopButton, shopName, shopPackDetailAppbar, thumbnailImage, toolbar);
    }
    // Reached only after a break; the numeric id is resolved to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
