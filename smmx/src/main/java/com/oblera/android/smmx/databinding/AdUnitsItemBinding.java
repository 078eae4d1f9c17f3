/*
 * Holds references to a CardView item layout that shows price, size and bathroom values with their
 * labels, laid out against two Guidelines. inflate produces the tree from R.layout.ad_units_item,
 * and bind resolves all eight children by id in a fixed order before building the holder. The
 * constructor only stores what bind found. Because every field is final and bind returns only
 * after all lookups succeed, a returned binding has every view present.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class AdUnitsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bathroomLabelTextView;

  @NonNull
  public final TextView bathroomTextView;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final TextView priceLabelTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final TextView sizeLabelTextView;

  @NonNull
  public final TextView sizeTextView;

  private AdUnitsItemBinding(@NonNull CardView rootView,
      @NonNull TextView bathroomLabelTextView, @NonNull TextView bathroomTextView,
      @NonNull Guideline firstGuideline, @NonNull TextView priceLabelTextView,
      @NonNull TextView priceTextView, @NonNull Guideline secondGuideline,
      @NonNull TextView sizeLabelTextView, @NonNull TextView sizeTextView) {
    this.rootView = rootView;
    this.bathroomLabelTextView = bathroomLabelTextView;
    this.bathroomTextView = bathroomTextView;
    this.firstGuideline = firstGuideline;
    this.priceLabelTextView = priceLabelTextView;
    this.priceTextView = priceTextView;
    this.secondGuideline = secondGuideline;
    this.sizeLabelTextView = sizeLabelTextView;
    this.sizeTextView = sizeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnitsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnitsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent while
    // returning the card itself rather than parent. Attaching is done by hand right after, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.ad_units_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnitsItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on failure it holds the id of the first view, in the
    // order below, that findChildViewById could not find.
    int id;
    // Each null result breaks out of this block, and the return inside it runs only when all eight
    // lookups succeed. For example, if price_label_text_view and size_text_view are both absent,
    // the checks stop at price_label_text_view and the message names only that one.
    missingId: {
      id = R.id.bathroom_label_text_view;
      TextView bathroomLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bathroomLabelTextView == null) {
        break missingId;
      }

      id = R.id.bathroom_text_view;
      TextView bathroomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bathroomTextView == null) {
        break missingId;
      }

      id = R.id.first_guideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.price_label_text_view;
      TextView priceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.second_guideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.size_label_text_view;
      TextView sizeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabelTextView == null) {
        break missingId;
      }

      id = R.id.size_text_view;
      TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      // The cast to CardView comes after the lookups, so a root of another type throws
      // ClassCastException only once all children have been found.
      return new AdUnitsItemBinding((CardView) rootView, bathroomLabelTextView, bathroomTextView,
          firstGuideline, priceLabelTextView, priceTextView, secondGuideline, sizeLabelTextView,
          sizeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
