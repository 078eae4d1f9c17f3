/*
 * Inflates the fragment_purchase_order_details layout and keeps its LinearLayout root together
 * with a recycler, a text view and a toolbar. Both inflate overloads end in bind. bind checks the
 * three ids in that order and builds the object only when every one is found. Otherwise it throws
 * with the name of the first missing id.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentPurchaseOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreAdsRecycler;

  @NonNull
  public final AppCompatTextView productInformationTextView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPurchaseOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView moreAdsRecycler,
      @NonNull AppCompatTextView productInformationTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.moreAdsRecycler = moreAdsRecycler;
    this.productInformationTextView = productInformationTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself while parent still shapes its layout params;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_purchase_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result breaks to the throw after this block, with id naming the view that failed.
    missingId: {
      id = R.id.more_ads_recycler;
      RecyclerView moreAdsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moreAdsRecycler == null) {
        break missingId;
      }

      id = R.id.product_information_text_view;
      AppCompatTextView productInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (productInformationTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; any other root
      // class throws ClassCastException here.
      return new FragmentPurchaseOrderDetailsBinding((LinearLayout) rootView, moreAdsRecycler,
          productInformationTextView, toolbar);
    }
    // Example: if more_ads_recycler is present but product_information_text_view is absent, id
    // holds R.id.product_information_text_view, and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
