/*
 * Holds typed references to the views of the fragment_shop_pack_main_information layout, so
 * callers can reach them without repeated id lookups. Callers get an instance from inflate, which
 * inflates the layout and hands the result to bind, or by calling bind directly on a view that is
 * already inflated. bind resolves thirteen child ids in a fixed order. It either builds the object
 * with all of them or throws, so every public field is set once and is never null. The layout's
 * top view is kept privately and exposed through getRoot.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentShopPackMainInformationBinding implements ViewBinding {
  /**
   * Layout root, typed as NestedScrollView because bind casts the view it receives to that class;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView adsIncludedTextView;

  @NonNull
  public final TextView availableAdsTextView;

  @NonNull
  public final RecyclerView leastPopularAdsRecyclerView;

  @NonNull
  public final RecyclerView mostPopularAdsRecyclerView;

  @NonNull
  public final ConstraintLayout packDetailContainer;

  @NonNull
  public final ImageView packIcon;

  @NonNull
  public final TextView packTypeTextView;

  @NonNull
  public final TextView publishedAdsTextView;

  @NonNull
  public final TextView remainingContactsTextView;

  @NonNull
  public final TextView renewDateTextView;

  @NonNull
  public final ConstraintLayout shopPackInfoContainer;

  @NonNull
  public final ProgressBar shopProgressBar;

  @NonNull
  public final TextView totalRemainingContactsTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists; it only stores the references.
   */
  private FragmentShopPackMainInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView adsIncludedTextView, @NonNull TextView availableAdsTextView,
      @NonNull RecyclerView leastPopularAdsRecyclerView,
      @NonNull RecyclerView mostPopularAdsRecyclerView,
      @NonNull ConstraintLayout packDetailContainer, @NonNull ImageView packIcon,
      @NonNull TextView packTypeTextView, @NonNull TextView publishedAdsTextView,
      @NonNull TextView remainingContactsTextView, @NonNull TextView renewDateTextView,
      @NonNull ConstraintLayout shopPackInfoContainer, @NonNull ProgressBar shopProgressBar,
      @NonNull TextView totalRemainingContactsTextView) {
    this.rootView = rootView;
    this.adsIncludedTextView = adsIncludedTextView;
    this.availableAdsTextView = availableAdsTextView;
    this.leastPopularAdsRecyclerView = leastPopularAdsRecyclerView;
    this.mostPopularAdsRecyclerView = mostPopularAdsRecyclerView;
    this.packDetailContainer = packDetailContainer;
    this.packIcon = packIcon;
    this.packTypeTextView = packTypeTextView;
    this.publishedAdsTextView = publishedAdsTextView;
    this.remainingContactsTextView = remainingContactsTextView;
    this.renewDateTextView = renewDateTextView;
    this.shopPackInfoContainer = shopPackInfoContainer;
    this.shopProgressBar = shopProgressBar;
    this.totalRemainingContactsTextView = totalRemainingContactsTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the view gets no parent layout params and stays detached, so
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentShopPackMainInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPackMainInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done separately below so that root stays the layout's own top view; with attachToRoot true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_shop_pack_main_information, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopPackMainInformationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break out of the labelled block it names
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this block instead of returning; only the last statement
    // inside returns, so reaching the code after the block always means a view is absent.
    missingId: {
      id = R.id.ads_included_text_view;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // result is cast to the declared type at this call, so a view of another class under this id
      // throws ClassCastException.
      TextView adsIncludedTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsIncludedTextView == null) {
        break missingId;
      }

      id = R.id.available_ads_text_view;
      TextView availableAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableAdsTextView == null) {
        break missingId;
      }

      id = R.id.least_popular_ads_recycler_view;
      RecyclerView leastPopularAdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leastPopularAdsRecyclerView == null) {
        break missingId;
      }

      id = R.id.most_popular_ads_recycler_view;
      RecyclerView mostPopularAdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularAdsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pack_detail_container;
      ConstraintLayout packDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (packDetailContainer == null) {
        break missingId;
      }

      id = R.id.pack_icon;
      ImageView packIcon = ViewBindings.findChildViewById(rootView, id);
      if (packIcon == null) {
        break missingId;
      }

      id = R.id.pack_type_text_view;
      TextView packTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (packTypeTextView == null) {
        break missingId;
      }

      id = R.id.published_ads_text_view;
      TextView publishedAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishedAdsTextView == null) {
        break missingId;
      }

      id = R.id.remaining_contacts_text_view;
      TextView remainingContactsTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingContactsTextView == null) {
        break missingId;
      }

      id = R.id.renew_date_text_view;
      TextView renewDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewDateTextView == null) {
        break missingId;
      }

      id = R.id.shop_pack_info_container;
      ConstraintLayout shopPackInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopPackInfoContainer == null) {
        break missingId;
      }

      id = R.id.shop_progress_bar;
      ProgressBar shopProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shopProgressBar == null) {
        break missingId;
      }

      id = R.id.total_remaining_contacts_text_view;
      TextView totalRemainingContactsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRemainingContactsTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView; calling bind on any
      // other kind of root throws ClassCastException here.
      return new FragmentShopPackMainInformationBinding((NestedScrollView) rootView,
          adsIncludedTextView, availableAdsTextView, leastPopularAdsRecyclerView,
          mostPopularAdsRecyclerView, packDetailContainer, packIcon, packTypeTextView,
          publishedAdsTextView, remainingContactsTextView, renewDateTextView,
          shopPackInfoContainer, shopProgressBar, totalRemainingContactsTextView);
    }
    // Lookups run in field order and stop at the first absent id. For example, if both pack_icon
    // and shop_progress_bar are gone, the checks stop at pack_icon and the message names only that
    // resource, in the package:id/name form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
