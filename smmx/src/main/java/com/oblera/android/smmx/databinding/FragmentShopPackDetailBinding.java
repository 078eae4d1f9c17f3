/*
 * Binds the shop pack detail screen, whose root is a CoordinatorLayout holding an included app bar
 * and an included main-information section. bind finds each include's root and passes it at once
 * to that layout's own bind, so building this binding resolves all three layouts or throws.
 * inflate builds the tree first, while bind accepts a tree that already exists.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentShopPackDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the private rootView; the root itself carries this name, so no child lookup
   * supplies it.
   */
  @NonNull
  public final CoordinatorLayout adDetailCoordinatorLayout;

  @NonNull
  public final FragmentShopPackDetailAppBarBinding fragmentShopPackDetailAppBarContainer;

  @NonNull
  public final FragmentShopPackMainInformationBinding fragmentShopPackMainInformationContainer;

  private FragmentShopPackDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout adDetailCoordinatorLayout,
      @NonNull FragmentShopPackDetailAppBarBinding fragmentShopPackDetailAppBarContainer,
      @NonNull FragmentShopPackMainInformationBinding fragmentShopPackMainInformationContainer) {
    this.rootView = rootView;
    this.adDetailCoordinatorLayout = adDetailCoordinatorLayout;
    this.fragmentShopPackDetailAppBarContainer = fragmentShopPackDetailAppBarContainer;
    this.fragmentShopPackMainInformationContainer = fragmentShopPackMainInformationContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only provides layout params and the inflated root comes back; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopPackDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Cast first because the root is this view; it cannot be missing, and id is still definitely
      // assigned before every break below, as Java requires for its use after the block.
      CoordinatorLayout adDetailCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragment_shop_pack_detail_app_bar_container;
      View fragmentShopPackDetailAppBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopPackDetailAppBarContainer == null) {
        break missingId;
      }
      // FragmentShopPackDetailAppBarBinding.bind throws its own NullPointerException naming any
      // missing app bar child, so such a failure appears before the main-information lookup.
      FragmentShopPackDetailAppBarBinding binding_fragmentShopPackDetailAppBarContainer = FragmentShopPackDetailAppBarBinding.bind(fragmentShopPackDetailAppBarContainer);

      id = R.id.fragment_shop_pack_main_information_container;
      View fragmentShopPackMainInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopPackMainInformationContainer == null) {
        break missingId;
      }
      // Resolved by FragmentShopPackMainInformationBinding.bind before the constructor runs, so
      // the nested binding is complete when stored.
      FragmentShopPackMainInformationBinding binding_fragmentShopPackMainInformationContainer = FragmentShopPackMainInformationBinding.bind(fragmentShopPackMainInformationContainer);

      return new FragmentShopPackDetailBinding((CoordinatorLayout) rootView, adDetailCoordinatorLayout,
          binding_fragmentShopPackDetailAppBarContainer,
          binding_fragmentShopPackMainInformationContainer);
    }
    // id still holds the last failed lookup; getResourceName gives its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
