/*
 * Holds typed references to the views of the popular_ad_item layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID and hands them, with the root cast to ConstraintLayout,
 * to the private constructor. Every field is final and set only there, so one binding always
 * describes one inflated tree. A missing child ends binding with a NullPointerException that names
 * the first ID not found.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class PopularAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final AppCompatTextView callsTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView mailsTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView phoneViewsLeadsTextView;

  @NonNull
  public final AppCompatTextView phoneViewsTextView;

  @NonNull
  public final AppCompatTextView viewsTextView;

  private PopularAdItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull AppCompatTextView callsTextView, @NonNull AppCompatImageView iconImageView,
      @NonNull AppCompatTextView mailsTextView, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView phoneViewsLeadsTextView,
      @NonNull AppCompatTextView phoneViewsTextView, @NonNull AppCompatTextView viewsTextView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.callsTextView = callsTextView;
    this.iconImageView = iconImageView;
    this.mailsTextView = mailsTextView;
    this.nameTextView = nameTextView;
    this.phoneViewsLeadsTextView = phoneViewsLeadsTextView;
    this.phoneViewsTextView = phoneViewsTextView;
    this.viewsTextView = viewsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent. Attaching is done
    // separately, so attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.popular_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularAdItemBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it identifies the first
    // child that was not found.
    int id;
    // Each failed lookup leaves this labeled block; only when all eight children are found does
    // the block return a binding.
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Example: if ad_container is found but calls_text_view is not, the break leaves id at
      // R.id.calls_text_view and the six later lookups are skipped.
      id = R.id.calls_text_view;
      AppCompatTextView callsTextView = ViewBindings.findChildViewById(rootView, id);
      if (callsTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.mails_text_view;
      AppCompatTextView mailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailsTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phone_views_leads_text_view;
      AppCompatTextView phoneViewsLeadsTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewsLeadsTextView == null) {
        break missingId;
      }

      id = R.id.phone_views_text_view;
      AppCompatTextView phoneViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewsTextView == null) {
        break missingId;
      }

      id = R.id.views_text_view;
      AppCompatTextView viewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewsTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new PopularAdItemBinding((ConstraintLayout) rootView, adContainer, callsTextView,
          iconImageView, mailsTextView, nameTextView, phoneViewsLeadsTextView, phoneViewsTextView,
          viewsTextView);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so a missing
    // views_text_view is reported with a name ending in id/views_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
