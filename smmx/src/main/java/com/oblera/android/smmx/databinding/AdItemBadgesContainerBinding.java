package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.oblera.android.smmx.R;

/**
 * Binds the ad item badge row: a LinearLayout root holding three TextViews for credit, exchange
 * and total check badges. bind looks each one up by id in a fixed order and builds the binding
 * only when all three are found. Otherwise it throws, naming the first one missing.
 */
public final class AdItemBadgesContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adItemCredit;

  @NonNull
  public final TextView adItemExchange;

  @NonNull
  public final TextView adItemTotalCheck;

  private AdItemBadgesContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView adItemCredit, @NonNull TextView adItemExchange, @NonNull TextView adItemTotalCheck) {
    this.rootView = rootView;
    this.adItemCredit = adItemCredit;
    this.adItemExchange = adItemExchange;
    this.adItemTotalCheck = adItemTotalCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemBadgesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemBadgesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent by hand if attachToParent is true,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.ad_item_badges_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemBadgesContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run credit, exchange, then total check, with id reassigned before each, so a break
    // leaves id pointing at the first absent view.
    missingId: {
      id = R.id.ad_item_credit;
      TextView adItemCredit = ViewBindings.findChildViewById(rootView, id);
      if (adItemCredit == null) {
        break missingId;
      }

      id = R.id.ad_item_exchange;
      TextView adItemExchange = ViewBindings.findChildViewById(rootView, id);
      if (adItemExchange == null) {
        break missingId;
      }

      id = R.id.ad_item_total_check;
      TextView adItemTotalCheck = ViewBindings.findChildViewById(rootView, id);
      if (adItemTotalCheck == null) {
        break missingId;
      }

      return new AdItemBadgesContainerBinding((LinearLayout) rootView, adItemCredit, adItemExchange, adItemTotalCheck);
    }
    // Example: with credit present and exchange and total check both absent, the break happens at
    // the exchange check and only R.id.ad_item_exchange is named; total check is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
