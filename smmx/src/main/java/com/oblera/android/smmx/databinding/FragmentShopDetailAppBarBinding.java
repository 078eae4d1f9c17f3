/*
 * Binds the shop detail app bar to typed fields: an AppBarLayout root with a collapsing toolbar,
 * cover and thumbnail images, shop name, address and category text, and a tab strip. inflate
 * builds the tree and passes its root to bind. bind resolves each child by id and builds the
 * binding only when all of them are found. FragmentShopDetailBinding also produces this binding,
 * by calling bind on an included app bar view instead of inflating one.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblera.android.smmx.R;

public final class FragmentShopDetailAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final AppCompatImageView coverImage;

  /**
   * A ConstraintLayout positioning aid with no visible content; it is bound like any other child
   * that has an id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView shopAddress;

  @NonNull
  public final AppCompatTextView shopCategoryAndAdsCounter;

  /**
   * Refers to the same object as the private rootView, so callers get the AppBarLayout under a
   * public field as well as through getRoot.
   */
  @NonNull
  public final AppBarLayout shopDetailAppbar;

  @NonNull
  public final AppCompatTextView shopName;

  @NonNull
  public final TabLayout tabsShopDetail;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final Toolbar toolbar;

  private FragmentShopDetailAppBarBinding(@NonNull AppBarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull AppCompatImageView coverImage,
      @NonNull Guideline guideline, @NonNull AppCompatTextView shopAddress,
      @NonNull AppCompatTextView shopCategoryAndAdsCounter, @NonNull AppBarLayout shopDetailAppbar,
      @NonNull AppCompatTextView shopName, @NonNull TabLayout tabsShopDetail,
      @NonNull AppCompatImageView thumbnailImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.coverImage = coverImage;
    this.guideline = guideline;
    this.shopAddress = shopAddress;
    this.shopCategoryAndAdsCounter = shopCategoryAndAdsCounter;
    this.shopDetailAppbar = shopDetailAppbar;
    this.shopName = shopName;
    this.tabsShopDetail = tabsShopDetail;
    this.thumbnailImage = thumbnailImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDetailAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDetailAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent's layout params but returns the inflated root instead of parent;
    // the manual addView then does the attach, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_detail_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDetailAppBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every break comes right after an assignment to id, so id always names the view that was not
    // found when control leaves the block.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, so it returns null when no view below the root carries the id.
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.cover_image;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.shop_address;
      AppCompatTextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shop_category_and_ads_counter;
      AppCompatTextView shopCategoryAndAdsCounter = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryAndAdsCounter == null) {
        break missingId;
      }

      // Not looked up, because the root itself carries this view's id and findChildViewById never
      // matches the root; since it cannot be missing, no id is assigned for it.
      AppBarLayout shopDetailAppbar = (AppBarLayout) rootView;

      id = R.id.shop_name;
      AppCompatTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tabs_shop_detail;
      TabLayout tabsShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabsShopDetail == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and shopDetailAppbar are the same AppBarLayout; the cast throws
      // ClassCastException if the layout's root has another type.
      return new FragmentShopDetailAppBarBinding((AppBarLayout) rootView, collapsing, coverImage,
          guideline, shopAddress, shopCategoryAndAdsCounter, shopDetailAppbar, shopName,
          tabsShopDetail, thumbnailImage, toolbar);
    }
    // Turns the id left by the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
