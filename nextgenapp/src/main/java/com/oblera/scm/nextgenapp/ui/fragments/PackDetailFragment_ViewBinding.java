/*
 * Binds the pack detail fragment's view fields to views found by id in a given root view, and
 * clears them again later. The constructor looks up each field's view as a required view of the
 * expected type. unbind sets every field back to null and drops the target, so a second unbind
 * throws.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class PackDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind and is null afterwards.
   */
  private PackDetailFragment target;

  /**
   * Runs on the UI thread; each lookup carries the field's name as the description used if the
   * view is absent or has another type.
   */
  @UiThread
  public PackDetailFragment_ViewBinding(PackDetailFragment target, View source) {
    this.target = target;

    target.packCover = Utils.findRequiredViewAsType(source, R.id.pack_cover, "field 'packCover'", ImageView.class);
    target.packTitle = Utils.findRequiredViewAsType(source, R.id.pack_title, "field 'packTitle'", TextView.class);
    target.packIcon = Utils.findRequiredViewAsType(source, R.id.pack_icon, "field 'packIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.packType = Utils.findRequiredViewAsType(source, R.id.pack_type, "field 'packType'", TextView.class);
    target.packRenewDate = Utils.findRequiredViewAsType(source, R.id.renew_date, "field 'packRenewDate'", TextView.class);
    target.packAdsIncluded = Utils.findRequiredViewAsType(source, R.id.ads_included, "field 'packAdsIncluded'", TextView.class);
    target.packPublishedAds = Utils.findRequiredViewAsType(source, R.id.published_ads, "field 'packPublishedAds'", TextView.class);
    target.packAvailableAdsLabel = Utils.findRequiredViewAsType(source, R.id.available_ads_label, "field 'packAvailableAdsLabel'", TextView.class);
    target.packAvailableAds = Utils.findRequiredViewAsType(source, R.id.available_ads, "field 'packAvailableAds'", TextView.class);
    target.mostPopularAdsRecyclerView = Utils.findRequiredViewAsType(source, R.id.most_popular_ads_recyclerview, "field 'mostPopularAdsRecyclerView'", RecyclerView.class);
    target.leastPopularAdsRecyclerView = Utils.findRequiredViewAsType(source, R.id.least_popular_ads_recyclerview, "field 'leastPopularAdsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackDetailFragment target = this.target;
    // A second unbind finds the target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the fragment holds no views after unbind.
    target.packCover = null;
    target.packTitle = null;
    target.packIcon = null;
    target.toolbar = null;
    target.packType = null;
    target.packRenewDate = null;
    target.packAdsIncluded = null;
    target.packPublishedAds = null;
    target.packAvailableAdsLabel = null;
    target.packAvailableAds = null;
    target.mostPopularAdsRecyclerView = null;
    target.leastPopularAdsRecyclerView = null;
  }
}
