/*
 * Connects the fragment's view fields to views found by id in its layout; each lookup fails if the
 * view is missing or has the wrong type. The call and message views get debouncing click listeners
 * that invoke call() and sendMessage(). unbind undoes all of this: it clears each field and both
 * listeners, and it throws if called a second time.
 */
package com.oblera.scm.nextgenapp.shops.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class ShopsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as already cleared.
   */
  private ShopsDetailFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View buttonCallView;

  private View sendMessageView;

  @UiThread
  public ShopsDetailFragment_ViewBinding(final ShopsDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another type; the quoted text names
    // the field in that error.
    target.coordinatorShop = Utils.findRequiredViewAsType(source, R.id.coordinator_shop, "field 'coordinatorShop'", CoordinatorLayout.class);
    target.pagerShops = Utils.findRequiredViewAsType(source, R.id.pager_shops, "field 'pagerShops'", ViewPager.class);
    target.tabShopDetail = Utils.findRequiredViewAsType(source, R.id.tabs_shop_detail, "field 'tabShopDetail'", TabLayout.class);
    target.toolbarShopDetail = Utils.findRequiredViewAsType(source, R.id.toolbar_shop_detail, "field 'toolbarShopDetail'", Toolbar.class);
    target.appBarShopDetail = Utils.findRequiredViewAsType(source, R.id.app_bar_shop_detail, "field 'appBarShopDetail'", AppBarLayout.class);
    target.collapsingShopDetail = Utils.findRequiredViewAsType(source, R.id.collapsing_shop_detail, "field 'collapsingShopDetail'", CollapsingToolbarLayout.class);
    target.imageShopCover = Utils.findRequiredViewAsType(source, R.id.image_shop_cover, "field 'imageShopCover'", ImageView.class);
    target.imageShopThumbnail = Utils.findRequiredViewAsType(source, R.id.image_shop_thumbnail, "field 'imageShopThumbnail'", ImageView.class);
    target.textShopName = Utils.findRequiredViewAsType(source, R.id.text_shop_name, "field 'textShopName'", TextView.class);
    target.textShopCategory = Utils.findRequiredViewAsType(source, R.id.text_shop_category, "field 'textShopCategory'", TextView.class);
    target.textShopRegion = Utils.findRequiredViewAsType(source, R.id.text_shop_region, "field 'textShopRegion'", TextView.class);
    target.uspsContainer = Utils.findRequiredViewAsType(source, R.id.usps_container, "field 'uspsContainer'", LinearLayout.class);
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'buttonsContainer'", LinearLayout.class);
    target.adInsertFabButton = Utils.findRequiredViewAsType(source, R.id.ad_insert_fab, "field 'adInsertFabButton'", FloatingActionButton.class);
    // One lookup serves both the field and the click handler. castView checks that the view is a
    // Button before assigning it.
    view = Utils.findRequiredView(source, mx.dorlenor.android.R.id.call, "field 'buttonCall' and method 'call'");
    target.buttonCall = Utils.castView(view, mx.dorlenor.android.R.id.call, "field 'buttonCall'", Button.class);
    buttonCallView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap runs call() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    // Looked up by an id from the design support library's R. No field is bound here, only the
    // click handler.
    view = Utils.findRequiredView(source, android.support.design.R.id.message, "method 'sendMessage'");
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsDetailFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later unbind call sees null and throws.
    this.target = null;

    target.coordinatorShop = null;
    target.pagerShops = null;
    target.tabShopDetail = null;
    target.toolbarShopDetail = null;
    target.appBarShopDetail = null;
    target.collapsingShopDetail = null;
    target.imageShopCover = null;
    target.imageShopThumbnail = null;
    target.textShopName = null;
    target.textShopCategory = null;
    target.textShopRegion = null;
    target.uspsContainer = null;
    target.buttonsContainer = null;
    target.adInsertFabButton = null;
    target.buttonCall = null;

    // Removing the listeners drops the views' references to the fragment through the click
    // handlers.
    buttonCallView.setOnClickListener(null);
    buttonCallView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
  }
}
