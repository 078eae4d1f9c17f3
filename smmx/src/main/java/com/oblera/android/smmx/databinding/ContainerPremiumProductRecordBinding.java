/*
 * Binds the container_premium_product_record layout. Its LinearLayout root holds a last-month text
 * view, a featured-record CardView with its text view, a RecyclerView, and an included sub-layout
 * that is exposed as its own ContainerNoRecordsBinding. bind looks up each child by ID in order
 * and wraps the included view through ContainerNoRecordsBinding.bind before continuing. Callers
 * reach that sub-layout's views through the nested binding field, not through a raw view.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerPremiumProductRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a binding object, not a view. It is built from the view found under
   * container_no_records, and that layout's own children are reached through it.
   */
  @NonNull
  public final ContainerNoRecordsBinding containerNoRecords;

  @NonNull
  public final AppCompatTextView lastMonth;

  @NonNull
  public final AppCompatTextView recordFeatured;

  @NonNull
  public final CardView recordFeaturedContainer;

  @NonNull
  public final RecyclerView recordsRecycler;

  private ContainerPremiumProductRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ContainerNoRecordsBinding containerNoRecords,
      @NonNull AppCompatTextView lastMonth, @NonNull AppCompatTextView recordFeatured,
      @NonNull CardView recordFeaturedContainer, @NonNull RecyclerView recordsRecycler) {
    this.rootView = rootView;
    this.containerNoRecords = containerNoRecords;
    this.lastMonth = lastMonth;
    this.recordFeatured = recordFeatured;
    this.recordFeaturedContainer = recordFeaturedContainer;
    this.recordsRecycler = recordsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPremiumProductRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPremiumProductRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_premium_product_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPremiumProductRecordBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.container_no_records;
      // The view is looked up as a plain View, because this class does not fix the included
      // layout's root type; that is left to the sub-binding.
      View containerNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (containerNoRecords == null) {
        break missingId;
      }
      // The nested bind is called before last_month and the remaining IDs are looked up. It
      // therefore runs even when a later ID here turns out to be missing.
      ContainerNoRecordsBinding binding_containerNoRecords = ContainerNoRecordsBinding.bind(containerNoRecords);

      id = R.id.last_month;
      AppCompatTextView lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.record_featured;
      AppCompatTextView recordFeatured = ViewBindings.findChildViewById(rootView, id);
      if (recordFeatured == null) {
        break missingId;
      }

      id = R.id.record_featured_container;
      CardView recordFeaturedContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordFeaturedContainer == null) {
        break missingId;
      }

      id = R.id.records_recycler;
      RecyclerView recordsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordsRecycler == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout. The sub-binding is passed in place of the raw included
      // view.
      return new ContainerPremiumProductRecordBinding((LinearLayout) rootView,
          binding_containerNoRecords, lastMonth, recordFeatured, recordFeaturedContainer,
          recordsRecycler);
    }
    // Any of the five lookups in this method can lead here. id then names whichever of
    // container_no_records, last_month, record_featured, record_featured_container or
    // records_recycler was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
