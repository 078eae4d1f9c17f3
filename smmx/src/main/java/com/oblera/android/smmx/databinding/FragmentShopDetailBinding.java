/*
 * Binds the shop detail screen to typed fields: a LinearLayout root holding a coordinator layout,
 * an included collapsing app bar, a ViewPager2 and a contact bottom bar. bind looks up each child,
 * and for the included app bar it calls FragmentShopDetailAppBarBinding.bind on that subtree at
 * once. As a result, building this binding either binds both layouts completely or throws. inflate
 * is the usual entry point, and bind serves view trees built elsewhere.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.ads.AdContactBottomBar;

public final class FragmentShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout adDetailCoordinatorLayout;

  /**
   * Holds the nested binding of the included app bar; its views are reached as fields of this
   * object, not of the outer binding.
   */
  @NonNull
  public final FragmentShopDetailAppBarBinding fragmentShopDetailAppBarContainer;

  @NonNull
  public final ViewPager2 pagerShops;

  @NonNull
  public final AdContactBottomBar shopContactBottomBar;

  private FragmentShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout adDetailCoordinatorLayout,
      @NonNull FragmentShopDetailAppBarBinding fragmentShopDetailAppBarContainer,
      @NonNull ViewPager2 pagerShops, @NonNull AdContactBottomBar shopContactBottomBar) {
    this.rootView = rootView;
    this.adDetailCoordinatorLayout = adDetailCoordinatorLayout;
    this.fragmentShopDetailAppBarContainer = fragmentShopDetailAppBarContainer;
    this.pagerShops = pagerShops;
    this.shopContactBottomBar = shopContactBottomBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here still applies parent's layout params, and the root is added by hand below so bind
    // always receives the inflated root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id always holds the most recently attempted lookup, so after a break it names the missing
    // child.
    missingId: {
      id = R.id.ad_detail_coordinator_layout;
      CoordinatorLayout adDetailCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDetailCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_shop_detail_app_bar_container;
      // Only the root of the include is found here; the next line checks its children, and
      // FragmentShopDetailAppBarBinding.bind throws its own NullPointerException naming any
      // missing app bar child before the later lookups here run.
      View fragmentShopDetailAppBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopDetailAppBarContainer == null) {
        break missingId;
      }
      FragmentShopDetailAppBarBinding binding_fragmentShopDetailAppBarContainer = FragmentShopDetailAppBarBinding.bind(fragmentShopDetailAppBarContainer);

      id = R.id.pager_shops;
      ViewPager2 pagerShops = ViewBindings.findChildViewById(rootView, id);
      if (pagerShops == null) {
        break missingId;
      }

      id = R.id.shop_contact_bottom_bar;
      AdContactBottomBar shopContactBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (shopContactBottomBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException; the nested app bar
      // binding is already complete at this point.
      return new FragmentShopDetailBinding((LinearLayout) rootView, adDetailCoordinatorLayout,
          binding_fragmentShopDetailAppBarContainer, pagerShops, shopContactBottomBar);
    }
    // Converts the failed id to its package:type/entry resource name so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
