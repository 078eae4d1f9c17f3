/*
 * Binds activity_wallet, a ConstraintLayout root holding a Toolbar, an AppBarLayout, a TabLayout
 * and a ViewPager2, to typed fields. inflate builds the tree and passes its root to bind. bind
 * searches for the four children in a fixed order and throws naming the first one missing, so a
 * returned binding has every field set. Pairing the tabs with the pager is left to whoever holds
 * the binding.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblera.android.smmx.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout walletAppbar;

  @NonNull
  public final TabLayout walletTabs;

  @NonNull
  public final ViewPager2 walletViewPager;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout walletAppbar, @NonNull TabLayout walletTabs,
      @NonNull ViewPager2 walletViewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.walletAppbar = walletAppbar;
    this.walletTabs = walletTabs;
    this.walletViewPager = walletViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root is returned and parent only supplies layout params. It is
    // attached below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Records the id under search, so a break leaves it naming the absent view.
    int id;
    missingId: {
      // Searched first. If the toolbar and the pager are both absent, the error names toolbar, not
      // wallet_view_pager.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallet_appbar;
      // The found view must really be an AppBarLayout; a view of another class under this id
      // throws ClassCastException at the assignment instead of breaking out.
      AppBarLayout walletAppbar = ViewBindings.findChildViewById(rootView, id);
      if (walletAppbar == null) {
        break missingId;
      }

      id = R.id.wallet_tabs;
      TabLayout walletTabs = ViewBindings.findChildViewById(rootView, id);
      if (walletTabs == null) {
        break missingId;
      }

      id = R.id.wallet_view_pager;
      // The last lookup. A missing pager is reported only when the three earlier views were all
      // found.
      ViewPager2 walletViewPager = ViewBindings.findChildViewById(rootView, id);
      if (walletViewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four children exist, and throws
      // ClassCastException if the root is of another type.
      return new ActivityWalletBinding((ConstraintLayout) rootView, toolbar, walletAppbar,
          walletTabs, walletViewPager);
    }
    // Converts the numeric id to its full resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
